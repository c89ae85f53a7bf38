/*
 * Shows a loading dialog with no data or actions; it closes on back but not on a touch outside it.
 */
package vn.com.oblenex.lite.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import vn.com.oblenex.lite.base.BaseDialogFragment;
import vn.com.oblenex.lite.databinding.DialogLoadingBinding;

public class DialogLoading extends BaseDialogFragment<DialogLoadingBinding> {
    @Override
    protected DialogLoadingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogLoadingBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected void initView() {
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Nothing to bind; the layout is shown as inflated.
     */
    @Override
    protected void initData() {

    }
}
