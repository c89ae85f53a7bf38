/*
 * Base view model that exposes loading and error events as SingleLiveData, along with a lazily
 * injected ManagerRepository. Its CompositeDisposable is disposed when the view model is cleared.
 * Subclasses call showLoading before work and hideLoading or onError after it.
 */
package com.milevel.mediaplayer.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.milevel.mediaplayer.database.ManagerRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class BaseViewModel extends AndroidViewModel {

    public SingleLiveData<Boolean> loadingLiveData = new SingleLiveData<>();

    public SingleLiveData<Throwable> errorLiveData = new SingleLiveData<>();

    /**
     * Koin resolves the repository on the first getValue call.
     */
    public Lazy<ManagerRepository> repository = KoinJavaComponent.inject(ManagerRepository.class);

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void onError(Throwable throwable) {
        // The error is published first, then loading is cleared, so a failure also ends the
        // loading state.
        errorLiveData.setValue(throwable);
        hideLoading();
    }

    public void showLoading() {
        loadingLiveData.setValue(true);
    }

    public void hideLoading() {
        loadingLiveData.setValue(false);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
