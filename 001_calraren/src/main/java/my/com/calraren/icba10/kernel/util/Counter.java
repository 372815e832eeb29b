package my.com.calraren.icba10.kernel.util;

/**
 * Simple int counter that never holds a negative value through setCounterValue
 */
public class Counter {
	private int counterValue;
	public Counter() {
		counterValue = 0;
	}
	public Counter(final int initValue) {
		setCounterValue(initValue);
	}
	/**
	 * Only setCounterValue and reset clamp at zero; these methods change the value directly, so it
	 * can go below zero.
	 */
	public void increment(){
		counterValue++;
	}
	public void increaseBy(final int addValue){
		counterValue += addValue;
	}
	public void decrement(){
		counterValue--;
	}
	public void decreaseBy(final int deductValue){
		counterValue -= deductValue;
	}
	public void reset(){
		setCounterValue(0);
	}
	/**
	 * Negative values reset the counter to zero
	 * @param counterValue
	 */
	public void setCounterValue(int counterValue){
		// Example: setCounterValue(-3) leaves 0.
		if (counterValue < 0)
			reset();
		else
			this.counterValue = counterValue;
	}
	public int getCounterValue(){
		return this.counterValue;
	}
}
