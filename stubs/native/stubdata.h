/*
 * Stand-in device libraries: shared helpers. The devices' data (card, live finger, cheques) are
 * files in the folder that the Java system property "device.data.dir" names (default
 * "stubs/data"), so a run can present another card, finger or cheque.
 */
#ifndef STUBDATA_H
#define STUBDATA_H

#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Writes "<device.data.dir>/<rel>" into out. */
static void data_path(JNIEnv *env, const char *rel, char *out, size_t size) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring dir = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, "device.data.dir"), (*env)->NewStringUTF(env, "stubs/data"));
    const char *cdir = (*env)->GetStringUTFChars(env, dir, NULL);
    snprintf(out, size, "%s/%s", cdir, rel);
    (*env)->ReleaseStringUTFChars(env, dir, cdir);
}

/* Reads a whole file; returns NULL when it is missing. The caller frees the buffer. */
static char *read_file(const char *path, long *len) {
    FILE *f = fopen(path, "rb");
    char *buf;
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    *len = ftell(f);
    fseek(f, 0, SEEK_SET);
    buf = malloc(*len + 1);
    *len = (long) fread(buf, 1, *len, f);
    buf[*len] = 0;
    fclose(f);
    return buf;
}

/* The bytes of "<data dir>/<rel>" as a Java byte[], or NULL when the file is missing. */
static jbyteArray read_bytes(JNIEnv *env, const char *rel) {
    char path[4096];
    long len;
    char *buf;
    jbyteArray arr;
    data_path(env, rel, path, sizeof path);
    buf = read_file(path, &len);
    if (!buf) return NULL;
    arr = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, arr, 0, len, (jbyte *) buf);
    free(buf);
    return arr;
}

/* Fingerprint matching: 0 when both templates are the same bytes, -8 (no match) when they
 * differ, -1 when either template is missing or empty. */
static jint compare_templates(JNIEnv *env, jbyteArray a, jbyteArray b) {
    jsize la, lb;
    jbyte *pa, *pb;
    jint result;
    if (!a || !b) return -1;
    la = (*env)->GetArrayLength(env, a);
    lb = (*env)->GetArrayLength(env, b);
    if (0 == la || 0 == lb) return -1;
    if (la != lb) return -8;
    pa = (*env)->GetByteArrayElements(env, a, NULL);
    pb = (*env)->GetByteArrayElements(env, b, NULL);
    result = memcmp(pa, pb, la) ? -8 : 0;
    (*env)->ReleaseByteArrayElements(env, a, pa, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, b, pb, JNI_ABORT);
    return result;
}

/* Defines a fingerprint brand's natives for class C: acquisition gives the live finger
 * (finger/live.tpl), an empty array when no finger lies on the scanner. */
#define FINGERPRINT_NATIVES(C) \
JNIEXPORT jint JNICALL Java_my_com_calraren_icba10_kernel_deviceinterface_fingerprint_brand_##C##_matching( \
        JNIEnv *env, jclass cls, jbyteArray a, jbyteArray b, jint format) { \
    return compare_templates(env, a, b); \
} \
JNIEXPORT jint JNICALL Java_my_com_calraren_icba10_kernel_deviceinterface_fingerprint_brand_##C##_authentification( \
        JNIEnv *env, jclass cls, jbyteArray a, jbyteArray b, jint format) { \
    return compare_templates(env, a, b); \
} \
JNIEXPORT jbyteArray JNICALL Java_my_com_calraren_icba10_kernel_deviceinterface_fingerprint_brand_##C##_acquisition( \
        JNIEnv *env, jclass cls, jstring path) { \
    jbyteArray live = read_bytes(env, "finger/live.tpl"); \
    return live ? live : (*env)->NewByteArray(env, 0); \
}

#endif
