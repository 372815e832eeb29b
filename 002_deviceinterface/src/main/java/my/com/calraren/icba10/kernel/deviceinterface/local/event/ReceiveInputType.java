/*
 * Names the two delivery forms matching DataAvailable's onDataAvailable overloads.
 */
package my.com.calraren.icba10.kernel.deviceinterface.local.event;

public enum ReceiveInputType {
	DATA_ONLY, INPUT_STREAM
}
