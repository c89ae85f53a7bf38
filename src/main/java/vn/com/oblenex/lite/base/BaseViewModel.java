/*
 * Base AndroidViewModel holding shared loading and error LiveData, a lazily injected
 * ManagerRepository and a CompositeDisposable. Subclasses call showLoading and hideLoading around
 * their work and onError on failure. onError publishes the Throwable and clears the loading flag.
 * The disposable is disposed in onCleared.
 */
package vn.com.oblenex.lite.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import vn.com.oblenex.lite.database.ManagerRepository;

public class BaseViewModel extends AndroidViewModel {

    public SingleLiveData<Boolean> loadingLiveData = new SingleLiveData<>();
    public SingleLiveData<Throwable> errorLiveData = new SingleLiveData<>();
    public Lazy<ManagerRepository> repository = KoinJavaComponent.inject(ManagerRepository.class);
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void onError(Throwable t) {
        errorLiveData.setValue(t);
        // Clearing loading here means a failed operation does not leave the loading indicator on
        // screen.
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
        // Ends every subscription that subclasses added, once the view model is cleared.
        compositeDisposable.dispose();
    }
}
