/*
 * Maps each service bean name to the deployment module that holds it, as a fixed enum of name
 * pairs. Every constant stores a bean name string and a module name string through the
 * constructor. Once the class is initialized, a static block copies all pairs into a private
 * HashMap keyed by bean name. Callers can ask a constant for its own module with the instance
 * getter, or pass a bare bean name to the static getModuleName overload and get the mapped module
 * or null. The map is filled in declaration order, so when two constants share a bean name, the
 * later one supplies the value the static lookup returns.
 */
package my.com.calraren.icba10.kernel.enumeration;

import java.util.HashMap;
import java.util.Map;

/**
 * The static lookup matches each constant's first argument, not its Java name, so constant names
 * may differ from the strings they carry. The built-in valueOf works only with constant names:
 * valueOf("CreditAppServiceBean") throws IllegalArgumentException, while
 * valueOf("CREDITAPPSERVICEBEAN") returns the constant. Declaration order matters, because it
 * decides which of two constants sharing a bean name wins in the lookup map.
 */
public enum ServiceBeanType {
    /**
     * Arguments are positional: bean name first, module name second, matching the constructor.
     * Swapping them on an entry would key the map by the module string, so
     * getModuleName("CreditAppEvaluationServiceBean") would then return null instead of
     * "icba10-ca-creditapp-ejb".
     */
    CREDITAPPEVALUATIONSERVICEBEAN("CreditAppEvaluationServiceBean", "icba10-ca-creditapp-ejb"),
    /**
     * These CIAndAppr entries all carry the same module string, so
     * getModuleName("CIAndApprReqAssignmentServiceBean") returns "icba10-ca-investigation-ejb". A
     * constant name ending in SERVICE rather than SERVICEBEAN has no bearing on that result.
     */
    CIANDAPPRREQASSIGNMENTSERVICE("CIAndApprReqAssignmentServiceBean", "icba10-ca-investigation-ejb"),
    CIANDAPPRSUPERDASHBOARDSERVICE("CIAndApprSuperDashboardServiceBean", "icba10-ca-investigation-ejb"),
    CIANDAPPRAISALREPORTSCHEMESERVICE("CIAndAppraisalReportSchemeServiceBean", "icba10-ca-investigation-ejb"),
    CIANDAPPRAISALREPORTSERVICE("CIAndAppraisalReportServiceBean", "icba10-ca-investigation-ejb"),
    /**
     * The constant name and bean string differ here, and the lookup key is "SiaTnCServiceBean". So
     * getModuleName("SiaServiceBean") returns null, while getModuleName("SiaTnCServiceBean")
     * returns "icba10-ca-maint-ejb".
     */
    SIASERVICE("SiaTnCServiceBean", "icba10-ca-maint-ejb"),
    APCONVEYANCINGMASTERSERVICEBEAN("ApConveyancingMasterServiceBean", "icba10-ca-apconveyancing-ejb"),
    CACOMMISSIONSERVICEBEAN("CaCommissionServiceBean", "icba10-ca-creditapp-ejb"),
    /**
     * Carries the same bean string as SOLICITORFEEBILLSERVICEBEAN further down, but with a
     * different module. SOLICITORFEEBILLSERVICEBEAN_TWO.getModuleName() still returns
     * "icba10-ca-conveyancing-ejb". The static getModuleName("SolicitorFeeBillServiceBean")
     * returns "icba10-ca-maint-ejb", because the later constant's put replaces this one's entry.
     */
    SOLICITORFEEBILLSERVICEBEAN_TWO("SolicitorFeeBillServiceBean", "icba10-ca-conveyancing-ejb"),
    VALUERSERVICEBEAN("ValuerServiceBean", "icba10-ca-conveyancing-ejb"),
    /**
     * Shares the bean string "AgentServiceBean" with AGENTSERVICEBEAN in the cbs-agent group. The
     * static block puts this pair first and the later one overwrites it. Only the instance getter
     * on this constant yields "icba10-ca-conveyancing-ejb"; the static lookup of that name yields
     * "icba10-cbs-agent-ejb".
     */
    AGENTSERVICEBEAN_TWO("AgentServiceBean", "icba10-ca-conveyancing-ejb"),
    FILETRANSFERSERVICEBEAN("FileTransferServiceBean", "icba10-ca-conveyancing-ejb"),
    /**
     * Module strings are stored exactly as written and are not checked against anything when the
     * map is filled. Each entry in this creditapp run hands "icba10-ca-creditapp-ejb" back to
     * callers unchanged through both getters.
     */
    BANKCONSUMERBUREAUSERVICEBEAN("BankConsumerBureauServiceBean", "icba10-ca-creditapp-ejb"),
    CREDITAPPFACADESERVICEBEAN("CreditAppFacadeServiceBean", "icba10-ca-creditapp-ejb"),
    CREDITAPPINQUIRYSERVICEBEAN("CreditAppInquiryServiceBean", "icba10-ca-creditapp-ejb"),
    CREDITAPPSERVICEBEAN("CreditAppServiceBean", "icba10-ca-creditapp-ejb"),
    CREDITAPPQUERYFACADESERVICEBEAN("CreditAppQueryFacadeServiceBean", "icba10-ca-creditapp-ejb"),
    /**
     * The key here is plain "WorkflowServiceBean". Names such as "CreditAppWorkflowServiceBean" or
     * "WorkflowStateServiceBean" are separate keys, because HashMap matches whole strings exactly,
     * not by prefix or suffix.
     */
    WORKFLOWSERVICEBEAN("WorkflowServiceBean", "icba10-ca-creditapp-ejb"),
    OMNIBUSMASTERSERVICEBEAN("OmnibusMasterServiceBean", "icba10-ca-creditapp-ejb"),
    CAEXCEPTIONSERVICEBEAN("CaExceptionServiceBean", "icba10-ca-creditapp-ejb"),
    CREDITAPPGENERICFACADESERVICEBEAN("CreditAppGenericFacadeServiceBean", "icba10-ca-creditapp-ejb"),
    EXTERNALINTERFACEREQUESTSERVICEBEAN("ExternalInterfaceRequestServiceBean", "icba10-ca-creditapp-ejb"),
    CAAPPROVALINQUIRYSERVICEBEAN("CaApprovalInquiryServiceBean", "icba10-ca-creditapp-ejb"),
    /**
     * "CreditScoringServiceBean" and "NewCreditScoringServiceBean" are separate keys, both mapped
     * to "icba10-ca-creditscoring-ejb". Many bean names may share one module, but each bean name
     * yields at most one module from the static lookup.
     */
    CREDITSCORINGSERVICEBEAN("CreditScoringServiceBean", "icba10-ca-creditscoring-ejb"),
    NEWCREDITSCORINGSERVICEBEAN("NewCreditScoringServiceBean", "icba10-ca-creditscoring-ejb"),
    CREDITSCORINGACCOUNTSERVICEBEAN("CreditScoringAccountServiceBean", "icba10-ca-creditscoring-ejb"),
    CREDITGRADINGSERVICEBEAN("CreditGradingServiceBean", "icba10-ca-creditscoring-ejb"),
    ITEMVALUESERVICEBEAN("ItemValueServiceBean", "icba10-ca-creditscoring-ejb"),
    CAMAINTAPPRAISALSERVICEBEAN("CaMaintAppraisalServiceBean", "icba10-ca-maint-ejb"),
    /**
     * The bean string drops the "For" that the constant name contains, so the lookup key is
     * "TriggerSubsequentServiceBean". A key built from the constant name's wording would get null.
     */
    TRIGGERFORSUBSEQUENTSERVICEBEAN("TriggerSubsequentServiceBean", "icba10-ca-maint-ejb"),
    CAMAINTELIGIBLESERVICEBEAN("CaMaintEligibleServiceBean", "icba10-ca-maint-ejb"),
    CAMAINTTASKREASSIGNMENTSERVICEBEAN("CaMaintTaskReassignmentServiceBean", "icba10-ca-maint-ejb"),
    PROPOSEDEXPOSURELIMITSERVICEBEAN("ProposedExposureLimitServiceBean", "icba10-ca-maint-ejb"),
    CREDITAPPACCOUNTDISBURSEMENTSCHEDULESERVICEBEAN("CreditAppAccountDisbursementScheduleServiceBean", "icba10-ca-maint-ejb"),
    /**
     * Declared after SOLICITORFEEBILLSERVICEBEAN_TWO with the same bean string, so
     * "icba10-ca-maint-ejb" is what the static lookup reports for "SolicitorFeeBillServiceBean".
     * Moving this line above the other one would switch that result to the conveyancing module
     * with no other change.
     */
    SOLICITORFEEBILLSERVICEBEAN("SolicitorFeeBillServiceBean", "icba10-ca-maint-ejb"),
    TERMSANDCONDITIONSERVICEBEAN("TermsAndConditionServiceBean", "icba10-ca-maint-ejb"),
    DISBURSEBUYERINFOSERVICEBEAN("DisburseBuyerInfoServiceBean", "icba10-ca-maint-ejb"),
    /**
     * These poc entries use "icba10-ca-poc-ejb", while POCSERVICEBEAN and POCMASTERSERVICEBEAN
     * further down use "icba10-cbs-poc-ejb" and "icba10-ph-poc-ejb". Their bean strings all
     * differ, so each keeps its own module in the lookup.
     */
    POCCREDITAPPSERVICEBEAN("PocCreditAppServiceBean", "icba10-ca-poc-ejb"),
    POCCAMPAIGNSERVICEBEAN("PocCampaignServiceBean", "icba10-ca-poc-ejb"),

    /**
     * Blank lines between constants mean nothing to the compiler. The prescreening entries below
     * are grouped only for reading, and the map has no notion of groups.
     */
    QUICKCREDITAPPFACADESERVICEBEAN("QuickCreditAppFacadeServiceBean", "icba10-ca-prescreening-ejb"),
    QUICKCREDITAPPSERVICEBEAN("QuickCreditAppServiceBean", "icba10-ca-prescreening-ejb"),
    QUICKCREDITAPPQUERYFACADESERVICEBEAN("QuickCreditAppQueryFacadeServiceBean", "icba10-ca-prescreening-ejb"),
    /**
     * Both its bean string and its module repeat in QCAWORKFLOWSERVICEBEAN below. The second put
     * replaces the value with an equal string, so the lookup of
     * "QuickCreditAppWorkflowServiceBean" returns "icba10-ca-prescreening-ejb" whichever constant
     * comes last.
     */
    QUICKCREDITAPPWORKFLOWSERVICEBEAN("QuickCreditAppWorkflowServiceBean", "icba10-ca-prescreening-ejb"),
    CATRANSACTIONSERVICEBEAN("CaTransactionServiceBean", "icba10-ca-transaction-ejb"),
    ACCOUNTCREATIONSERVICEBEAN("AccountCreationServiceBean", "icba10-ca-creditapp-ejb"),
    /**
     * The constant name starts with CA, but the bean string is "CreditAppWorkflowServiceBean".
     * That key is separate from "WorkflowServiceBean" above, though both map to
     * "icba10-ca-creditapp-ejb".
     */
    CAWORKFLOWSERVICEBEAN("CreditAppWorkflowServiceBean", "icba10-ca-creditapp-ejb"),
    QCAWORKFLOWSERVICEBEAN("QuickCreditAppWorkflowServiceBean", "icba10-ca-prescreening-ejb"),
    PROCESSINGQUEUEMANAGERSERVICEBEAN("ProcessingQueueManagerServiceBean", "icba10-ca-maint-ejb"),
    /**
     * "icba10-ca-event-ejb" is a different string from "icba10-cbs-event-ejb", which the event
     * beans further down use. Module strings are compared and returned verbatim, with no
     * normalisation.
     */
    CHECKLISTOVERRIDESERVICEBEAN("ChecklistOverrideServiceBean", "icba10-ca-event-ejb"),

    CREDITPROPOSALSERVICEBEAN("CreditProposalServiceBean", "icba10-ca-creditapp-ejb"),
    CADASHBOARDINQUIRYSERVICEBEAN("CaDashboardInquiryServiceBean", "icba10-ca-creditapp-ejb"),
    CREDITINVESTIGATEREQUESTSERVICEBEAN("CreditInvestigateRequestServiceBean", "icba10-ca-investigation-ejb"),
    /**
     * From here the constant names begin with CREDITINVESTIGATE, while several bean strings begin
     * with "Investigation". The key for this line is "InvestigationSupervisorServiceBean", not a
     * string built from the constant name.
     */
    CREDITINVESTIGATESUPERVISORSERVICEBEAN("InvestigationSupervisorServiceBean", "icba10-ca-investigation-ejb"),
    CREDITINVESTIGATIONAPPRAISERVICEBEAN("InvestigationAppraiserServiceBean", "icba10-ca-investigation-ejb"),
    CREDITINVESTIGATESUPERVISORREASSIGNMENTSERVICEBEAN("InvestigationSupervisorReassignmentServiceBean", "icba10-ca-investigation-ejb"),
    CREDITINVESTIGATESUPERVISORWORKSPACESERVICEBEAN("InvestigationSupervisorWorkspaceServiceBean", "icba10-ca-investigation-ejb"),
    /**
     * Unlike the supervisor entries above, this bean string keeps the constant's wording,
     * "CreditInvestigateAppraiserServiceBean". It is a separate key from
     * "InvestigationAppraiserServiceBean" declared above, even though both resolve to the same
     * module.
     */
    CREDITINVESTIGATEAPPRAISERSERVICEBEAN("CreditInvestigateAppraiserServiceBean", "icba10-ca-investigation-ejb"),

    /**
     * The lookup key is "LeadManagerServiceBean", not the LeadManagement wording of the constant
     * name. Any spelling other than that exact string returns null from getModuleName.
     */
    LEADMANAGEMENTSERVICEBEAN("LeadManagerServiceBean", "icba10-ca-leadmanagement-ejb"),
    LEADSALESTEAMSERVICEBEAN("LeadSalesTeamServiceBean", "icba10-ca-leadmanagement-ejb"),
    CALLREPORTSERVICEBEAN("CallReportServiceBean", "icba10-ca-leadmanagement-ejb"),
    PROSPECTSOURCESERVICEBEAN("ProspectSourceServiceBean", "icba10-ca-leadmanagement-ejb"),
    CALLREPORTMAINTENANCESERVICEBEAN("CallReportMaintenanceServiceBean", "icba10-ca-leadmanagement-ejb"),

    /**
     * A module may hold a single entry, as "icba10-cbs-accounting-ejb" does here; nothing requires
     * a module to appear more than once.
     */
    ACCOUNTINGSERVICEBEAN("AccountingServiceBean", "icba10-cbs-accounting-ejb"),

    GENERICTASKSERVICEBEAN("GenericTaskServiceBean", "icba10-cbs-admin-ejb"),
    CSADMINSERVICEBEAN("CsAdminServiceBean", "icba10-cbs-admin-ejb"),
    GUARANTORSERVICEBEAN("GuarantorServiceBean", "icba10-cbs-admin-ejb"),
    DATASETSERVICEBEAN("DatasetServiceBean", "icba10-cbs-admin-ejb"),
    DASHBOARDSERVICEBEAN("DashboardServiceBean", "icba10-cbs-admin-ejb"),
    CONFIGURATORSERVICEBEAN("ConfiguratorServiceBean", "icba10-cbs-admin-ejb"),
    USERNOTIFICATIONSERVICEBEAN("UserNotificationServiceBean", "icba10-cbs-admin-ejb"),
    USERDEFINEDFIELDSERVICEBEAN("UserDefinedFieldServiceBean", "icba10-cbs-admin-ejb"),


    /**
     * Two blank lines split the cbs-admin entries, but the constants below map to the same module
     * string as those above. The map stores one entry per bean name regardless of spacing or
     * grouping.
     */
    LATECHARGESPENALTYSCHEMESERVICEBEAN("LateChargesPenaltySchemeServiceBean", "icba10-cbs-admin-ejb"),
    AGENTDOCUMENTSERVICEBEAN("AgentDocumentServiceBean", "icba10-cbs-admin-ejb"),
    HOLIDAYSERVICEBEAN("HolidayServiceBean", "icba10-cbs-admin-ejb"),
    DEVELOPERSERVICEBEAN("DeveloperServiceBean", "icba10-cbs-admin-ejb"),
    TAXSERVICEBEAN("TaxServiceBean", "icba10-cbs-admin-ejb"),
    COMMISSIONSCHEMESERVICEBEAN("CommissionSchemeServiceBean", "icba10-cbs-admin-ejb"),
    INTERBANKRATESERVICEBEAN("InterbankRateServiceBean", "icba10-cbs-admin-ejb"),
    CURRENCYDENOMINATIONSERVICEBEAN("CurrencyDenominationServiceBean", "icba10-cbs-admin-ejb"),
    CHANGEBRANCHSERVICEBEAN("ChangeBranchServiceBean", "icba10-cbs-admin-ejb"),

    CSADMINALERTMEMOSERVICEBEAN("CsAdminAlertMemoServiceBean", "icba10-admin-alert-ejb"),
    CSADMINALERTSERVICEBEAN("CsAdminAlertServiceBean", "icba10-admin-alert-ejb"),
    /**
     * Bean strings need not end in ServiceBean. This key is "RealTimeAlertMDB", and
     * getModuleName("RealTimeAlertMDB") returns "icba10-admin-alert-ejb" just as it does for the
     * service beans.
     */
    REALTIMEALERTMDB("RealTimeAlertMDB", "icba10-admin-alert-ejb"),

    PDANDLGDRATESERVICEBEAN("PdAndLgdRateServiceBean", "icba10-admin-impairment-ejb"),
    CASHFLOWHAIRCUTSERVICEBEAN("CashFlowHaircutServiceBean", "icba10-admin-impairment-ejb"),
    IASERVICEBEAN("IaServiceBean", "icba10-admin-impairment-ejb"),
    CASHFLOWSERVICEBEAN("CashFlowServiceBean", "icba10-admin-impairment-ejb"),
    CASHFLOWWORKFLOWSERVICEBEAN("CashFlowWorkflowServiceBean", "icba10-admin-impairment-ejb"),
    ACCOUNTCLASSIFICATIONSERVICEBEAN("AccountClassificationServiceBean", "icba10-admin-impairment-ejb"),
    /**
     * Placed in the impairment block but mapped to its own module, "icba10-admin-npl-ejb". The
     * module comes only from this constant's second argument, never from its neighbours.
     */
    NPLCLASSIFICATIONSERVICEBEAN("NplClassificationServiceBean", "icba10-admin-npl-ejb"),

    PRICINGSCHEMESERVICEBEAN("PricingSchemeServiceBean", "icba10-admin-pricingscheme-ejb"),
    PROMOTIONSCHEMESERVICEBEAN("PromotionSchemeServiceBean", "icba10-admin-promotion-ejb"),
    REMINDERSCHEMESERVICEBEAN("ReminderSchemeServiceBean", "icba10-admin-reminder-ejb"),
    GLOBALREPRICINGSERVICEBEAN("GlobalRepricingServiceBean", "icba10-admin-repricing-ejb"),
    SINKINGFUNDSCHEMESERVICEBEAN("SinkingFundSchemeServiceBean", "icba10-admin-sinkingfund-ejb"),

    AGENTWORKFLOWSERVICEBEAN("AgentWorkflowServiceBean", "icba10-cbs-agent-ejb"),
    /**
     * The later of the two constants carrying "AgentServiceBean". Its module is what the static
     * getModuleName returns for that name, replacing the conveyancing module written by
     * AGENTSERVICEBEAN_TWO.
     */
    AGENTSERVICEBEAN("AgentServiceBean", "icba10-cbs-agent-ejb"),
    AGENTADDITIONALTASKSERVICEBEAN("AgentAdditionalTaskServiceBean", "icba10-cbs-agent-ejb"),
    LEGALFEESERVICEBEAN("LegalFeeServiceBean", "icba10-cbs-agent-ejb"),
    AGENTAPPRAISALSCHEMESERVICEBEAN("AgentAppraisalSchemeServiceBean", "icba10-cbs-agent-ejb"),
    AGENTLEGALFEESERVICEBEAN("AgentLegalFeeServiceBean", "icba10-cbs-agent-ejb"),

    /**
     * Each branchcash bean string appears once in the list. For these entries, the instance getter
     * and the static lookup agree on "icba10-cbs-branchcash-ejb".
     */
    BRANCHDRAWERSERVICEBEAN("BranchDrawerServiceBean", "icba10-cbs-branchcash-ejb"),
    DAILYVAULTCASHSERVICEBEAN("DailyVaultCashServiceBean", "icba10-cbs-branchcash-ejb"),
    VAULTCASHSERVICEBEAN("VaultCashServiceBean", "icba10-cbs-branchcash-ejb"),
    VAULTRESERVESINQUIRYFACADESERVICEBEAN("VaultReservesInquiryFacadeServiceBean", "icba10-cbs-branchcash-ejb"),
    CASHTRANSFERSERVICEBEAN("CashTransferServiceBean", "icba10-cbs-branchcash-ejb"),

    CALCULATIONSERVICEBEAN("CalculationServiceBean", "icba10-cbs-calculation-ejb"),
    CERTIFICATESERVICEBEAN("CertificateServiceBean", "icba10-cbs-certificate-ejb"),

    AGENTINSTRUCTIONSERVICEBEAN("AgentInstructionServiceBean", "icba10-cbs-checklist-ejb"),
    CHECKLISTSERVICEBEAN("ChecklistServiceBean", "icba10-cbs-checklist-ejb"),
    OPERATIONCHECKLISTSERVICEBEAN("OperationChecklistServiceBean", "icba10-cbs-checklist-ejb"),
    AGENTASSIGNMENTSERVICEBEAN("AgentAssignmentServiceBean", "icba10-cbs-checklist-ejb"),
    ASSIGNSOLICITORSERVICEBEAN("AssignSolicitorServiceBean", "icba10-cbs-checklist-ejb"),
    CHECKLISTDASHBOARDSERVICEBEAN("ChecklistDashboardServiceBean", "icba10-cbs-checklist-ejb"),
    CONVEYANCINGDASHBOARDSERVICEBEAN("ConveyancingDashboardServiceBean", "icba10-cbs-checklist-ejb"),
    AGENTREASSIGNSOLICITORSERVICEBEAN("AgentReassignSolicitorServiceBean", "icba10-cbs-checklist-ejb"),

    CHEQUEBOOKADMINISTRATIONSERVICEBEAN("ChequeBookAdministrationServiceBean", "icba10-cbs-cheque-ejb"),
    CHEQUEBOOKINVENTORYFACADESERVICEBEAN("ChequeBookInventoryFacadeServiceBean", "icba10-cbs-cheque-ejb"),
    CHEQUEBATCHSERVICEBEAN("ChequeBatchServiceBean", "icba10-cbs-cheque-ejb"),
    CHEQUECOLLECTIONSERVICEBEAN("ChequeCollectionServiceBean", "icba10-cbs-cheque-ejb"),
    /**
     * "ChequeBatchDetailCacheServiceBean" and "ChequeBatchDetailServiceBean" on the next line are
     * different keys. A string that shares most of its characters with another key never matches
     * it in a HashMap lookup.
     */
    CHEQUEBATCHDETAILCACHESERVICEBEAN("ChequeBatchDetailCacheServiceBean", "icba10-cbs-cheque-ejb"),
    CHEQUEBATCHDETAILSERVICEBEAN("ChequeBatchDetailServiceBean", "icba10-cbs-cheque-ejb"),
    CHEQUEROUTINGSERVICEBEAN("ChequeRoutingServiceBean", "icba10-cbs-cheque-ejb"),
    CHEQUEOUTWARDRETURNSERVICEBEAN("ChequeOutwardReturnServiceBean", "icba10-cbs-cheque-ejb"),
    /**
     * BeanManaged bean strings are ordinary keys, separate from their unprefixed counterparts.
     * "BeanManagedOutwardChequeReturnServiceBean" and "ChequeOutwardReturnServiceBean" map to the
     * same module but are looked up independently.
     */
    BEANMANAGEDOUTWARDCHEQUERETURNSERVICEBEAN("BeanManagedOutwardChequeReturnServiceBean", "icba10-cbs-cheque-ejb"),
    INWARDCLEARINGPENDINGITEMSERVICEBEAN("InwardClearingPendingItemServiceBean", "icba10-cbs-cheque-ejb"),
    BEANMANAGEDHOUSECHEQUECLEARINGSERVICEBEAN("BeanManagedHouseChequeClearingServiceBean", "icba10-cbs-cheque-ejb"),

    COLLATERALSERVICEBEAN("CollateralServiceBean", "icba10-cbs-collateral-ejb"),
    ATTACHDETACHCOLLATERALSERVICEBEAN("AttachDetachCollateralServiceBean", "icba10-cbs-collateral-ejb"),

    SEQUENCEKEYSERVICEBEAN("SequenceKeyServiceBean", "icba10-cbs-core-ejb"),

    OPGENERICTASKSERVICEBEAN("OpGenericTaskServiceBean", "icba10-cbs-common-ejb"),
    ACCOUNTNUMBERSERVICEBEAN("AccountNumberServiceBean", "icba10-cbs-common-ejb"),
    CUSTOMERACCOUNTINFORMATIONSERVICEBEAN("CustomerAccountInformationServiceBean", "icba10-cbs-common-ejb"),
    REQUESTSERVICEBEAN("RequestServiceBean", "icba10-cbs-common-ejb"),
    PRODUCTLISTPANELSERVICEBEAN("ProductListPanelServiceBean", "icba10-cbs-common-ejb"),
    EXTERNALACCOUNTNUMBERSERVICEBEAN("ExternalAccountNumberServiceBean", "icba10-cbs-common-ejb"),
    CSCREDITAPPSERVICEBEAN("CsCreditAppServiceBean", "icba10-cbs-common-ejb"),
    /**
     * Sits among the cbs-common entries but maps to "icba10-cbs-core-ejb", like
     * SEQUENCEKEYSERVICEBEAN above. getModuleName("QuickSearchServiceBean") returns that core
     * module.
     */
    QUICKSEARCHSERVICEBEAN("QuickSearchServiceBean", "icba10-cbs-core-ejb"),
    ACCOUNTBALANCESERVICEBEAN("AccountBalanceServiceBean", "icba10-cbs-common-ejb"),

    INSTALLMENTCALCULATIONSERVICEBEAN("InstallmentCalculationServiceBean", "icba10-cbs-credit-ejb"),
    HUMANTASKMASTERSERVICEBEAN("HumanTaskMasterServiceBean", "icba10-cbs-workflow-ejb"),

    /**
     * From here, entries from many modules are mixed in one block. Lookups go by bean string, so a
     * constant's position matters only when its bean string repeats elsewhere in the list.
     */
    VEHICLEPRICELISTSERVICEBEAN("VehiclePriceListServiceBean", "icba10-cbs-admin-ejb"),
    SUBSIDYSCHEMESERVICEBEAN("SubsidySchemeServiceBean", "icba10-admin-promotion-ejb"),
    SITRANSACTIONSERVICEBEAN("SiTransactionServiceBean", "icba10-cbs-standinginstruction-ejb"),
    WORKFLOWPROCESSSERVICEBEAN("WorkflowProcessServiceBean", "icba10-cbs-workflow-ejb"),
    RECEIPTDENOMINATIONSERVICEBEAN("ReceiptDenominationServiceBean", "icba10-cbs-common-ejb"),
    BEANMANAGEDFORCECHEQUECLEARINGSERVICEBEAN("BeanManagedForceChequeClearingServiceBean", "icba10-cbs-cheque-ejb"),
    POSTDATEDSERVICEBEAN("PostDatedServiceBean", "icba10-cbs-postdated-ejb"),
    DATAEXTRACTIONSERVICEBEAN("DataExtractionServiceBean", "icba10-cbs-common-ejb"),
    SMARTANALYSISSERVICEBEAN("SmartAnalysisServiceBean", "icba10-sm-core-ejb"),
    RULEDECISIONSERVICEBEAN("RuleDecisionServiceBean", "icba10-cbs-decisionmaker-ejb"),
    EVENTSERVICEBEAN("EventServiceBean", "icba10-cbs-event-ejb"),
    EVENTOPERATIONSERVICEBEAN("EventOperationServiceBean", "icba10-cbs-event-ejb"),
    JOURNALREQUESTQUERYFACADESERVICEBEAN("JournalRequestQueryFacadeServiceBean", "icba10-cbs-journal-ejb"),
    JOURNALREQUESTSERVICEBEAN("JournalRequestServiceBean", "icba10-cbs-journal-ejb"),
    JOURNALREQUESTFACADESERVICEBEAN("JournalRequestFacadeServiceBean", "icba10-cbs-journal-ejb"),
    JOURNALREQUESTWORKFLOWSERVICEBEAN("JournalRequestWorkflowServiceBean", "icba10-cbs-journal-ejb"),
    JOURNALREQUESTAUTHORITYSERVICEBEAN("JournalRequestAuthorityServiceBean", "icba10-cbs-journal-ejb"),
    JOURNALSERVICEBEAN("JournalServiceBean", "icba10-cbs-journal-ejb"),
    PASSBOOKSERVICEBEAN("PassbookServiceBean", "icba10-cbs-passbook-ejb"),
    PASSBOOKWORKFLOWSERVICEBEAN("PassbookWorkflowServiceBean", "icba10-cbs-passbook-ejb"),

    PAYMENTTRANSACTIONSERVICEBEAN("PaymentTransactionServiceBean", "icba10-cbs-payment-ejb"),
    PAYMENTSERVICEBEAN("PaymentServiceBean", "icba10-cbs-payment-ejb"),
    BEANMANAGEDDIRECTPAYMENTSERVICEBEAN("BeanManagedDirectPaymentServiceBean", "icba10-cbs-payment-ejb"),
    PAYMENTAGENCYSERVICEBEAN("PaymentAgencyServiceBean", "icba10-cbs-payment-ejb"),
    PAYMENTJOURNALSERVICEBEAN("PaymentJournalServiceBean", "icba10-cbs-payment-ejb"),
    PAYMENTTELEGRAPHICTRANSFERSERVICEBEAN("PaymentTelegraphicTransferServiceBean", "icba10-cbs-payment-ejb"),

    POCSERVICEBEAN("PocServiceBean", "icba10-cbs-poc-ejb"),

    PRODUCTSERVICEBEAN("ProductServiceBean", "icba10-cbs-product-ejb"),
    PRODUCTFILTERSERVICEBEAN("ProductFilterServiceBean", "icba10-cbs-product-ejb"),
    CREDITDETSERVICEBEAN("CreditDetServiceBean", "icba10-cbs-product-ejb"),
    PRODUCTPACKAGESERVICEBEAN("ProductPackageServiceBean", "icba10-cbs-product-ejb"),
    /**
     * "ProductPkgMasterServiceBean" here and "ProductPackageMasterServiceBean" further down are
     * distinct keys, both mapped to "icba10-cbs-product-ejb". A lookup with one spelling never
     * finds the other.
     */
    PRODUCTPKGMASTERSERVICEBEAN("ProductPkgMasterServiceBean", "icba10-cbs-product-ejb"),
    PARAMETERCATEGORYSERVICEBEAN("ParameterCategoryServiceBean", "icba10-cbs-product-ejb"),
    PRODUCTLIMITSERVICEBEAN("ProductLimitServiceBean", "icba10-cbs-product-ejb"),

    RECEIPTSERVICEBEAN("ReceiptServiceBean", "icba10-cbs-receipting-ejb"),
    BEANMANAGEDRECEIPTSERVICEBEAN("BeanManagedReceiptServiceBean", "icba10-cbs-receipting-ejb"),
    RECEIPTTRANSACTIONSERVICEBEAN("ReceiptTransactionServiceBean", "icba10-cbs-receipting-ejb"),
    RECEIPTENQUIRYSERVICEBEAN("ReceiptEnquiryServiceBean", "icba10-cbs-receipting-ejb"),

    /**
     * The only entry with "icba10-cbs-routing-ejb". Removing this constant would make
     * getModuleName("GenericAuthorityServiceBean") return null rather than fall back to any
     * default.
     */
    GENERICAUTHORITYSERVICEBEAN("GenericAuthorityServiceBean", "icba10-cbs-routing-ejb"),

    TEMPLATESERVICEBEAN("TemplateServiceBean", "icba10-cbs-template-ejb"),
    SECONDTEMPLATESERVICEBEAN("SecondTemplateServiceBean", "icba10-cbs-template-ejb"),

    SYSTEMTRANSACTIONCODESERVICEBEAN("SystemTransactionCodeServiceBean", "icba10-cbs-transaction-ejb"),
    USERTRANSACTIONCODESERVICEBEAN("UserTransactionCodeServiceBean", "icba10-cbs-transaction-ejb"),
    CBSTRANSACTIONSERVICEBEAN("CbsTransactionServiceBean", "icba10-cbs-transaction-ejb"),
    /**
     * The constant name spells COMMMON, while the bean string is
     * "CbsTransactionCommonServiceBean". The lookup uses the string, so the constant's spelling
     * matters only to code that names the constant directly or calls valueOf.
     */
    CBSTRANSACTIONCOMMMONSERVICEBEAN("CbsTransactionCommonServiceBean", "icba10-cbs-transaction-ejb"),
    TRANSACTIONCHARGESSERVICEBEAN("TransactionChargesServiceBean", "icba10-cbs-transaction-ejb"),

    WORKFLOWSTATESERVICEBEAN("WorkflowStateServiceBean", "icba10-cbs-workflow-ejb"),
    WORKFLOWLINKSERVICEBEAN("WorkflowLinkServiceBean", "icba10-cbs-workflow-ejb"),
    WORKFLOWHUMANTASKSERVICEBEAN("WorkflowHumanTaskServiceBean", "icba10-cbs-workflow-ejb"),
    WORKFLOWACTIVITYSERVICEBEAN("WorkflowActivityServiceBean", "icba10-cbs-workflow-ejb"),
    WORKFLOWPROCESSACTIVITYSERVICEBEAN("WorkflowProcessActivityServiceBean", "icba10-cbs-workflow-ejb"),
    
    CALCULATORWORKSERVICEBEAN("CalculatorWorkServiceBean", "icba10-cbs-common-ejb"),
    ASSIGNMENTPERMISSIONSERVICEBEAN("AssignmentPermissionServiceBean", "icba10-cbs-admin-ejb"),

    RELEASECONDITIONSERVICEBEAN("ReleaseConditionServiceBean", "icba10-cbs-admin-ejb"),

    ADDITIONALDOCUMENTSERVICEBEAN("AdditionalDocumentServiceBean", "icba10-cbs-template-ejb"),

    WORKFLOWDIAGRAMSERVICEBEAN("WorkflowDiagramServiceBean", "icba10-cbs-workflow-ejb"),
    ALERTBUSINESSUNITSERVICEBEAN("AlertBusinessUnitServiceBean", "icba10-cbs-admin-ejb"),
    MODELCODESERVICEBEAN("ModelCodeServiceBean", "icba10-cbs-admin-ejb"),
    PRODUCTPACKAGEMASTERSERVICEBEAN("ProductPackageMasterServiceBean", "icba10-cbs-product-ejb"),
    PAYMENTAGENTPAYOUTSERVICEBEAN("PaymentAgentPayoutServiceBean", "icba10-cbs-payment-ejb"),

    STANDINGINSTRUCTIONSERVICEBEAN("StandingInstructionServiceBean", "icba10-cbs-standinginstruction-ejb"),
    STANDINGINSTRUCTIONMETHODSERVICEBEAN("StandingInstructionMethodServiceBean", "icba10-cbs-standinginstruction-ejb"),
    FREQUENCYPATTERNSERVICEBEAN("FrequencyPatternServiceBean", "icba10-cbs-standinginstruction-ejb"),

    CSTRADEFINANCESERVICEBEAN("CsTradeFinanceServiceBean", "icba10-cbs-common-ejb"),

    SIFMESSAGEGENERATESERVICEBEAN("SifMessageGenerateServiceBean", "icba10-cbs-sifmessage-ejb"),
    SIFMESSAGEDIGESTSERVICEBEAN("SifMessageDigestServiceBean", "icba10-cbs-sifmessage-ejb"),
    PROFITDISTRIBUTIONSERVICEBEAN("ProfitDistributionServiceBean", "icba10-cbs-profitdistribution-ejb"),
    EXTRACTDATASERVICEBEAN("ExtractDataServiceBean", "icba10-cbs-common-ejb"),
    /**
     * The first entry mapped to a cif module string, "icba10-cif-admin-ejb". The cif entries that
     * follow use "icba10-cif-core-ejb" and "icba10-cif-maint-ejb".
     */
    CUSTIDFORMATSERVICEBEAN("CustIdFormatServiceBean", "icba10-cif-admin-ejb"),

    ENTITYSERVICEBEAN("EntityServiceBean", "icba10-cif-core-ejb"),
    CIFSERVICEBEAN("CifServiceBean", "icba10-cif-core-ejb"),
    CIFQUERYFACADESERVICEBEAN("CifQueryFacadeServiceBean", "icba10-cif-core-ejb"),
    CIFSIGNATORYSERVICEBEAN("CifSignatoryServiceBean", "icba10-cif-core-ejb"),
    CIFIMAGESERVICEBEAN("CifImageServiceBean", "icba10-cif-core-ejb"),
    CIFBIOMETRICSSERVICEBEAN("CifBiometricsServiceBean", "icba10-cif-core-ejb"),
    CIFIMAGECONTROLSERVICEBEAN("CifImageControlServiceBean", "icba10-cif-core-ejb"),

    BLACKLISTSERVICEBEAN("BlacklistServiceBean", "icba10-cif-maint-ejb"),
    CUSTRELATIONSHIPSERVICEBEAN("CustRelationshipServiceBean", "icba10-cif-maint-ejb"),
    CUSTOMEREXPOSURESERVICEBEAN("CustomerExposureServiceBean", "icba10-cif-maint-ejb"),
    CREDITRATINGSERVICEBEAN("CreditRatingServiceBean", "icba10-cif-maint-ejb"),
    FINANCIALSTMTSERVICEBEAN("FinancialStmtServiceBean", "icba10-cif-maint-ejb"),
    CUSTOMERGROUPSERVICEBEAN("CustomerGroupServiceBean", "icba10-cif-maint-ejb"),
    /**
     * The key spells out "ViewGroupExposureServiceBean", although the constant name shortens it.
     * The shortened form is not a key and returns null.
     */
    VIEWGROUPEXPSERVICEBEAN("ViewGroupExposureServiceBean", "icba10-cif-maint-ejb"),
    /**
     * Listed with the cif-maint entries but mapped to "icba10-cif-core-ejb". Each constant's
     * module is independent of where it is declared.
     */
    CIFNONUNIQUESERVICEBEAN("CifNonUniqueServiceBean", "icba10-cif-core-ejb"),

    CHARGEOFFACCOUNTSERVICEBEAN("ChargeOffAccountServiceBean", "icba10-cr-chargeoff-ejb"),
    CHARGEOFFSERVICEBEAN("ChargeOffServiceBean", "icba10-cr-chargeoff-ejb"),
    PARTIALCHARGEOFFITEMSERVICEBEAN("PartialChargeOffItemServiceBean", "icba10-cr-chargeoff-ejb"),
    CHARGEOFFWORKFLOWSERVICEBEAN("ChargeOffWorkflowServiceBean", "icba10-cr-chargeoff-ejb"),

    CREDITCOLLECTIONSERVICEBEAN("CreditCollectionServiceBean", "icba10-cr-collection-ejb"),
    REDEMPTIONMASTSERVICEBEAN("RedemptionMastServiceBean", "icba10-cr-collection-ejb"),
    REDEMPTIONMAPSERVICEBEAN("RedemptionMapServiceBean", "icba10-cr-collection-ejb"),
    REDEMPTIONDETAILSERVICEBEAN("RedemptionDetailServiceBean", "icba10-cr-collection-ejb"),
    REDEMPTIONDETAILITEMSERVICEBEAN("RedemptionDetailItemServiceBean", "icba10-cr-collection-ejb"),
    PARTIALREDEMPTIONDETAILSERVICEBEAN("PartialRedemptionDetailServiceBean", "icba10-cr-collection-ejb"),

    REPAYMENTPRIORITYSERVICEBEAN("RepaymentPriorityServiceBean", "icba10-cr-core-ejb"),
    RATECHANGENOTICESERVICEBEAN("RateChangeNoticeServiceBean", "icba10-cr-core-ejb"),

    LATECHARGESERVICEBEAN("LateChargeServiceBean", "icba10-cr-core-ejb"),
    LATECHARGEPENALTYSERVICEBEAN("LateChargePenaltyServiceBean", "icba10-cr-core-ejb"),

    /**
     * These credit core entries share "icba10-cr-core-ejb". "CreditServiceBean" and
     * "CreditAccountServiceBean" are separate keys. Adding a new bean here only adds an entry; it
     * changes the module reported for an existing name only if the new bean string repeats one
     * already listed.
     */
    CREDITACCOUNTSERVICEBEAN("CreditAccountServiceBean", "icba10-cr-core-ejb"),
    CREDITQUERYSERVICEBEAN("CreditQueryServiceBean", "icba10-cr-core-ejb"),
    CREDITSERVICEBEAN("CreditServiceBean", "icba10-cr-core-ejb"),
    CREDITFINANCIALSERVICEBEAN("CreditFinancialServiceBean", "icba10-cr-core-ejb"),
    CREDITENQUIRYSERVICEBEAN("CreditEnquiryServiceBean", "icba10-cr-core-ejb"),
    PENDINGDISBURSEMENTENQUIRYSERVICEBEAN("PendingDisbursementEnquiryServiceBean", "icba10-cr-core-ejb"),
    PENDINGAPPROVALDRAWDOWNENQUIRYSERVICEBEAN("PendingApprovalDrawdownEnquiryServiceBean", "icba10-cr-core-ejb"),
    PARTIALRELEASEACCOUNTENQUIRYSERVICEBEAN("PartialReleaseAccountEnquiryServiceBean", "icba10-cr-core-ejb"),
    STATEMENTOFACCOUNTSERVICEBEAN("StatementOfAccountServiceBean", "icba10-cr-core-ejb"),

    DRAWDOWNSERVICEBEAN("DrawdownServiceBean", "icba10-cr-drawdown-ejb"),

    CREDITITEMSERVICEBEAN("CreditItemServiceBean", "icba10-cr-item-ejb"),
    CREDITITEMFINANCESERVICEBEAN("CreditItemFinanceServiceBean", "icba10-cr-item-ejb"),

    COLLECTIONPRIORITYSCHEMESERVICEBEAN("CollectionPrioritySchemeServiceBean", "icba10-cr-maint-ejb"),
    PREPAYMENTPENALTYSERVICEBEAN("PrepaymentPenaltyServiceBean", "icba10-cr-maint-ejb"),
    CREDITRELEASELETTERSERVICEBEAN("CreditReleaseLetterServiceBean", "icba10-cr-maint-ejb"),
    ACCOUNTINTERESTSTARTSTOPSERVICEBEAN("AccountInterestStartStopServiceBean", "icba10-cr-maint-ejb"),
    REPAYMENTDETAILSERVICEBEAN("RepaymentDetailServiceBean", "icba10-cr-maint-ejb"),
    REPAYMENTSUMMARYSERVICEBEAN("RepaymentSummaryServiceBean", "icba10-cr-maint-ejb"),
    CRGUARANTORSERVICEBEAN("CrGuarantorServiceBean", "icba10-cr-maint-ejb"),
    NEWCURRENCYSERVICEBEAN("NewCurrencyServiceBean", "icba10-cr-maint-ejb"),
    OFFICERINCHARGESERVICEBEAN("OfficerInChargeServiceBean", "icba10-cr-maint-ejb"),
    CHARGEOFFSPREADSERVICEBEAN("ChargeOffSpreadServiceBean", "icba10-cr-maint-ejb"),

    /**
     * The payout entries come in a plain set and a Credit-prefixed set, for example
     * "PayoutTransactionRequestServiceBean" and "CreditPayoutTransactionRequestServiceBean". They
     * are separate keys that all resolve to "icba10-cr-payouttranxreq-ejb".
     */
    PAYOUTTRANSACTIONREQUESTQUERYFACADESERVICEBEAN("PayoutTransactionRequestQueryFacadeServiceBean", "icba10-cr-payouttranxreq-ejb"),
    PAYOUTTRANSACTIONREQUESTFACADESERVICEBEAN("PayoutTransactionRequestFacadeServiceBean", "icba10-cr-payouttranxreq-ejb"),
    PAYOUTTRANSACTIONREQUESTSERVICEBEAN("PayoutTransactionRequestServiceBean", "icba10-cr-payouttranxreq-ejb"),
    PAYOUTAUTHORITYSERVICEBEAN("PayoutAuthorityServiceBean", "icba10-cr-payouttranxreq-ejb"),
    PAYOUTTRANSACTIONREQUESTWORKFLOWSERVICEBEAN("PayoutTransactionRequestWorkflowServiceBean", "icba10-cr-payouttranxreq-ejb"),
    CREDITPAYOUTTRANSACTIONREQUESTQUERYFACADESERVICEBEAN("CreditPayoutTransactionRequestQueryFacadeServiceBean", "icba10-cr-payouttranxreq-ejb"),
    CREDITPAYOUTTRANSACTIONREQUESTFACADESERVICEBEAN("CreditPayoutTransactionRequestFacadeServiceBean", "icba10-cr-payouttranxreq-ejb"),
    CREDITPAYOUTTRANSACTIONREQUESTSERVICEBEAN("CreditPayoutTransactionRequestServiceBean", "icba10-cr-payouttranxreq-ejb"),
    CREDITPAYOUTTRANSACTIONREQUESTWORKFLOWSERVICEBEAN("CreditPayoutTransactionRequestWorkflowServiceBean", "icba10-cr-payouttranxreq-ejb"),

    CREDITPRICINGSERVICEBEAN("CreditPricingServiceBean", "icba10-cr-pricing-ejb"),
    INTERESTRATESERVICEBEAN("InterestRateServiceBean", "icba10-cr-pricing-ejb"),

    ADJUSTMENTMESSAGESERVICEBEAN("AdjustmentMessageServiceBean", "icba10-cr-specialadjust-ejb"),
    PRODUCTCODEADJSERVICEBEAN("ProductCodeAdjServiceBean", "icba10-cr-specialadjust-ejb"),
    RESTRUCTURESERVICEBEAN("RestructureServiceBean", "icba10-cr-specialadjust-ejb"),
    DEFERMENTSERVICEBEAN("DefermentServiceBean", "icba10-cr-specialadjust-ejb"),
    LOANTENURESERVICEBEAN("LoanTenureServiceBean", "icba10-cr-specialadjust-ejb"),
    RESCHEDULESERVICEBEAN("RescheduleServiceBean", "icba10-cr-specialadjust-ejb"),
    ADHOCCOMMSERVICEBEAN("AdHocCommServiceBean", "icba10-cr-specialadjust-ejb"),

    CREDITTRANSACTIONQUERYFACADESERVICEBEAN("CreditTransactionQueryFacadeServiceBean", "icba10-cr-transaction-ejb"),
    CREDITTRANSACTIONSERVICEBEAN("CreditTransactionServiceBean", "icba10-cr-transaction-ejb"),
    ROLLOVERSERVICEBEAN("RolloverServiceBean", "icba10-cr-transaction-ejb"),

    PREPAYMENTREVERSALSERVICEBEAN("PrepaymentReversalServiceBean", "icba10-cr-backoffice-ejb"),
    DEBITCREDITINTERESTADJUSTMENTSERVICEBEAN("DebitCreditInterestAdjustmentServiceBean", "icba10-cr-backoffice-ejb"),
    CAPITALISATIONSERVICEBEAN("CapitalisationServiceBean", "icba10-cr-backoffice-ejb"),
    ACCOUNTTERMINATIONSERVICEBEAN("AccountTerminationServiceBean", "icba10-cr-backoffice-ejb"),
    FULLWRITEOFFSERVICEBEAN("FullWriteOffServiceBean", "icba10-cr-backoffice-ejb"),

    /**
     * The specialadjust module string appears again after the backoffice block. Repeating a module
     * string in a second block has no effect on the map, whose keys are bean names, not modules.
     */
    ADJUSTMENTDUEDAYSERVICEBEAN("AdjustmentDueDayServiceBean", "icba10-cr-specialadjust-ejb"),
    CANCELLATIONSERVICEBEAN("CancellationServiceBean", "icba10-cr-specialadjust-ejb"),
    ASSIGNMENTOFAGREEMENTSERVICEBEAN("AssignmentOfAgreementServiceBean", "icba10-cr-specialadjust-ejb"),


    /**
     * Every entry from here to the end of the workspace block uses a module string starting with
     * "icba10-dcs-". The second part splits them into admin, core, event, periodic and workspace.
     */
    DEBTCOLLECTORSERVICEBEAN("DebtCollectorServiceBean", "icba10-dcs-admin-ejb"),
    DEBTCOLLECTIONPLANSERVICEBEAN("DebtCollectionPlanServiceBean", "icba10-dcs-admin-ejb"),
    DEBTCOLLECTORSTRUCTURESERVICEBEAN("DebtCollectorStructureServiceBean", "icba10-dcs-admin-ejb"),
    DEBTCOLLECTIONEVENTSERVICEBEAN("DebtCollectionEventServiceBean", "icba10-dcs-admin-ejb"),
    DEBTCOLLECTIONWORKFLOWSERVICEBEAN("DebtCollectionWorkflowServiceBean", "icba10-dcs-admin-ejb"),
    DEBTCOLLECTIONREPOSSESSIONSERVICEBEAN("DebtCollectionRepossessionServiceBean", "icba10-dcs-admin-ejb"),
    LITIGATIONSERVICEBEAN("LitigationServiceBean", "icba10-dcs-admin-ejb"),
    SOLICITORASSIGNMENTSERVICEBEAN("SolicitorAssignmentServiceBean", "icba10-dcs-admin-ejb"),
    LITIGATIONPROFESSIONALFEESERVICEBEAN("LitigationProfessionalFeeServiceBean", "icba10-dcs-admin-ejb"),
    LITIGATIONLEGALFEESERVICEBEAN("LitigationLegalFeeServiceBean", "icba10-dcs-admin-ejb"),
    DEBTCOLLECTIONSCHEDULEDEVENTSCHEMESERVICEBEAN("DebtCollectionScheduledEventSchemeServiceBean", "icba10-dcs-admin-ejb"),
    DEBTCOLLECTIONSTOREYARDSERVICEBEAN("DebtCollectionStoreyardServiceBean", "icba10-dcs-admin-ejb"),

    DEBTCOLLECTIONREPRINTREMINDERLETTERSSERVICEBEAN("DebtCollectionReprintReminderLettersServiceBean", "icba10-dcs-core-ejb"),
    DEBTCOLLECTIONSENDMESSAGESERVICEBEAN("DebtCollectionSendMessageServiceBean", "icba10-dcs-core-ejb"),
    DEBTCOLLECTIONCOLLATERALSERVICEBEAN("DebtCollectionCollateralServiceBean", "icba10-dcs-core-ejb"),
    DEBTCOLLECTIONOTHERITEMSERVICEBEAN("DebtCollectionOtherItemServiceBean", "icba10-dcs-core-ejb"),
    DEBTCOLLECTIONOTHERDATASERVICEBEAN("DebtCollectionOtherDataServiceBean", "icba10-dcs-core-ejb"),
    EXTERNALATTACHMENTSERVICEBEAN("ExternalAttachmentServiceBean", "icba10-dcs-core-ejb"),

    LITIGATIONASSIGNSOLICITORSERVICEBEAN("LitigationAssignSolicitorServiceBean", "icba10-dcs-event-ejb"),
    LITIGATIONREASSIGNSOLICITORSERVICEBEAN("LitigationReassignSolicitorServiceBean", "icba10-dcs-event-ejb"),
    LITIGATIONGENERATELETTERSERVICEBEAN("LitigationGenerateLetterServiceBean", "icba10-dcs-event-ejb"),
    LITIGATIONSENDINSTRUCTIONTOSOLICITORSERVICEBEAN("LitigationSendInstructionToSolicitorServiceBean", "icba10-dcs-event-ejb"),
    DEBTCOLLECTIONPROMISETOPAYSCHEMESERVICEBEAN("DebtCollectionPromiseToPaySchemeServiceBean", "icba10-dcs-event-ejb"),
    DEBTCOLLECTIONEVENTAPPROVALWORKFLOWSERVICEBEAN("DebtCollectionEventApprovalWorkflowServiceBean", "icba10-dcs-event-ejb"),
    DEBTCOLLECTIONREPAYMENTDETAILSUMMARYSERVICEBEAN("DebtCollectionRepaymentDetailSummaryServiceBean", "icba10-dcs-event-ejb"),
    DEBTCOLLECTIONPROMISETOPAYSERVICEBEAN("DebtCollectionPromiseToPayServiceBean", "icba10-dcs-event-ejb"),
    DEBTCOLLECTIONCALLBORROWERSERVICEBEAN("DebtCollectionCallBorrowerServiceBean", "icba10-dcs-event-ejb"),
    TRANSFERTOLITIGATIONPLANSERVICEBEAN("TransferToLitigationPlanServiceBean", "icba10-dcs-event-ejb"),
    INSTRUCTIONFORLETTEROFOFFERSERVICEBEAN("InstructionForLetterOfOfferServiceBean", "icba10-dcs-event-ejb"),
    DEBTCOLLECTIONEVENTOUTCOMESERVICEBEAN("DebtCollectionEventOutcomeServiceBean", "icba10-dcs-event-ejb"),
    INSTRUCTTOCALLOFFSERVICEBEAN("InstructToCallOffServiceBean", "icba10-dcs-event-ejb"),
    DEBTCOLLECTIONSYSTEMWORKFLOWSERVICEBEAN("DebtCollectionSystemWorkflowServiceBean", "icba10-dcs-event-ejb"),
    DEBTCOLLECTIONCREDITPROPOSALSERVICEBEAN("DebtCollectionCreditProposalServiceBean", "icba10-dcs-event-ejb"),
    GENERICEVENTSERVICEBEAN("GenericEventServiceBean", "icba10-dcs-event-ejb"),
    PRINTINSTRUCTIONSERVICEBEAN("PrintInstructionServiceBean", "icba10-dcs-event-ejb"),


    /**
     * The single entry for "icba10-dcs-periodic-ejb"; the surrounding blank lines only separate it
     * visually.
     */
    PROCESSACCOUNTSERVICEBEAN("ProcessAccountServiceBean", "icba10-dcs-periodic-ejb"),


    DEBTCOLLECTORWORKSPACESERVICEBEAN("DebtCollectorWorkspaceServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTIONEVENTQUEUESERVICEBEAN("DebtCollectionEventQueueServiceBean", "icba10-dcs-workspace-ejb"),
    COLLECTORDASHBOARDQUERYFACADESERVICEBEAN("CollectorDashboardQueryFacadeServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTIONDAILYQUEUESERVICEBEAN("DebtCollectionDailyQueueServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTIONSERVICEBEAN("DebtCollectionServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTIONDAILYQUEUEFOLLOWUPSERVICEBEAN("DebtCollectionDailyQueueFollowUpServiceBean", "icba10-dcs-workspace-ejb"),
    VIEWREPAYMENTHISTORYSERVICEBEAN("ViewRepaymentHistoryServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTIONGENERALREMARKSERVICEBEAN("DebtCollectionGeneralRemarkServiceBean", "icba10-dcs-workspace-ejb"),
    VIEWMOREACCOUNTDETAILSSERVICEBEAN("ViewMoreAccountDetailsServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTORFOLLOWUPEVENTSERVICEBEAN("DebtCollectorFollowUpEventServiceBean", "icba10-dcs-workspace-ejb"),
    REASSIGNCOLLECTORCASESERVICEBEAN("ReassignCollectorCaseServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTIONACCOUNTREASSIGNSERVICEBEAN("DebtCollectionAccountReassignServiceBean", "icba10-dcs-workspace-ejb"),
    SOLICITORDASHBOARDSERVICEBEAN("SolicitorDashboardServiceBean", "icba10-dcs-workspace-ejb"),
    SOLICITORWORKSPACESERVICEBEAN("SolicitorWorkspaceServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTIONCHANGEPLANSERVICEBEAN("DebtCollectionChangePlanServiceBean", "icba10-dcs-workspace-ejb"),
    SOLICITORPERFORMANCEENQUIRYSERVICEBEAN("SolicitorPerformanceEnquiryServiceBean", "icba10-dcs-workspace-ejb"),
    DEBTCOLLECTIONDAILYQUEUETEMPSERVICEBEAN("DebtCollectionDailyQueueTempServiceBean", "icba10-dcs-workspace-ejb"),

    /**
     * The dep entries spread across account, core, transaction and specialadjustment module
     * strings. BEANMANAGEDDEPOSITACCOUNTSERVICEBEAN below returns to the account module after the
     * transaction block, and the lookup treats it exactly as if it were declared here.
     */
    DEPOSITACCOUNTSERVICEBEAN("DepositAccountServiceBean", "icba10-dep-account-ejb"),
    ENQUIRYSTAFFACCOUNTSERVICEBEAN("EnquiryStaffAccountServiceBean", "icba10-dep-account-ejb"),
    ACCOUNTENQUIRYSERVICEBEAN("AccountEnquiryServiceBean", "icba10-dep-account-ejb"),
    DEPOSITCHECKLISTSERVICEBEAN("DepositChecklistServiceBean", "icba10-dep-account-ejb"),

    MAINTAININTERESTRATESERVICEBEAN("MaintainInterestRateServiceBean", "icba10-dep-core-ejb"),
    OPENACCOUNTSERVICEBEAN("OpenAccountServiceBean", "icba10-dep-core-ejb"),
    DEPOSITACCOUNTNUMBERSERVICEBEAN("DepositAccountNumberServiceBean", "icba10-dep-core-ejb"),
    DEPOSITMASTERSERVICEBEAN("DepositMasterServiceBean", "icba10-dep-core-ejb"),
    PRODUCTPANELSERVICEBEAN("ProductPanelServiceBean", "icba10-dep-core-ejb"),
    AUTHORIZEDPERSONSERVICEBEAN("AuthorizedPersonServiceBean", "icba10-dep-core-ejb"),
    DEPOSITCERTIFICATESERVICEBEAN("DepositCertificateServiceBean", "icba10-dep-core-ejb"),
    BEANMANAGEDDEPOSITCERTIFICATESERVICEBEAN("BeanManagedDepositCertificateServiceBean", "icba10-dep-core-ejb"),

    DEPOSITTRANSACTIONSERVICEBEAN("DepositTransactionServiceBean", "icba10-dep-transaction-ejb"),
    BEANMANAGEDCASATRANSACTIONSERVICEBEAN("BeanManagedCASATransactionServiceBean", "icba10-dep-transaction-ejb"),
    /**
     * Declared in the transaction block but mapped to "icba10-dep-core-ejb".
     * getModuleName("EnquireInterestRateServiceBean") returns the core module.
     */
    ENQUIREINTERESTRATESERVICEBEAN("EnquireInterestRateServiceBean", "icba10-dep-core-ejb"),

    BEANMANAGEDDEPOSITACCOUNTSERVICEBEAN("BeanManagedDepositAccountServiceBean", "icba10-dep-account-ejb"),

    SPECIALRATESERVICEBEAN("SpecialRateServiceBean", "icba10-dep-specialadjustment-ejb"),
    INTERESTACCRUALADJUSTMENTSERVICEBEAN("InterestAccrualAdjustmentServiceBean", "icba10-dep-specialadjustment-ejb"),
    REINSTATEODINTERESTSERVICEBEAN("ReinstateODInterestServiceBean", "icba10-dep-specialadjustment-ejb"),
    CEASEODINTERESTSERVICEBEAN("CeaseODInterestServiceBean", "icba10-dep-specialadjustment-ejb"),
    CHANGEMODEOFOPERATIONSERVICEBEAN("ChangeModeOfOperationServiceBean", "icba10-dep-specialadjustment-ejb"),

    /**
     * The gl entries spread over several module strings: "icba10-gl-maintenance-ejb" and
     * "icba10-gl-chartofaccount-ejb" here, and autobalance, transaction, glenquiry, setup and core
     * further down. There is one module per constant.
     */
    GLMAINTENANCESERVICEBEAN("GLMaintenanceServiceBean", "icba10-gl-maintenance-ejb"),
    CHARTOFACCOUNTSERVICEBEAN("ChartOfAccountServiceBean", "icba10-gl-chartofaccount-ejb"),

    GLAUTOBALANCESERVICEBEAN("GLAutoBalanceServiceBean", "icba10-gl-autobalance-ejb"),
    GLTRANSACTIONSERVICEBEAN("GLTransactionServiceBean", "icba10-gl-transaction-ejb"),
    GLENQUIRYSERVICEBEAN("GLEnquiryServiceBean", "icba10-gl-glenquiry-ejb"),
    GLTRANSACTIONPERIODICSERVICEBEAN("GLTransactionPeriodicServiceBean", "icba10-gl-transaction-ejb"),
    GLINTERBRANCHSERVICEBEAN("GLInterBranchServiceBean", "icba10-gl-transaction-ejb"),

    AUDITTRAILSERVICEBEAN("AuditTrailServiceBean", "icba10-kern-audittrail-ejb"),
    ACTIVITYTRAILSERVICEBEAN("ActivityTrailServiceBean", "icba10-kern-audittrail-ejb"),
    AUDITLOGSERVICEBEAN("AuditLogServiceBean", "icba10-kern-audittrail-ejb"),

    CMSSERVICEBEAN("CmsServiceBean", "icba10-kern-cmsfactory-ejb"),
    EXCEPTIONSERVICEBEAN("ExceptionServiceBean", "icba10-kern-core-ejb"),
    DATETIMESERVICEBEAN("DateTimeServiceBean", "icba10-kern-core-ejb"),
    STOREDPROCEDURESERVICEBEAN("StoredProcedureServiceBean", "icba10-kern-core-ejb"),
    SHARINGCONFIGSERVICEBEAN("SharingConfigServiceBean", "icba10-kern-deviceappl-ejb"),

    FIELDMAPSERVICEBEAN("FieldMapServiceBean", "icba10-kern-dynamic-ejb"),
    DYNAMICFIELDSERVICEBEAN("DynamicFieldServiceBean", "icba10-kern-dynamic-ejb"),

    FLEXIADAPTORSERVICEBEAN("FlexiAdaptorServiceBean", "icba10-kern-flexiadaptor-ejb"),
    FLEXIFILEGENERATIONSERVICEBEAN("FlexiFileGenerationServiceBean", "icba10-kern-flexiadaptor-ejb"),
    FLEXIADAPTORPARSINGSERVICEBEAN("FlexiAdaptorParsingServiceBean", "icba10-kern-flexiadaptor-ejb"),
    FILECONFIGURATIONSERVICEBEAN("FileConfigurationServiceBean", "icba10-kern-flexiadaptor-ejb"),

    HOUSEKEEPINGSERVICEBEAN("HouseKeepingServiceBean", "icba10-kern-housekeeping-ejb"),
    VALIDATELICENSESERVICEBEAN("ValidateLicenseServiceBean", "icba10-kern-license-ejb"),
    LICENSECONTROLSERVICEBEAN("LicenseControlServiceBean", "icba10-kern-license-ejb"),
    MESSAGESERVICEBEAN("MessageServiceBean", "icba10-kern-messaging-ejb"),
    AUDITMSGSERVICEBEAN("AuditMsgServiceBean", "icba10-kern-messaging-ejb"),
    MESSAGINGSERVICEBEAN("MessagingServiceBean", "icba10-kern-messaging-ejb"),
    NEWOVERRIDINGSERVICEBEAN("NewOverridingServiceBean", "icba10-kern-overriding-ejb"),
    OVERRIDINGMASTERSERVICEBEAN("OverridingMasterServiceBean", "icba10-kern-overriding-ejb"),
    CLOSEBRANCHSERVICEBEAN("CloseBranchServiceBean", "icba10-kern-periodic-ejb"),
    OPENBRANCHSERVICEBEAN("OpenBranchServiceBean", "icba10-kern-periodic-ejb"),
    REPORTSERVICEBEAN("ReportServiceBean", "icba10-kern-reportserver-ejb"),
    REPORTSCHEDULESERVICEBEAN("ReportScheduleServiceBean", "icba10-kern-reportserver-ejb"),
    SCHEDULINGSERVICEBEAN("SchedulingServiceBean", "icba10-kern-scheduler-ejb"),
    SCHEDULERJOBSERVICEBEAN("SchedulerJobServiceBean", "icba10-kern-scheduler-ejb"),
    /**
     * The security entries from here through MODULEACCESSSERVICEBEAN, and WEBSECURITYSERVICEBEAN
     * further down, all use "icba10-kern-security-ejb". Close names such as "SessionServiceBean"
     * and "UserSessionServiceBean" remain separate keys.
     */
    FUNCTIONSERVICEBEAN("FunctionServiceBean", "icba10-kern-security-ejb"),
    GROUPSERVICEBEAN("GroupServiceBean", "icba10-kern-security-ejb"),
    AUTHENTICATEUSERSERVICEBEAN("AuthenticateUserServiceBean", "icba10-kern-security-ejb"),
    SESSIONSERVICEBEAN("SessionServiceBean", "icba10-kern-security-ejb"),
    USERSESSIONSERVICEBEAN("UserSessionServiceBean", "icba10-kern-security-ejb"),
    LOGINSERVICEBEAN("LoginServiceBean", "icba10-kern-security-ejb"),
    RULESERVICEBEAN("RuleServiceBean", "icba10-kern-security-ejb"),
    MENUSERVICEBEAN("MenuServiceBean", "icba10-kern-security-ejb"),
    SPECIALCUSTOMERSTAFFPERMISSIONSERVICEBEAN("SpecialCustomerStaffPermissionServiceBean", "icba10-kern-security-ejb"),

    SCREENSERVICEBEAN("ScreenServiceBean", "icba10-kern-security-ejb"),

    SECURITYSERVICEBEAN("SecurityServiceBean", "icba10-kern-security-ejb"),
    TRANSACTIONSERVICEBEAN("TransactionServiceBean", "icba10-kern-security-ejb"),
    TRANSACTIONLIMITSERVICEBEAN("TransactionLimitServiceBean", "icba10-kern-security-ejb"),
    SECURITYCONDITIONSERVICEBEAN("SecurityConditionServiceBean", "icba10-kern-security-ejb"),
    MODULEACCESSSERVICEBEAN("ModuleAccessServiceBean", "icba10-kern-security-ejb"),
    ITEMSERVICEBEAN("ItemServiceBean", "icba10-kern-system-ejb"),
    CENTRALBANKPURPOSESERVICEBEAN("CentralBankPurposeServiceBean", "icba10-kern-system-ejb"),
    CODESERVICEBEAN("CodeServiceBean", "icba10-kern-system-ejb"),
    SYSTEMPARAMSERVICEBEAN("SystemParamServiceBean", "icba10-kern-system-ejb"),
    REFERENCECODESERVICEBEAN("ReferenceCodeServiceBean", "icba10-kern-system-ejb"),

    FILETRANSFERFACTORYSERVICEBEAN("FileTransferFactoryServiceBean", "icba10-kern-updownfactory-ejb"),
    FSFILETRANSFERSERVICEBEAN("FsFileTransferServiceBean", "icba10-kern-updownfactory-ejb"),
    FSSERVICEBEAN("FsServiceBean", "icba10-kern-updownfactory-ejb"),
    CMSFILETRANSFERSERVICEBEAN("CmsFileTransferServiceBean", "icba10-kern-updownfactory-ejb"),
    /**
     * Another key that ends in MDB rather than ServiceBean. "FileTransferFactoryMDB" and
     * "FileTransferFactoryServiceBean" above are separate keys with the same module.
     */
    FILETRANSFERFACTORYMDB("FileTransferFactoryMDB", "icba10-kern-updownfactory-ejb"),

    LOADFILESERVICEBEAN("LoadFileServiceBean", "icba10-kern-uploadfile-ejb"),
    FILELOADMASTERSERVICEBEAN("FileLoadMasterServiceBean", "icba10-kern-uploadfile-ejb"),
    MANAGEFILEUPLOADSERVICEBEAN("ManageFileUploadServiceBean", "icba10-kern-uploadfile-ejb"),

    PERSONALIZATIONSERVICEBEAN("PersonalizationServiceBean", "icba10-kern-userprofile-ejb"),
    STAFFBIOMETRICSSERVICEBEAN("StaffBiometricsServiceBean", "icba10-kern-userprofile-ejb"),
    STAFFSERVICEBEAN("StaffServiceBean", "icba10-kern-userprofile-ejb"),
    USERSERVICEBEAN("UserServiceBean", "icba10-kern-userprofile-ejb"),

    LOCALESERVICEBEAN("LocaleServiceBean", "icba10-kern-userprofile-ejb"),
    THEMESERVICEBEAN("ThemeServiceBean", "icba10-kern-userprofile-ejb"),

    RIGHTCLICKMENUSERVICEBEAN("RightClickMenuServiceBean", "icba10-kern-userprofile-ejb"),
    FAVMENULISTSERVICEBEAN("FavMenuListServiceBean", "icba10-kern-userprofile-ejb"),

    VIEWINFOSERVICEBEAN("ViewInfoServiceBean", "icba10-kern-viewinfo-ejb"),
    FEEDSUBSSERVICEBEAN("FeedSubsServiceBean", "icba10-kern-viewinfo-ejb"),

    /**
     * Unlike the module strings around it, "icba10-jbpm-engine" has no "-ejb" ending. Both getters
     * return it exactly as written.
     */
    JBPMENGINESERVICEBEAN("JbpmEngineServiceBean", "icba10-jbpm-engine"),

    VALUELISTHANDLERSERVICEBEAN("ValueListHandlerServiceBean", "icba10-kern-valuelisthandler-ejb"),
    PERIODICPROCSERVICEBEAN("PeriodicProcServiceBean", "icba10-kern-periodic-ejb"),
    MONITORPERIODICTASKSERVICEBEAN("MonitorPeriodicTaskServiceBean", "icba10-kern-periodic-ejb"),
    PERIODICSCHEDULERSERVICEBEAN("PeriodicSchedulerServiceBean", "icba10-kern-periodic-ejb"),
    STARTSTOPSCHEDULERSERVICEBEAN("StartStopSchedulerServiceBean", "icba10-kern-periodic-ejb"),

    /**
     * These entries go back to cbs module strings after the kern block.
     * "TellerTransactionServiceBean" and "BeanManagedTellerTransactionServiceBean" both resolve to
     * "icba10-cbs-transaction-ejb".
     */
    TELLERTRANSACTIONSERVICEBEAN("TellerTransactionServiceBean", "icba10-cbs-transaction-ejb"),
    BANKERSCHEQUESERVICEBEAN("BankersChequeServiceBean", "icba10-cbs-common-ejb"),
    BEANMANAGEDTELLERTRANSACTIONSERVICEBEAN("BeanManagedTellerTransactionServiceBean", "icba10-cbs-transaction-ejb"),
    SMSSENDERSERVICEBEAN("SmsSenderServiceBean", "icba10-kern-sms-ejb"),
    WEBSECURITYSERVICEBEAN("WebSecurityServiceBean", "icba10-kern-security-ejb"),

    GLSETUPSERVICEBEAN("GLSetupServiceBean", "icba10-gl-setup-ejb"),
    GLCORESERVICEBEAN("GLCoreServiceBean", "icba10-gl-core-ejb"),

    LOANMASTERSERVICEBEAN("LoanMasterServiceBean", "icba10-ln-core-ejb"),
    OVERDRAFTMASTERSERVICEBEAN("OverdraftMasterServiceBean", "icba10-od-core-ejb"),
    /**
     * The key is the short form "TfMasterServiceBean".
     * getModuleName("TradeFinanceMasterServiceBean") returns null, while the short form returns
     * "icba10-tf-core-ejb".
     */
    TRADEFINANCEMASTERSERVICEBEAN("TfMasterServiceBean", "icba10-tf-core-ejb"),
    MAINDETAILSSERVICEBEAN("MainDetailsServiceBean", "icba10-tf-transaction-ejb"),
    TFTRANSACTIONSERVICEBEAN("TfTransactionServiceBean", "icba10-tf-transaction-ejb"),
    BILLAPPROVALSERVICEBEAN("BillApprovalServiceBean", "icba10-tf-transaction-ejb"),
    TFDASHBOARDSERVICEBEAN("TfDashboardServiceBean", "icba10-tf-dashboard-ejb"),
    TFENQUIRYSERVICEBEAN("TfEnquiryServiceBean", "icba10-tf-enquiry-ejb"),
    SETTLEMENTSERVICEBEAN("SettlementServiceBean", "icba10-tf-transaction-ejb"),
    CUSTOMERCHARGESERVICEBEAN("CustomerChargeServiceBean", "icba10-tf-maintenance-ejb"),
    REGISTRATIONSERVICEBEAN("RegistrationServiceBean", "icba10-tf-transaction-ejb"),
    TRADEMAINTENANCESERVICEBEAN("TradeMaintenanceServiceBean", "icba10-tf-maintenance-ejb"),
    MAINDETAILSISSUANCESERVICEBEAN("MainDetailsIssuanceServiceBean", "icba10-tf-transaction-ejb"),
    MAINDETAILSFACADESERVICEBEAN("MainDetailsFacadeServiceBean", "icba10-tf-transaction-ejb"),
    BILLCANCELLATIONSERVICEBEAN("BillCancellationServiceBean", "icba10-tf-transaction-ejb"),
    /**
     * The bean string adds "Mast", giving the key "TfRedemptionMastServiceBean". It differs from
     * "RedemptionMastServiceBean" in the collection block, so the two never collide in the map.
     */
    TFREDEMPTIONSERVICEBEAN("TfRedemptionMastServiceBean", "icba10-tf-credit-ejb"),
    TFCREDITTRANSACTIONSERVICEBEAN("TfCreditTransactionServiceBean", "icba10-tf-credit-ejb"),
    TFDRAWDOWNSERVICEBEAN("TfDrawdownServiceBean", "icba10-tf-credit-ejb"),
    TFCREDITCOLLECTIONSERVICEBEAN("TfCreditCollectionServiceBean", "icba10-tf-credit-ejb"),
    REVERSIONSERVICEBEAN("ReversionServiceBean", "icba10-tf-transaction-ejb"),

    REMITCORESERVICEBEAN("RemitCoreServiceBean", "icba10-re-core-ejb"),
    REMITENQUIRYSERVICEBEAN("RemitEnquiryServiceBean", "icba10-re-enquiry-ejb"),
    REMITTRANSACTIONSERVICEBEAN("RemitTransactionServiceBean", "icba10-re-transaction-ejb"),
    PRECIOUSMETALSERVICEBEAN("PreciousMetalServiceBean", "icba10-re-preciousmetal-ejb"),
    REMITBACKOFFICESERVICEBEAN("RemitBackOfficeServiceBean", "icba10-re-backoffice-ejb"),
    REMITTRAVELLERCHEQUESERVICEBEAN("RemitTravellerChequeServiceBean", "icba10-re-travellercheque-ejb"),
    /**
     * Mapped to "icba10-kern-system-ejb", although it sits among entries whose module strings
     * start with "icba10-re-". Only the second argument decides the module.
     */
    REMOTECALLPERFORMANCESERVICEBEAN("RemoteCallPerformanceServiceBean", "icba10-kern-system-ejb"),

    ADAPTERMASTERSERVICEBEAN("AdapterMasterServiceBean", "icba10-ph-adapter-ejb"),
    CSMMASTERSERVICEBEAN("CsmMasterServiceBean", "icba10-ph-adapter-ejb"),
    /**
     * The constant name says NETWORKMESSAGEPROCESS, but the key is "NetworkProcessServiceBean".
     */
    NETWORKMESSAGEPROCESSSERVICEBEAN("NetworkProcessServiceBean", "icba10-ph-message-ejb"),
    NETWORKMESSAGESERVICEBEAN("NetworkMessageServiceBean", "icba10-ph-message-ejb"),
    HUBALERTEVENTSERVICEBEAN("HubAlertEventServiceBean", "icba10-ph-alert-ejb"),
    STAGEFLOWSERVICEBEAN("StageFlowServiceBean", "icba10-ph-message-ejb"),
    /**
     * Entries mapped to ph module strings use adapter, message, alert, core, routing, reconcile,
     * transaction and poc modules, interleaved rather than grouped by module.
     */
    ERRORMAPSERVICEBEAN("ErrorMapServiceBean", "icba10-ph-core-ejb"),
    HUBALERTGROUPSERVICEBEAN("HubAlertGroupServiceBean", "icba10-ph-alert-ejb"),
    HUBALERTREMINDERSERVICEBEAN("HubAlertReminderServiceBean", "icba10-ph-alert-ejb"),
    HUBCURRENCYMAPSERVICEBEAN("HubCurrencyMapServiceBean", "icba10-ph-adapter-ejb"),
    BANKIDENTIFIERCODESERVICEBEAN("BankIdentifierCodeServiceBean", "icba10-ph-adapter-ejb"),
    HUBROUTINGRULESERVICEBEAN("HubRoutingRuleServiceBean", "icba10-ph-routing-ejb"),
    RECONCILEREQUESTSERVICEBEAN("ReconcileRequestServiceBean", "icba10-ph-reconcile-ejb"),
    MESSAGEFIELDSERVICEBEAN("MessageFieldServiceBean", "icba10-ph-message-ejb"),
    HUBMESSAGESERVICEBEAN("HubMessageServiceBean", "icba10-ph-core-ejb"),
    REPAIRMESSAGESERVICEBEAN("RepairMessageServiceBean", "icba10-ph-transaction-ejb"),

    /**
     * The last constant has no trailing comma, so adding a constant after it needs a comma here.
     * The semicolon that follows must stay, because the enum goes on to declare fields, a static
     * block and methods.
     */
    POCMASTERSERVICEBEAN("PocMasterServiceBean", "icba10-ph-poc-ejb")

    ;

    /**
     * The lookup key for this constant. It is assigned only in the constructor and read by
     * getBeanName and by the static block when it fills the map.
     */
    private String beanName;
    /**
     * The module string returned by the instance getModuleName. The static block also stores it as
     * the map value, so for a bean string that appears once in the list, both getters agree.
     */
    private String moduleName;

    /**
     * Maps bean name to module name for every constant. It is filled once in the static block
     * below and afterwards only read, through getModuleName(String). Its size is the number of
     * distinct bean strings, which is smaller than the number of constants when a bean string
     * repeats. Class initialization completes before a caller's getModuleName call proceeds, so
     * callers see the map fully filled.
     */
    private static final Map<String, String> lookup = new HashMap<>();

    //populate map
    static {
        // Runs after every constant is built, because Java initializes the enum constants first,
        // then lookup, then this block, in textual order. This block must stay below the lookup
        // declaration, or the compiler rejects the forward reference. values() returns the
        // constants in declaration order, which fixes the order of the puts.
        for (ServiceBeanType serviceBeanType : values()) {
            // put replaces any value already stored for the same key, so the last declared
            // constant with a given bean string wins. For example, AGENTSERVICEBEAN_TWO puts
            // "AgentServiceBean" with "icba10-ca-conveyancing-ejb". Then AGENTSERVICEBEAN puts the
            // same key with "icba10-cbs-agent-ejb", leaving only the second value.
            lookup.put(serviceBeanType.getBeanName(), serviceBeanType.getModuleName());
        }
    }

    /**
     * Enum constructors are private whether or not the keyword is written, so constants can only
     * come from the declarations above. The constructor cannot add itself to lookup, because Java
     * forbids an enum constructor from reading a non-constant static field. That is why the map is
     * filled in the static block instead.
     */
    private ServiceBeanType(String beanName, String moduleName) {
        this.beanName = beanName;
        this.moduleName = moduleName;
    }

    /**
     * @return the beanName
     */
    public String getBeanName() {
        // Returns the first constructor argument exactly as declared. This is the string the map
        // is keyed by, not the constant's name(); for CAWORKFLOWSERVICEBEAN it is
        // "CreditAppWorkflowServiceBean".
        return beanName;
    }

    /**
     * @return the moduleName
     */
    public String getModuleName() {
        // Returns this constant's own module, independent of the map. It can differ from
        // getModuleName(getBeanName()) when the bean string repeats:
        // SOLICITORFEEBILLSERVICEBEAN_TWO gives "icba10-ca-conveyancing-ejb" here but
        // "icba10-ca-maint-ejb" through the static overload.
        return moduleName;
    }

    /**
     * This static overload resolves a bare bean name through the map rather than through a
     * constant, for callers that hold only the string. An unknown name yields null rather than an
     * exception.
     */
    public static String getModuleName(String beanName) {
        // HashMap.get needs an exact, case-sensitive match. getModuleName("CreditAppServiceBean")
        // returns "icba10-ca-creditapp-ejb". "creditappservicebean", a constant name such as
        // "CREDITAPPSERVICEBEAN", an unlisted name, or null each return null, since no entry has a
        // null key. Callers must check for null before using the result.
        return lookup.get(beanName);
    }
}
