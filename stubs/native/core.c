/*
 * Stand-in for the app's native library "core", which is not in the project. CPU.getClock signs
 * the SnackVideo share request: this one returns the 64-bit FNV-1a hash of the data followed by
 * the value's four bytes, as 16 hex digits, and the stand-in SnackVideo server checks that hash.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_com_calnenex_videoplayerapp_downloader_CPU_getClock(
        JNIEnv *env, jclass cls, jobject context, jbyteArray data, jint value) {
    jsize length = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    unsigned long long hash = 14695981039346656037ULL;
    for (jsize i = 0; i < length + 4; i++) {
        unsigned char b = i < length ? (unsigned char) bytes[i] : (unsigned char) (value >> (8 * (i - length)));
        hash = (hash ^ b) * 1099511628211ULL;
    }
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    char hex[17];
    snprintf(hex, sizeof hex, "%016llx", hash);
    return (*env)->NewStringUTF(env, hex);
}
