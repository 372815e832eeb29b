package my.com.calraren.icba10.kernel.system.service;

import my.com.calraren.icba10.kernel.system.domain.SystemParam;

/**
 * Local business view of the SystemParamServiceBean, which the EJB container provides.
 */
public interface SystemParamService {

	SystemParam findSystemParam(String moduleCode, String parameterCode);

	SystemParam findSystemParamByPK(String moduleCode, String parameterCode, String productLine);
}
