/*
 * Same pattern for fragments, but the view model comes from the host activity's ViewModelProvider,
 * so fragments that ask for the same class share one instance. requireActivity throws if the
 * fragment is not attached when initView runs.
 */
package com.milevel.mediaplayer.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewModelFragment<B extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<B> {
    protected VM viewModel;

    @Override
    protected void initView() {
        initViewModel();
        initObserver();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(requireActivity()).get(getViewModelClass());
    }

    protected abstract Class<VM> getViewModelClass();

    protected abstract void initObserver();
}
