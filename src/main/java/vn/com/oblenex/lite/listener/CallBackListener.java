/*
 * Callback with one method, through which a result of type T is passed back to a caller.
 */
package vn.com.oblenex.lite.listener;

public interface CallBackListener<T> {
    void onResult(T data);
}
