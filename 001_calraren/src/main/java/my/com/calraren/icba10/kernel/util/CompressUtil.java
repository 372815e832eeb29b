/*
 * Builds and reads single-entry zip archives entirely in memory using Apache Commons Compress. The
 * File overloads read the whole file into a byte array and hand it to the byte-array overloads.
 * Those overloads do the zip work on in-memory streams and return the resulting bytes.
 */
package my.com.calraren.icba10.kernel.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveOutputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.compress.utils.IOUtils;

public class CompressUtil {

	public static byte[] compressFileInZipFormat(File fileToBeCompressed) throws IOException {
		final byte[] fileBytes;
		// try-with-resources closes the file even when reading fails.
		try (FileInputStream fileInputStream = new FileInputStream(fileToBeCompressed)) {
			fileBytes = IOUtils.toByteArray(fileInputStream);
		}
		// The entry is named with the file's name only, without its directory.
		return compressFileInZipFormat(fileToBeCompressed.getName(), fileBytes);
	}
	public static byte[] compressFileInZipFormat(String fileNameToBeCompressed, byte[] fileBytesToBeCompressed) throws IOException {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final ArchiveOutputStream zipOutputStream = new ZipArchiveOutputStream(byteArrayOutputStream);
		
		final ArchiveEntry zipArchiveEntry = new ZipArchiveEntry(fileNameToBeCompressed);
		zipOutputStream.putArchiveEntry(zipArchiveEntry);
		
		zipOutputStream.write(fileBytesToBeCompressed);
		zipOutputStream.closeArchiveEntry();
		
		// finish must run before toByteArray, or the returned bytes would lack the archive's
		// closing records.
		zipOutputStream.finish(); //indicates the end of the Zip Format
		
		//Byte array of zipped file
		final byte[] fileBytes = byteArrayOutputStream.toByteArray();
		
		//close the streams
		zipOutputStream.close();
		// Closing a ByteArrayOutputStream has no effect; its bytes were already copied out above.
		byteArrayOutputStream.close();
		
		return fileBytes;
	}
	public static byte[] decompressZipFile(File zipFile) throws IOException {
		final byte[] fileBytes;
		try (FileInputStream fileInputStream = new FileInputStream(zipFile)) {
			fileBytes = IOUtils.toByteArray(fileInputStream);
		}
		return decompressZipFile(fileBytes);
	}
	/**
	 * Returns the content of the first entry in the zip
	 * @param zipFileBytes
	 * @return
	 * @throws IOException
	 */
	public static byte[] decompressZipFile(byte[] zipFileBytes) throws IOException {
		final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(zipFileBytes);
		// Only the first entry is read; any further entries in the archive are ignored.
		final ZipArchiveInputStream zipArchiveInputStream = new ZipArchiveInputStream(byteArrayInputStream);
		
		//Position the stream at the first entry in the zip file
		zipArchiveInputStream.getNextZipEntry();
		
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(); //Collects the file content.
		
		// This buffer is allocated in full on every call, whatever the entry's size.
		byte[] buffer = new byte[1024 * 1024 * 100]; //Define a byte array of 100MB
		
		int n;
		
		// read returns -1 at the end of the current entry, so the loop stops after the first
		// entry's data.
		while ((n = zipArchiveInputStream.read(buffer)) != -1) {
			byteArrayOutputStream.write(buffer, 0, n);
		}
		
		final byte[] fileContentBytes = byteArrayOutputStream.toByteArray();
		
		//Close the streams
		byteArrayOutputStream.close();
		zipArchiveInputStream.close();
		byteArrayInputStream.close();
		
		return fileContentBytes;
	}
}
