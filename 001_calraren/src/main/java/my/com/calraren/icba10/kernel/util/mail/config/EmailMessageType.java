/*
 * Lists the e-mail message kinds, each paired with a string key that getValue returns.
 */
package my.com.calraren.icba10.kernel.util.mail.config;

public enum EmailMessageType {
	
	/**
	 * Keys are spelled apart from the constant names, so read them with getValue rather than
	 * deriving them from name(). For example, REPORT_ALERT_NOT_FOUND yields
	 * alertNotFoundForSuccessGeneratedReportContent.
	 */
	SENDER_EMAIL_ADDRESS_NOT_FOUND("senderEmailAddressNotFound"),
	INVALID_EMAIL_CONFIGURATION("invalidEmailConfiguration"),
	USER_PASSWORD_GENERATED_SUBJECT("userPasswordGeneratedSubject"),
	USER_PASSWORD_GENERATED_CONTENT("userPasswordGeneratedContent"),
	USER_PASSWORD_RESET_SUBJECT("userPasswordResetSubject"),
	USER_PASSWORD_RESET_CONTENT("userPasswordResetContent"),
	BACKGROUND_REPORT_GENERATED_SUBJECT("backgroundReportGeneratedSubject"),
	OFFLINE_REPORT_GENERATED_SUBJECT("offlineReportGeneratedSubject"),	
	REPORT_GENERATED_SUCCESSFULLY_CONTENT("reportGeneratedSuccessfullyContent"),
	REPORT_GENERATED_ERROR_CONTENT("reportGeneratedErrorContent"),
	REPORT_ALERT_NOT_FOUND("alertNotFoundForSuccessGeneratedReportContent"),
	REPORT_CUSTOMER_EMAIL_NOT_FOUND("customerEmailNotFoundForSuccessGeneratedReportContent"),
	SPLITTED_REPORT_ACCOUNT_NOT_FOUND("accountNotFoundForSpittedReportContent");
	
	private String value;

	private EmailMessageType(String value) {
		this.value= value;
	}

	public String getValue() {
		return value;
	}
	

}
