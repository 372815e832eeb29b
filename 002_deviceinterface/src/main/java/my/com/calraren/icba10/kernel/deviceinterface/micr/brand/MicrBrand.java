/*
 * Contract for a MICR device driver: connect, scan one or several cheques, disconnect, read back
 * raw MICR lines and parsed cheque fields, and set a callback and a country code.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.brand;

import java.util.List;

import my.com.calraren.icba10.kernel.deviceinterface.micr.utils.ChequeMicr;

public interface MicrBrand 
{
	public String getName();
	public void setName(String name);
	
	public void doConnect();
	public void doDisconnect();
	public void doScan();
	public void doScanMultiple();
	public void setCallback(MicrCallback cb);
	
	public List<ChequeMicr> getChequeMicrList();
	public List<String> getMicrList();	
	public void setCountryCode(String countryCode);
}
