package my.com.calraren.icba10.kernel.util;

import my.com.calraren.icba10.kernel.base.domain.EntityUtils;
import my.com.calraren.icba10.kernel.exceptionhandling.BaseAppException;

import org.apache.log4j.Logger;

public class EnumUtil {
	private static final Logger logger = Logger.getLogger(EnumUtil.class);
	
	/**
	 * Returns the first constant whose value property equals value. Returns null when nothing
	 * matches. A constant whose property cannot be read is skipped. A null value never matches.
	 */
	public static Enum<?> getType(Enum<?> targetEnum[], Object value){
			for (Enum<?> e : targetEnum) {
				try {
					Object enumValue = EntityUtils.invokeMethod(EntityUtils.getReadMethod(e.getClass(), "value"), e);
					if (enumValue.equals(value)){
						return e;
					}
				} catch (BaseAppException ex) {
					logger.error("Unable to invoke getValue() for Enum: " +targetEnum.getClass());
					// managed exception, ignore this error and continue
					ex.printStackTrace();
				} catch (Exception ex){
					logger.error("Unable to invoke getValue() for Enum: " +targetEnum.getClass());
					// managed exception, ignore this error and continue
					ex.printStackTrace();
				}
			}
			return null;
	}
	
	
}
