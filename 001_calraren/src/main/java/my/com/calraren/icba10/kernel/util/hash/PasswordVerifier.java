/*
 * Declares one boolean check of a candidate password supplied as a char array.
 */
package my.com.calraren.icba10.kernel.util.hash;

public interface PasswordVerifier {
	boolean verify(char[] passwordToCheck);
}
