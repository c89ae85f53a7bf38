/*
 * Asks for a name in a text field prefilled with inputDefault and hands the typed text to the
 * success callback when Done is tapped. Cancel closes the dialog without calling back.
 */
package com.milevel.mediaplayer.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.milevel.mediaplayer.base.BaseDialogFragment;
import com.milevel.mediaplayer.databinding.DialogRenameBinding;
import com.milevel.mediaplayer.listener.CallBackListener;
import com.milevel.mediaplayer.utils.ViewUtils;

public class DialogRename extends BaseDialogFragment<DialogRenameBinding> {

    private String inputDefault;
    private CallBackListener<String> success;

    /**
     * Used when the system rebuilds the dialog, for example after a rotation. The callback is then
     * gone, so Done only closes it.
     */
    public DialogRename() {
    }

    public DialogRename(String inputDefault) {
        this.inputDefault = inputDefault;
    }

    public void setSuccess(CallBackListener<String> success) {
        this.success = success;
    }

    @Override
    protected void initView() {
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);

        if (!TextUtils.isEmpty(inputDefault)) {
            binding.edtName.setText(inputDefault);
            binding.edtName.requestFocus();
        }
        // Puts the cursor after the last character: with "Song" prefilled the selection index is
        // 4, and with nothing prefilled it is 0.
        binding.edtName.setSelection(binding.edtName.getText().length());

        binding.edtName.requestFocus();
    }

    @Override
    protected void initData() {
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // The text is passed as typed, even when it is empty. The keyboard is hidden before
        // dismiss so it does not stay open over the activity.
        binding.tvDone.setOnClickListener(view -> {
            if (success != null) {
                success.onResult(binding.edtName.getText().toString());
            }
            ViewUtils.hideSoftKeyboard(getActivity());
            dismiss();
        });
    }

    @Override
    protected DialogRenameBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRenameBinding.inflate(LayoutInflater.from(getContext()));
    }
}
