/*
 * Extends BaseActivity so that initView creates the activity-scoped view model from
 * getViewModelClass and then calls initObserver. A subclass that overrides initView must call
 * super, or viewModel stays null.
 */
package vn.com.oblenex.lite.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewModelActivity<B extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<B> {

    protected VM viewModel;

    @Override
    protected void initView() {
        initViewModel();
        initObserver();
    }

    protected abstract void initObserver();

    private void initViewModel() {
        // ViewModelProvider(this) scopes the model to this activity, so it survives configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
    }

    protected abstract Class<VM> getViewModelClass();
}
