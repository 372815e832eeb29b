/*
 * Stand-in for the MyKad card reader library PCSCMyKadJNI: the natives of mykad.jni.SagemMykadJNI.
 * The card in the reader is the folder "<device.data.dir>/mykad": card.properties holds its text
 * fields (name=..., newICNo=..., ...), photo.jpg its photo, left.tpl and right.tpl its two finger
 * templates. A file "status" holding "noreader" or "nocard" makes readMyKad answer 1 or 2.
 */
#include "stubdata.h"

#define JNI(ret, name) JNIEXPORT ret JNICALL Java_my_com_calraren_icba10_kernel_deviceinterface_mykad_jni_SagemMykadJNI_##name

static char *card = NULL; /* card.properties of the card read last, NULL before a read */

JNI(jint, connect)(JNIEnv *env, jclass cls) { return 0; }

JNI(jint, disconnect)(JNIEnv *env, jclass cls) {
    free(card);
    card = NULL;
    return 0;
}

JNI(jint, getDevice)(JNIEnv *env, jclass cls) { return 0; }

/* 0 = card read, 1 = no reader, 2 = no card. */
JNI(jint, readMyKad)(JNIEnv *env, jclass cls) {
    char path[4096];
    long len;
    char *status;
    data_path(env, "mykad/status", path, sizeof path);
    status = read_file(path, &len);
    if (status) {
        int code = strstr(status, "noreader") ? 1 : strstr(status, "nocard") ? 2 : 0;
        free(status);
        if (code) return code;
    }
    free(card);
    data_path(env, "mykad/card.properties", path, sizeof path);
    card = read_file(path, &len);
    return card ? 0 : 2;
}

/* The value of "key=" in the card read last, or "ERROR" when there is none. */
static jstring field(JNIEnv *env, const char *key) {
    char *line = card;
    size_t klen = strlen(key);
    while (line && *line) {
        char *end = strchr(line, '\n');
        size_t llen = end ? (size_t) (end - line) : strlen(line);
        if (llen > klen && 0 == strncmp(line, key, klen) && '=' == line[klen]) {
            char value[1024];
            size_t vlen = llen - klen - 1;
            if (vlen > 0 && '\r' == line[klen + vlen]) vlen--;
            if (vlen >= sizeof value) vlen = sizeof value - 1;
            memcpy(value, line + klen + 1, vlen);
            value[vlen] = 0;
            return (*env)->NewStringUTF(env, value);
        }
        line = end ? end + 1 : NULL;
    }
    return (*env)->NewStringUTF(env, "ERROR");
}

JNI(jint, getPic)(JNIEnv *env, jclass cls) { return card ? 0 : -1; }

JNI(jbyteArray, getPic2)(JNIEnv *env, jclass cls) { return card ? read_bytes(env, "mykad/photo.jpg") : NULL; }

/* 0 when the card holds both finger templates. */
JNI(jint, getFingerPrint)(JNIEnv *env, jclass cls) {
    char path[4096];
    long len;
    char *left, *right;
    jint ret;
    if (!card) return -1;
    data_path(env, "mykad/left.tpl", path, sizeof path);
    left = read_file(path, &len);
    data_path(env, "mykad/right.tpl", path, sizeof path);
    right = read_file(path, &len);
    ret = left && right ? 0 : -1;
    free(left);
    free(right);
    return ret;
}

JNI(jbyteArray, getLeftFinger)(JNIEnv *env, jclass cls) { return card ? read_bytes(env, "mykad/left.tpl") : NULL; }

JNI(jbyteArray, getRightFinger)(JNIEnv *env, jclass cls) { return card ? read_bytes(env, "mykad/right.tpl") : NULL; }

#define FIELD(name, key) JNI(jstring, name)(JNIEnv *env, jclass cls) { return field(env, key); }
FIELD(getName, "name")
FIELD(getOriName, "oriName")
FIELD(getShortName, "shortName")
FIELD(getNewICNo, "newICNo")
FIELD(getOldICNo, "oldICNo")
FIELD(getSex, "sex")
FIELD(getBirthDate, "birthDate")
FIELD(getBirthPlace, "birthPlace")
FIELD(getCitizenship, "citizenship")
FIELD(getCity, "city")
FIELD(getIssuedDate, "issuedDate")
FIELD(getRace, "race")
FIELD(getReligion, "religion")
FIELD(getState, "state")
FIELD(getPostcode, "postcode")
FIELD(getAddress1, "address1")
FIELD(getAddress2, "address2")
FIELD(getAddress3, "address3")
