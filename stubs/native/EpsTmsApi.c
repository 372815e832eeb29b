/*
 * Stand-in for the Epson cheque scanner library EpsTmsApi: the natives of micr.jni.EpsTms. The
 * cheques in the feeder are "<device.data.dir>/cheque/<n>.micr" (the MICR line), with
 * "<n>-front.jpg" and "<n>-back.jpg" as the images, n from 1. scan feeds the first cheque,
 * scanMultiple all of them; each is handed to the registered Java method (String, byte[], byte[]).
 */
#include "stubdata.h"

#define JNI(ret, name) JNIEXPORT ret JNICALL Java_my_com_calraren_icba10_kernel_deviceinterface_micr_jni_EpsTms_##name

static jobject target = NULL;
static jmethodID callback = NULL;
static jboolean endorseImgEnable = JNI_FALSE;
static char endorseImgPath[1024] = "";
static char endorseTxt[1024] = "";
static jint txNum = 0;

JNI(jint, connect)(JNIEnv *env, jclass cls) { return 0; }

JNI(jint, disconnect)(JNIEnv *env, jclass cls) {
    if (target) (*env)->DeleteGlobalRef(env, target);
    target = NULL;
    callback = NULL;
    return 0;
}

JNI(void, setCallback)(JNIEnv *env, jclass cls, jobject obj, jstring methodName) {
    const char *name = (*env)->GetStringUTFChars(env, methodName, NULL);
    if (target) (*env)->DeleteGlobalRef(env, target);
    target = (*env)->NewGlobalRef(env, obj);
    callback = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), name, "(Ljava/lang/String;[B[B)V");
    (*env)->ReleaseStringUTFChars(env, methodName, name);
}

/* Feeds cheques 1..max; returns 0 when at least one was scanned, -1 for an empty feeder. */
static jint feed(JNIEnv *env, int max) {
    int n;
    for (n = 1; n <= max; n++) {
        char rel[64], path[4096];
        long len;
        char *micr;
        snprintf(rel, sizeof rel, "cheque/%d.micr", n);
        data_path(env, rel, path, sizeof path);
        micr = read_file(path, &len);
        if (!micr) break;
        micr[strcspn(micr, "\r\n")] = 0;
        if (target && callback) {
            jbyteArray front, back;
            snprintf(rel, sizeof rel, "cheque/%d-front.jpg", n);
            front = read_bytes(env, rel);
            snprintf(rel, sizeof rel, "cheque/%d-back.jpg", n);
            back = read_bytes(env, rel);
            (*env)->CallVoidMethod(env, target, callback, (*env)->NewStringUTF(env, micr), front, back);
        }
        free(micr);
        txNum++;
    }
    return n > 1 ? 0 : -1;
}

JNI(jint, scan)(JNIEnv *env, jclass cls) { return feed(env, 1); }

JNI(jint, scanMultiple)(JNIEnv *env, jclass cls) { return feed(env, 1000); }

JNI(jint, cancelScan)(JNIEnv *env, jclass cls) { return 0; }

JNI(void, setEndorseImgEnable)(JNIEnv *env, jclass cls, jboolean enable) { endorseImgEnable = enable; }

static void copy_string(JNIEnv *env, jstring s, char *out, size_t size) {
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, size, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

JNI(void, setEndorseImgPath)(JNIEnv *env, jclass cls, jstring path) { copy_string(env, path, endorseImgPath, sizeof endorseImgPath); }

JNI(jstring, getEndorseImgPath)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, endorseImgPath); }

JNI(void, setEndorseTxt)(JNIEnv *env, jclass cls, jstring text) { copy_string(env, text, endorseTxt, sizeof endorseTxt); }

JNI(jstring, getEndorseTxt)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, endorseTxt); }

JNI(jint, getTxNum)(JNIEnv *env, jclass cls) { return txNum; }

JNI(void, setTxNum)(JNIEnv *env, jclass cls, jint num) { txNum = num; }
