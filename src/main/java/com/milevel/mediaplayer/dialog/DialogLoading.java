/*
 * Shows a loading dialog with no data or handlers; the back button can cancel it, but a touch
 * outside cannot.
 */
package com.milevel.mediaplayer.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.milevel.mediaplayer.base.BaseDialogFragment;
import com.milevel.mediaplayer.databinding.DialogLoadingBinding;

public class DialogLoading extends BaseDialogFragment<DialogLoadingBinding> {


    @Override
    protected void initView() {
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected DialogLoadingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogLoadingBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected void initData() {

    }
}
