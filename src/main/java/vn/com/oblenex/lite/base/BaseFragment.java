/*
 * Base for the app's fragments. Subclasses give the binding and three set-up steps, and they get
 * the shared GlobalViewModel, the host BaseActivity and a toast that goes through that activity.
 */
package vn.com.oblenex.lite.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import vn.com.oblenex.lite.viewmodel.GlobalViewModel;

/**
 * Base fragment. onCreateView inflates the binding; onViewCreated calls initView, initControl and
 * then initData. The fragments observe with the view's lifecycle, so their observers go with the
 * view.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    /**
     * Set in onCreateView, before any set-up step runs.
     */
    protected B binding;

    /**
     * The same Koin single as BaseActivity's, resolved on the first getValue() call.
     */
    protected Lazy<GlobalViewModel> globalViewModel = KoinJavaComponent.inject(GlobalViewModel.class);

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initControl();

    protected abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // As in BaseActivity, a setup exception is printed and swallowed.
        try {
            initView();
            initControl();
            initData();
        } catch (Exception e) {
            // A throw skips the rest: if initView fails, initControl and initData do not run, and
            // the view stays partly set up.
            e.printStackTrace();
        }
    }

    /**
     * The host activity; every screen of the app that holds fragments is a BaseActivity. Null
     * while the fragment is detached.
     */
    public BaseActivity<?> getBaseActivity() {
        // Under a host that is not a BaseActivity, the cast throws ClassCastException.
        return (BaseActivity<?>) getActivity();
    }

    public void toast(String value) {
        BaseActivity<?> activity = getBaseActivity();
        // While the fragment is detached, the toast is dropped instead of failing.
        if (activity != null) {
            activity.toast(value);
        }
    }
}
