/*
 * Plain holder for the fields read from one cheque's MICR line, plus optional front and back
 * images. MicrLocal.onDataOccur creates one per line and fills the cheque digit, cheque number,
 * branch code, account number and transaction code with substrings of the line, chosen by
 * per-country position rules. The MICR string and the two images are not set by that parser. Every
 * field starts null, and one the rules do not cover stays null.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.utils;

import javax.swing.ImageIcon;

public class ChequeMicr {
	
	private String micrString;
	
	private String chequeDigit;
	
	private String chequeNumber;
	
	private String branchCode;
	
	private String accountNumber;
	
	private String transactionCode;
	
	/**
	 * Front and back images are held as Swing ImageIcons and not as raw bytes.
	 */
	private ImageIcon frontChequeImage;
	
	private ImageIcon backChequeImage;

	public String getMicrString() {
		return micrString;
	}

	public void setMicrString(String micrString) {
		this.micrString = micrString;
	}

	public String getChequeDigit() {
		return chequeDigit;
	}

	public void setChequeDigit(String chequeDigit) {
		this.chequeDigit = chequeDigit;
	}

	public String getChequeNumber() {
		return chequeNumber;
	}

	public void setChequeNumber(String chequeNumber) {
		this.chequeNumber = chequeNumber;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode) {
		this.transactionCode = transactionCode;
	}

	public ImageIcon getFrontChequeImage() {
		return frontChequeImage;
	}

	public void setFrontChequeImage(ImageIcon frontChequeImage) {
		this.frontChequeImage = frontChequeImage;
	}

	public ImageIcon getBackChequeImage() {
		return backChequeImage;
	}

	public void setBackChequeImage(ImageIcon backChequeImage) {
		this.backChequeImage = backChequeImage;
	}


}
