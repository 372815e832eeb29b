/*
 * Holds process-wide banking-concept state: the system concept, a concept per form, the Islamic
 * module codes and which form is active. Popup forms stack on top of the main active form, and the
 * most recently registered popup counts as active until it is removed. getCurrentBankingConcept
 * combines these to pick the concept for the active form.
 */
package my.com.calraren.icba10.kernel.util.configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import my.com.calraren.icba10.cbs.product.enumeration.BankingConceptType;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.FunctionModulePK;
import my.com.calraren.icba10.kernel.security.accesscontrol.domain.Module;
import my.com.calraren.icba10.kernel.util.ListUtil;

import org.apache.log4j.Logger;

/**
 * Manage banking concept data available per context
 */
public class BankingConceptStore {

	public static final String ISLAMIC_SUFFIX = "_Islamic";
	private static final Logger logger = Logger.getLogger(BankingConceptStore.class);

	private static BankingConceptStore instance;

	private Map<FunctionModulePK, String> bankingConceptMap;
	private String systemBankingConcept;
	private FunctionModulePK currentActiveForm;
	/**
	 * Kept in registration order; the last element is treated as the active form.
	 */
	private LinkedList<FunctionModulePK> activePopupList;

	private List<Module> implementedIslamicModules;
	private List<String> islamicModules;

	/**
	 * Lazily creates the single instance on the first call; later calls return the same object.
	 */
	public static BankingConceptStore getInstance() {
		if (null == instance) {
			instance = new BankingConceptStore();
		}
		return instance;
	}

	private BankingConceptStore() {
		bankingConceptMap = new HashMap<FunctionModulePK, String>();
		activePopupList = new LinkedList<FunctionModulePK>();
		islamicModules = new ArrayList<String>();
	}

	public String getSystemBankingConcept() {
		return systemBankingConcept;
	}

	public void setSystemBankingConcept(String systemBankingConcept) {
		this.systemBankingConcept = systemBankingConcept;
	}

	public List<Module> getImplementedIslamicModules() {
		return implementedIslamicModules;
	}

	public void setImplementedIslamicModules(List<Module> implementedIslamicModules) {
		this.implementedIslamicModules = implementedIslamicModules;

		// Rebuilds the code list from scratch so codes from an earlier call do not linger; a null
		// list throws NullPointerException in the loop.
		islamicModules = new ArrayList<String>();
		for (Module module : implementedIslamicModules) {
			islamicModules.add(module.getModuleCode());
		}
	}

	public FunctionModulePK getCurrentActiveForm() {
		if (ListUtil.hasElement(activePopupList)) {
			return activePopupList.getLast();
		}

		return currentActiveForm;
	}

	public void setCurrentActiveForm(FunctionModulePK currentActiveForm) {
		this.currentActiveForm = currentActiveForm;
	}

	public void registerPopupForm(FunctionModulePK functionModulePK) {
		activePopupList.add(functionModulePK);
	}

	public void removePopupForm(FunctionModulePK functionModulePK) {
		// Removes only the first equal entry, so a form registered twice needs two removals.
		activePopupList.remove(functionModulePK);
	}

	public void registerFormBankingConcept(FunctionModulePK functionModulePK, String bankingConcept) {
		// A second registration for the same form replaces its earlier concept.
		bankingConceptMap.put(functionModulePK, bankingConcept);
	}

	public void clearFormBankingConcept(FunctionModulePK functionModulePK) {
		bankingConceptMap.remove(functionModulePK);
	}

	public String getFormBankingConcept(FunctionModulePK functionModulePK) {
		return bankingConceptMap.get(functionModulePK);
	}

	/**
	 * Example: with system concept CONVENTIONAL_AND_ISLAMIC and an active form that is not in an
	 * Islamic module and has no registered concept, the result is CONVENTIONAL. A form in an
	 * Islamic module gets ISLAMIC whatever the system concept is. With no active form, the system
	 * concept is returned.
	 */
	public String getCurrentBankingConcept() {
		FunctionModulePK activeForm = getCurrentActiveForm();
		if (null != activeForm) {
			if (islamicModules.contains(activeForm.getModuleCode())) {
				return BankingConceptType.ISLAMIC.getValue();

			} else {
				// Per-form concepts apply only when the system allows both concepts; otherwise
				// they are ignored.
				if (BankingConceptType.CONVENTIONAL_AND_ISLAMIC.getValue().equals(getInstance().getSystemBankingConcept())) {
					String formBankingConcept = getFormBankingConcept(activeForm);
					if (null == formBankingConcept) {
						formBankingConcept = BankingConceptType.CONVENTIONAL.getValue();
					}
					return formBankingConcept;

				} else {
					return systemBankingConcept;
				}
			}
		}

		return systemBankingConcept;
	}
}
