/*
 * Stand-in for the signature SDK's SigObj (the vendor SDK is not served): the strokes a pad
 * captured, in pad coordinates, rendered to an image with ImageIO.
 */
package com.florentis.signature;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

public class SigObj {

    public static final int outputBinary = 0x1000;
    public static final int color32BPP = 0x80000;
    public static final int encodeData = 0x400000;

    final List<int[][]> strokes = new ArrayList<int[][]>();
    int padWidth = 1, padHeight = 1;
    private final Map<String, String> extraData = new LinkedHashMap<String, String>();

    public boolean isCaptured() {
        return !strokes.isEmpty();
    }

    public void extraData(String key, String value) {
        extraData.put(key, value);
    }

    /**
     * Draws the strokes scaled to width x height (a negative size counts as its absolute value)
     * in the ink colour on the background colour. With outputBinary the encoded image bytes are
     * returned, otherwise the image is written to the file and its name returned. With encodeData
     * a PNG carries the extra data as text entries.
     */
    public Object renderBitmap(String fileName, int width, int height, String mimeType, float inkWidth,
            int inkColor, int backgroundColor, float paddingX, float paddingY, int flags) {
        try {
            return render(fileName, width, height, mimeType, inkWidth, inkColor, backgroundColor, paddingX, paddingY, flags);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object render(String fileName, int width, int height, String mimeType, float inkWidth,
            int inkColor, int backgroundColor, float paddingX, float paddingY, int flags) throws IOException {
        int w = Math.abs(width), h = Math.abs(height);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(backgroundColor));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(inkColor));
        g.setStroke(new BasicStroke(Math.max(1f, inkWidth * 2)));
        double sx = (w - 2 * paddingX) / padWidth, sy = (h - 2 * paddingY) / padHeight;
        for (int[][] stroke : strokes) {
            for (int i = 1; i < stroke.length; i++) {
                g.drawLine((int) (paddingX + stroke[i - 1][0] * sx), (int) (paddingY + stroke[i - 1][1] * sy),
                        (int) (paddingX + stroke[i][0] * sx), (int) (paddingY + stroke[i][1] * sy));
            }
        }
        g.dispose();
        ImageWriter writer = ImageIO.getImageWritersByMIMEType(mimeType).next();
        IIOMetadata metadata = null;
        if (0 != (flags & encodeData) && "image/png".equals(mimeType)) {
            metadata = writer.getDefaultImageMetadata(new ImageTypeSpecifier(image), null);
            IIOMetadataNode text = new IIOMetadataNode("tEXt");
            for (Map.Entry<String, String> entry : extraData.entrySet()) {
                IIOMetadataNode item = new IIOMetadataNode("tEXtEntry");
                item.setAttribute("keyword", entry.getKey());
                item.setAttribute("value", entry.getValue());
                text.appendChild(item);
            }
            IIOMetadataNode root = new IIOMetadataNode("javax_imageio_png_1.0");
            root.appendChild(text);
            metadata.mergeTree("javax_imageio_png_1.0", root);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageOutputStream out = ImageIO.createImageOutputStream(0 != (flags & outputBinary) ? bytes : new File(fileName));
        writer.setOutput(out);
        writer.write(new IIOImage(image, null, metadata));
        out.close();
        return 0 != (flags & outputBinary) ? bytes.toByteArray() : fileName;
    }
}
