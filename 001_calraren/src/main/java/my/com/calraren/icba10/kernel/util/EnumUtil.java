package my.com.calraren.icba10.kernel.util;

import my.com.calraren.icba10.kernel.base.domain.EntityUtils;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

import org.apache.log4j.Logger;

public class EnumUtil {
	private static final Logger logger = Logger.getLogger(EnumUtil.class);
	
	/**
	 * Returns the first constant whose value property equals value. Returns null when nothing
	 * matches or when the property cannot be read. A null value never matches.
	 */
	public static Enum<?> getType(Enum<?> targetEnum[], Object value){
		Enum<?> returnEnum = null;
			try {
				for (Enum<?> e : targetEnum) {
					Object enumValue = EntityUtils.invokeMethod(EntityUtils.getReadMethod(e.getClass(), "value"), e);
					if (enumValue.equals(value)){
						returnEnum = e;
						return returnEnum;
					}
				}
			} catch (BaseAppException e) {
				logger.error("Unable to invoke getValue() for Enum: " +targetEnum.getClass());
				// managed exception, ignore this error and continue
				e.printStackTrace();
			} catch (Exception e){
				logger.error("Unable to invoke getValue() for Enum: " +targetEnum.getClass());
				// managed exception, ignore this error and continue
				e.printStackTrace();
			}
			return returnEnum;
	}
	
	
}
