/*
 * Gives a test its own writable copy of the device data directory. The constructor copies the
 * shipped tree into a new temp directory, use() switches the device.data.dir property to it, and
 * write and read work on files inside it. restore() sets the property back.
 */
package my.com.calraren.icba10.kernel.deviceinterface;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * A copy of the stand-in devices' data that a test may change; use() points the stand-ins at it
 * and restore() back at the shipped data.
 */
class DeviceData {

    /**
     * Read once when the class loads, so restore() returns to the value from before any use().
     */
    private static final String SHIPPED = System.getProperty("device.data.dir");

    final Path dir;

    DeviceData() throws IOException {
        dir = Files.createTempDirectory("devices");
        try (Stream<Path> files = Files.walk(Paths.get(SHIPPED))) {
            // Files.walk visits each directory before its contents, so a directory exists by the
            // time its files are copied.
            for (Path source : (Iterable<Path>) files::iterator) {
                Path target = dir.resolve(Paths.get(SHIPPED).relativize(source).toString());
                if (Files.isDirectory(source)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    DeviceData use() {
        System.setProperty("device.data.dir", dir.toString());
        return this;
    }

    void write(String file, String content) throws IOException {
        Files.write(dir.resolve(file), content.getBytes("UTF-8"));
    }

    byte[] read(String file) throws IOException {
        return Files.readAllBytes(dir.resolve(file));
    }

    static void restore() {
        System.setProperty("device.data.dir", SHIPPED);
    }

    static File shipped(String file) {
        return new File(SHIPPED, file);
    }
}
