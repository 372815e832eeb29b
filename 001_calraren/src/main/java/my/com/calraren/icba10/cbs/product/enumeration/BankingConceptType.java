package my.com.calraren.icba10.cbs.product.enumeration;

/**
 * The banking concepts a bank, a module or a form can run under.
 */
public enum BankingConceptType {
	CONVENTIONAL("CONVENTIONAL"), ISLAMIC("ISLAMIC"), CONVENTIONAL_AND_ISLAMIC("CONVENTIONAL_AND_ISLAMIC");

	private String value;

	private BankingConceptType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
