/*
 * Lists supported image types with their file extension strings, written without a leading dot.
 */
package my.com.calraren.icba10.kernel.enumeration;

public enum ImageFileType {
	JPEG("jpg"),
	DAT("dat"),
	TIFF("tiff");

	private String fileType;

	private ImageFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileType() {

		return this.fileType;
	}
}
