/*
 * Stand-in for the signature SDK's WizCtl and its pad (the vendor SDK and the pad are not
 * served). The pad is a text file named by the system property "signature.pad" (see
 * stubs/README.md): its first line "pad <width> <height> <model>" describes the pad, then each
 * "stroke x,y x,y ..." line is pen input into the displayed signature object and each
 * "press <id>" line presses a displayed button or check box. With no file, or a first line
 * "nopad", no pad is connected.
 */
package com.florentis.signature;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WizCtl {

    public static class Font {
        public String name;
        public int size;
    }

    public interface WizCtlEvents {
        boolean onPadEvent(WizCtl ctl, String id, Object type);
    }

    private WizCtlEvents handler;
    private final LinkedList<String> input = new LinkedList<String>();
    private final Map<String, Object> pending = new HashMap<String, Object>();
    private Map<String, Object> shown = Collections.emptyMap();
    private int width, height;
    private boolean connected;

    public void setEventHandler(WizCtlEvents handler) {
        this.handler = handler;
    }

    public boolean padConnect() {
        String file = System.getProperty("signature.pad");
        try {
            input.clear();
            if (null != file) {
                input.addAll(Files.readAllLines(Paths.get(file)));
            }
        } catch (IOException e) {
            input.clear();
        }
        String[] pad = input.isEmpty() ? new String[] { "nopad" } : input.removeFirst().trim().split("\\s+");
        connected = "pad".equals(pad[0]);
        if (connected) {
            width = Integer.parseInt(pad[1]);
            height = Integer.parseInt(pad[2]);
        }
        return connected;
    }

    public void padDisconnect() {
        connected = false;
    }

    public int padWidth() {
        return width;
    }

    public int padHeight() {
        return height;
    }

    public void reset() {
        pending.clear();
    }

    public void setFont(Font font) {
    }

    public void addObject(int type, String id, Object x, Object y, Object data, Object options) {
        pending.put(id, data);
        if (data instanceof SigObj) {
            ((SigObj) data).padWidth = width;
            ((SigObj) data).padHeight = height;
        }
    }

    public void display() {
        shown = new HashMap<String, Object>(pending);
    }

    /**
     * Feeds the pad's input to the displayed objects until the pad is disconnected or its input
     * ends. A press on an id that is not displayed is ignored.
     */
    public void processEvents() throws InterruptedException {
        while (connected && !input.isEmpty()) {
            String[] event = input.removeFirst().trim().split("\\s+");
            if ("press".equals(event[0]) && shown.containsKey(event[1])) {
                handler.onPadEvent(this, event[1], null);
            } else if ("stroke".equals(event[0])) {
                for (Object target : shown.values()) {
                    if (target instanceof SigObj) {
                        List<int[]> points = new ArrayList<int[]>();
                        for (int i = 1; i < event.length; i++) {
                            String[] xy = event[i].split(",");
                            points.add(new int[] { Integer.parseInt(xy[0]), Integer.parseInt(xy[1]) });
                        }
                        ((SigObj) target).strokes.add(points.toArray(new int[0][]));
                    }
                }
            }
        }
    }
}
