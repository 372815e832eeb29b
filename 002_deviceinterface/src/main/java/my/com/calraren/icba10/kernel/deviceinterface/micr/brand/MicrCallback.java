/*
 * Receives results from a MICR brand, either as the parsed cheque list or as the raw MICR lines.
 */
package my.com.calraren.icba10.kernel.deviceinterface.micr.brand;

import java.util.List;

import my.com.calraren.icba10.kernel.deviceinterface.micr.utils.ChequeMicr;

public interface MicrCallback 
{
	public void setChequeMicrList(List<ChequeMicr> chequeMicrList);

	public void setMicrList(List<String> micrList);
}
