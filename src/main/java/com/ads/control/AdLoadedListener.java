/*
 * Callback contract reporting whether an ad load succeeded or failed.
 */
package com.ads.control;

public interface AdLoadedListener {
    void onSuccess();
    void onFails();
}
