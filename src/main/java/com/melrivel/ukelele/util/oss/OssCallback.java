/*
 * Receives an OSS result on the main thread; for uploadImages the object is a list of URL strings.
 */
package com.melrivel.ukelele.util.oss;

/**
 * Receives the outcome of an OSS call on the main thread; null means it failed.
 */
public interface OssCallback {
    void onResult(Object data);
}
