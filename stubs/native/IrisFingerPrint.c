/* Stand-in for the Iris scanner library IrisFingerPrint: the natives of fingerprint.brand.Iris. */
#include "stubdata.h"

FINGERPRINT_NATIVES(Iris)

/* The stand-in scanner has no window to attach to. */
JNIEXPORT jint JNICALL Java_my_com_calraren_icba10_kernel_deviceinterface_fingerprint_brand_Iris_setHWnd(
        JNIEnv *env, jclass cls, jobject component) {
    return 0;
}
