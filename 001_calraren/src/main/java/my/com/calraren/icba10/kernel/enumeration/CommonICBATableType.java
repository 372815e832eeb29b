/*
 * Pairs database table names with the fully qualified names of the domain classes that map them.
 * The class names are kept as plain strings, so this enum holds no compile-time reference to those
 * classes. getCommonICBATableType resolves a table name to its constant with a linear scan over
 * values().
 */
package my.com.calraren.icba10.kernel.enumeration;

public enum CommonICBATableType {
	CIF("CF01CIF", "my.com.calraren.icba10.cif.profile.domain.Cif"),
	CF01ADDR("CF01ADDR", "my.com.calraren.icba10.cif.profile.domain.CifAddress"),
	CF01WALKIN("CF01WALK_IN", "my.com.calraren.icba10.cif.profile.domain.CifWalkIn"),
	TRADE_BILL("TF02BILL", "my.com.calraren.icba10.tf.core.ejb.domain.TfBill"),
	TF02BILL_DET("TF02BILL_DET", "my.com.calraren.icba10.tf.core.ejb.domain.BillDetail"),
	TRADE_BILL_STAGE("TF02BILL_STG", "my.com.calraren.icba10.tf.core.ejb.domain.BillStage"),
	TRADE_BILL_OTHER_DATA("TF02BILL_OTHDATA", "my.com.calraren.icba10.tf.transaction.ejb.domain.BillOtherData"),
	TRADE_BILL_OTHER_MASTER("TF02BILL_OTHMAS", "my.com.calraren.icba10.tf.transaction.ejb.domain.BillOtherMaster"),
	TRADE_BILL_OTHER_DETAIL("TF02BILL_OTHDET", "my.com.calraren.icba10.tf.transaction.ejb.domain.BillOtherDetail"),
	TRADE_BILL_HIST_OTHER_DATA("TF02BILL_HIST_OTHDATA", "my.com.calraren.icba10.tf.transaction.ejb.domain.BillHistoryOtherData"),
	TRADE_BILL_HIST_OTHER_MASTER("TF02BILL_HIST_OTHMAS", "my.com.calraren.icba10.tf.transaction.ejb.domain.BillHistoryOtherMaster"),
	TRADE_BILL_HIST_OTHER_DETAIL("TF02BILL_HIST_OTHDET", "my.com.calraren.icba10.tf.transaction.ejb.domain.BillHistoryOtherDetail"),
	REMIT_MASTER("RE01MAST", "my.com.calraren.icba10.re.core.ejb.domain.RemitMaster"),
	RE01MAST("RE01DET", "my.com.calraren.icba10.re.core.ejb.domain.RemitDetail"),
	RE01OTHDET("RE01OTHDET", "my.com.calraren.icba10.re.core.ejb.domain.RemitOtherDetail"),
	RE03INW_DET("RE03INW_DET", "my.com.calraren.icba10.re.core.ejb.domain.RemitInwardDetail"),
	RE01CHRG_TAX("RE01CHRG_TAX", "my.com.calraren.icba10.re.core.ejb.domain.RemitChargeAndTax"),
	RE03INW_OTHDATA("RE03INW_OTHDATA", "my.com.calraren.icba10.re.core.ejb.domain.RemitInwardOtherData");
	/**
	 * The database table name. It is the lookup key, and it does not always match the constant's
	 * own name.
	 */
	private final String value;
	/**
	 * Fully qualified class name stored as a string, in a form usable with Class.forName. Nothing
	 * here checks that the class exists.
	 */
	private final String domainClassLocation;

	private CommonICBATableType(String value, String domainClassLocation) {
		this.value = value;
		this.domainClassLocation = domainClassLocation;
	}

	public String getValue() {
		return value;
	}

	public String getDomainClassLocation() {
		return domainClassLocation;
	}

	/**
	 * Compares each constant's table name by exact, case-sensitive equality and returns the first
	 * match. It returns null when nothing matches, including for a null argument. Because lookup
	 * uses the table name, "RE01MAST" resolves to REMIT_MASTER, and the constant named RE01MAST is
	 * reached through "RE01DET".
	 */
	public static CommonICBATableType getCommonICBATableType(String dbTableName){
		CommonICBATableType[] tableTypes = CommonICBATableType.values();
		for (CommonICBATableType commonICBATableType : tableTypes) {
			if(commonICBATableType.getValue().equals(dbTableName)){
				return commonICBATableType;
			}
		}
		return null;
	}
}
