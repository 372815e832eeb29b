/*
 * Not a stand-in: a fix for Debian's RXTX natives (librxtx-java, librxtxSerial) on 64-bit
 * machines, loaded with LD_PRELOAD. The library keeps the address of its event_info_struct in
 * RXTXPort's long field "eis" but writes it with SetIntField and reads it with GetIntField, so the
 * address loses its upper half and the first read from a port crashes the JVM. Both functions are
 * reached through the library's PLT, so these definitions take their place: init_threads lets the
 * library's own run and then stores the whole address, get_java_var reads long fields whole. The
 * offsets of env, jobj and jclazz in event_info_struct are those of the bookworm build.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <jni.h>
#include <link.h>
#include <stddef.h>
#include <string.h>

#define EIS_ENV 0xa0
#define EIS_JOBJ 0xa8
#define EIS_JCLAZZ 0xb0

/* dl_iterate_phdr callback: opens the loaded librxtxSerial, whose scope holds its own functions. */
static int find_library(struct dl_phdr_info *info, size_t size, void *handle) {
    if (strstr(info->dlpi_name, "librxtxSerial")) {
        *(void **) handle = dlopen(info->dlpi_name, RTLD_LAZY | RTLD_NOLOAD);
        return 1;
    }
    return 0;
}

int init_threads(char *eis) {
    static int (*library_init_threads)(char *) = NULL;
    JNIEnv *env = *(JNIEnv **) (eis + EIS_ENV);
    jobject jobj = **(jobject **) (eis + EIS_JOBJ);
    jclass cls = *(jclass *) (eis + EIS_JCLAZZ);
    int result;
    if (!library_init_threads) {
        void *library = NULL;
        dl_iterate_phdr(find_library, &library);
        library_init_threads = (int (*)(char *)) dlsym(library, "init_threads");
    }
    result = library_init_threads(eis);
    (*env)->SetLongField(env, jobj, (*env)->GetFieldID(env, cls, "eis", "J"), (jlong) (size_t) eis);
    return result;
}

size_t get_java_var(JNIEnv *env, jobject jobj, char *id, char *type) {
    jclass cls = (*env)->GetObjectClass(env, jobj);
    jfieldID field = (*env)->GetFieldID(env, cls, id, type);
    size_t result = 0;
    if (field) {
        result = 'J' == type[0] ? (size_t) (*env)->GetLongField(env, jobj, field)
                : (size_t) (*env)->GetIntField(env, jobj, field);
    }
    (*env)->DeleteLocalRef(env, cls);
    return result;
}
