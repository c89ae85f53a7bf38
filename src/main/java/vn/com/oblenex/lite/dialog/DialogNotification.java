/*
 * Shows a confirmation dialog with an optional message and cancel and yes buttons, and reports yes
 * through a callback set before showing.
 */
package vn.com.oblenex.lite.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import vn.com.oblenex.lite.base.BaseDialogFragment;
import vn.com.oblenex.lite.databinding.DialogNotificationBinding;
import vn.com.oblenex.lite.listener.CallBackListener;

public class DialogNotification extends BaseDialogFragment<DialogNotificationBinding> {
    private CallBackListener<Boolean> success;
    private String description;

    @Override
    protected DialogNotificationBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNotificationBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected void initView() {
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        // An empty or unset description leaves the layout's own text in place. It is read in
        // initView, so setDescription must come before the dialog is shown.
        if (!TextUtils.isEmpty(description)) {
            binding.tvDescription.setText(description);
        }
    }

    @Override
    protected void initData() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Reports true but does not close the dialog, so closing is up to the callback. Cancel
        // closes without calling it.
        binding.tvYes.setOnClickListener(v -> {
            if (success != null) {
                success.onResult(true);
            }
        });
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSuccess(CallBackListener<Boolean> success) {
        this.success = success;
    }
}
