/* A stand-in for libnampdfnative, the PDF library's licence activation, which can't be had:
 * activate always refuses, so documents carry the demo watermark as for an unlicensed library. */
#include <jni.h>

JNIEXPORT jboolean JNICALL Java_com_dalnedor_android_namirialpdf_NamPdfNative_activate(
        JNIEnv *env, jclass cls, jobject context, jstring s, jstring licenseFileName, jstring appsIds) {
    return JNI_FALSE;
}
