/*
 * Round-trips a byte array through CompressUtil: the zip it produces must hold one entry with the
 * given name, and unzipping it must give back the same bytes.
 */
package my.com.calraren.icba10.kernel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;

public class CompressUtilTest {

    @Test
    public void zipsOneNamedEntryAndUnzipsItBack() throws Exception {
        byte[] data = "statement line 1\nstatement line 2\n".getBytes("UTF-8");

        byte[] zip = CompressUtil.compressFileInZipFormat("statement.txt", data);

        // Reads the raw zip with java.util.zip to check the entry name independently of
        // CompressUtil's own decompression.
        ZipEntry entry = new ZipInputStream(new ByteArrayInputStream(zip)).getNextEntry();
        assertEquals("statement.txt", entry.getName());
        assertArrayEquals(data, CompressUtil.decompressZipFile(zip));
    }
}
