package my.com.calraren.icba10.kernel.util.db;

/**
 * DatabaseSequenceType
 *
 *
 */
public enum DatabaseSequenceType {

    /** The log time seq. */
    LOG_TIME_SEQ("LOG_TIME_SEQ"),

    /** The general seq. */
    GENERAL_SEQ("GEN_SEQ"),

    /** The Common Sequence. */
    COMMON_SEQ("COMMON_SEQ"),

    /** The factoring invoice sequence. */
    FACTORING_INVOICE_SEQ("FT_INVC_SEQ"),

    /** The entity key sequence. */
    ENTITY_KEY_SEQ("ENT_KEY_SEQ"),

    /** CIF Sequence Key */
    CIF_SEQ("CIF_KEY_SEQ"),

    /** The product id sequence. */
    PROD_KEY_SEQ("PROD_KEY_SEQ"),

    /** The receipt number sequence. */
    RCPT_NUM_SEQ("RCPT_NUM"),

    /** The receipt master reference sequence. */
    RCPT_MAST_REF_SEQ("RCPT_MAST_REF"),

    /**
     * The allocation key sequence.
     */
    ALLOC_SEQ("ALLOC_KEY_SEQ"),

    /**
     * Document ID sequence.
     */
    DOC_ID_SEQ("DOC_ID_SEQ"),

    /** The Buyer info sequence. */
    BUYER_INFO("BUYER_INFO_SEQ"),

    /** Sequence for CA_KEY */
    CREDIT_APP_KEY_SEQ("AP_KEY_SEQ"),

    /** Sequence for CA-FACILITY_KEY */
    CREDIT_APP_FACILITY_SEQ("AP_FAC_KEY_SEQ"),

    /** Sequence for CA_ACCT_LINK */
    CREDIT_APP_ACCT_LINK_SEQ("ACCT_LINK_SEQ"),

    /** Sequence for Credit Evaluation */
    CREDIT_ACCT_SCORE_SEQUENCE_NO("AP_SCORE_SEQ"),

    /** Sequence for Loan Master Id (Trading Limit)*/
    LOAN_MASTER_SEQUENCE("LN_KEY_SEQ"),

    /** Sequence for Overdraft Master Id (Trading Limit)*/
    OVERDRAFT_MASTER_SEQUENCE("OD_KEY_SEQ"),

    /** Sequence for Omnibus Master Id (Trading Limit)*/
    OMNIBUS_MASTER_SEQUENCE("OB_KEY_SEQ"),

    /** Sequence for Trade Finance Master Id*/
    TRADE_FINANCE_MASTER_SEQUENCE("TF_KEY_SEQ"),

    /** Sequence for Collateral Valuation*/
    COLLATERAL_VAL_SEQ("COL_VAL_SEQ"),

    /** The appeal key seq. */
    APPEAL_KEY_SEQ("AP_APPEAL_SEQ"),

    /**
     * Changing a value points every caller of that constant at a different database sequence.
     * Renaming the constant does not.
     */
    DATE_PATTERN_SEQ("DATE_PATTERN_SEQ"),

    /** The collateral key sequence. */
    COLLATERAL_KEY_SEQ("COL_KEY_SEQ"),

    /**
     * This sequence name has no _SEQ suffix. Values are used exactly as written.
     */
    COLLATERAL_REF_NO("COL_REF_NO"),

    /** The GL Setup set sequence. */
    GLSET_SEQ("GL_SET_SEQ"),

    /** The GL Setup Account Key sequence. */
    GL_ACKEY_SEQ("GL_ACKEY_SEQ"),

    /** The GL Setup GL Key sequence. */
    GLKEY_SEQ("GLKEY_SEQ"),

    /** The GL Setup Batch id sequence */
    GL_BATCH_SEQ("GLBAT_GLDEM"),

    /** The CIF Account Authorization Seq */
    CIF_AUTH_SEQ("ACCT_AUTH_SEQ"),

    /** The CIF Account Authorization Condition Seq*/
    CIF_AUTH_COND_KEY("ACCT_AUTH_COND_SEQ"),

    /** The cheque book inventory request sequence. */
    CHQ_BKINV_REQ_SEQ("CHQ_BKINV_REQ_SEQ"),

    /** The cheque bulk sequence. */
    CHQ_BULK_SEQ("CHQ_BULK_SEQ"),

     LAYOUT_SEQ("LAYOUT_ID_SEQ"),

     AUDIT_LOG_SEQ("AUDIT_LOG_SEQ"),

     AUDIT_SESSION_SEQ("AUDIT_SESSION_SEQ"),

     CREDIT_TRANSACTION_KEY("CR_TRN_KEY"),

     /** The WF PROCESS ID SEQ. */
     WF_PROCESSID_SEQ("WF_PROCESSID_SEQ"),

     /** The WF TASK ID SEQ. */
     WF_TASKID_SEQ("WF_TASKID_SEQ"),

     /** The DEPOSIT_CERTIFICATE_NUMBER_SEQ. */
     DEPOSIT_CERTIFICATE_NUMBER_SEQ("DEP_CERT_NO_SEQ"),

     /** The CUST_KEY_SEQ. */
     CUST_KEY_SEQ("CUST_KEY_SEQ"),

     /** The RE_TRAV_NO_SEQ. */
     RE_TRAV_NO_SEQ("RE_TRAV_NO_SEQ"),

     /**
      * The semicolon closes the constant list, so new constants go before this one.
      */
     PH_SIF_KEY("PH_SIF_KEY");

    /** The value. */
    private String value;

    /**
     * Instantiates a new database sequence type.
     *
     * @param value
     *            the value
     */
    private DatabaseSequenceType(String value) {
        // The value is the sequence name in the database. It must pass the name pattern checked in
        // GenericDaoImpl.getSequenceNumber. It often differs from the constant name. For example,
        // GENERAL_SEQ reads GEN_SEQ and RCPT_NUM_SEQ reads RCPT_NUM.
        this.value = value;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }
}
