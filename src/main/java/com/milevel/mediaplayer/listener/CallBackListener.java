/*
 * A generic single-method callback that receives one result of type T.
 */
package com.milevel.mediaplayer.listener;

public interface CallBackListener<T> {
    void onResult(T result);
}
