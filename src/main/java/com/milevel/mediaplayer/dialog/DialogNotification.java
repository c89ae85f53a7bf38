/*
 * Shows a confirmation dialog and reports a Yes tap through the success callback. initView reads
 * the description once, so setDescription has to run before the view is built.
 */
package com.milevel.mediaplayer.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.milevel.mediaplayer.base.BaseDialogFragment;
import com.milevel.mediaplayer.databinding.DialogNotificationBinding;
import com.milevel.mediaplayer.listener.CallBackListener;

public class DialogNotification extends BaseDialogFragment<DialogNotificationBinding> {

    private String description;
    private CallBackListener<Boolean> success;

    public void setSuccess(CallBackListener<Boolean> success) {
        this.success = success;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    protected void initView() {
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        // A null or empty description keeps the text from the layout.
        if (!TextUtils.isEmpty(description)) {
            binding.tvDescription.setText(description);
        }
    }

    @Override
    protected void initData() {
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Yes reports true but does not close the dialog, so the callback has to dismiss it.
        // Cancel dismisses without calling back.
        binding.tvYes.setOnClickListener(view -> {
            if (success != null) {
                success.onResult(true);
            }
        });
    }

    @Override
    protected DialogNotificationBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNotificationBinding.inflate(LayoutInflater.from(getContext()));
    }
}
