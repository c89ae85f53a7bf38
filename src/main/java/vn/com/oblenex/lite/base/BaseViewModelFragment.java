/*
 * Follows the same pattern as BaseViewModelActivity but for fragments: initView creates the view
 * model from getViewModelClass and then calls initObserver.
 */
package vn.com.oblenex.lite.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewModelFragment<B extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<B> {

    protected VM viewModel;

    @Override
    protected void initView() {
        initViewModel();
        initObserver();
    }

    protected abstract void initObserver();

    private void initViewModel() {
        // The model is scoped to the host activity, so fragments in one activity asking for the
        // same class share a single instance; requireActivity throws if the fragment is not
        // attached.
        viewModel = new ViewModelProvider(requireActivity()).get(getViewModelClass());
    }

    protected abstract Class<VM> getViewModelClass();
}
