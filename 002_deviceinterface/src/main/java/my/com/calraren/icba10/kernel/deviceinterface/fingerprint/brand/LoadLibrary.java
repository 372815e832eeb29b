/*
 * Abstract base that keeps a brand name and returns VERSION from toString; subclasses that
 * redeclare the name keep their own instead.
 */
package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand;

import org.apache.log4j.Logger;

public abstract class LoadLibrary {

	private String name;

	public static final String VERSION = "1.0";

	private static final Logger LOG = Logger.getLogger(LoadLibrary.class);

    @Override
    public String toString() {
        return VERSION;
    }
    public void setName(String name){ this.name = name; }
    public String getName(){ return this.name; }

}
