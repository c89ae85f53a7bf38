/*
 * Makes BaseActivity's initView hook first obtain the view model for getViewModelClass, scoped to
 * this activity, and then let the subclass register observers. Subclasses that override initView
 * must call super, or viewModel stays null.
 */
package com.milevel.mediaplayer.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewModelActivity<B extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<B> {

    protected VM viewModel;

    @Override
    protected void initView() {
        initViewModel();
        initObserver();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    protected abstract Class<VM> getViewModelClass();

    protected abstract void initObserver();


}
