/*
 * Adds no behaviour of its own: setValue, postValue and observe act exactly as in MutableLiveData.
 */
package vn.com.oblenex.lite.base;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData for one kind of signal (loading, error). Every active observer gets each
 * value: the GlobalViewModel single is observed by every open BaseActivity, so a "hide loading"
 * must reach all of them, not only the first one.
 */
public class SingleLiveData<T> extends MutableLiveData<T> {

    public SingleLiveData() {
        super();
    }
}
