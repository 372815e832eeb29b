/*
 * Names relative subdirectories, each ending in a slash, for report temporary files and document
 * printing.
 */
package my.com.calraren.icba10.kernel.enumeration;

public enum DirectoryPathType {
	REPORT_TEMP_PATH("Report Temp/"),
	DOC_PRINTING_PATH("Doc_Printing/");

	private String value;

	private DirectoryPathType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
