package my.com.calraren.icba10.kernel.deviceinterface.fingerprint.brand;

import java.awt.Component;

/**
 * Contains methods required by a FingerPrint Reader.
 *
 */
public interface FingerPrintBrand {

    /**
     * Every implementation already inherits toString from Object, so this declaration imposes
     * nothing extra.
     */
    @Override
    String toString();

    /**
     * The name set here is the key FingerPrintBrandRegistry stores the brand under.
     */
    void setName(String name);

    /**
     * Returns the name of the library.
     */
    String getName();

    /**
     * Sets the window handle used by the scanner library.
     */
    int setWindowHandle(Component jcomp);

    /**
     * Performs matching function for fingerprint recognition.
     *
     * @param refminutiaeleft
     *            primary reference fingerprint.
     * @param refminutiaeright
     *            secondary reference fingerprint.
     * @return the matching result, or -1 if an exception occurred.
     */
    int getMatching(byte[] refminutiaeleft, byte[] refminutiaeright,
                    int format);

    /**
     * Acquires a fingerprint image from a BMP file given by the imagePath.
     *
     * @param imagePath
     *            location of the BMP file.
     * @return a byte array containing the fingerprint data.
     */
    byte[] getAcquisition(String imagePath);

    /**
     * Compares a single fingerprint against another.
     *
     * @param probeminutiae
     *            probe fingerprint.
     * @param refminutiae
     *            reference fingerprint.
     */
    int getAuthentification(byte[] probeminutiae, byte[] refminutiae, int format);

}
