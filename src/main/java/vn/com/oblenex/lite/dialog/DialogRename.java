/*
 * Asks for a new name in a dialog prefilled with the given text, and hands the entered text to a
 * callback on Done. The constructor argument is read in initView and the callback in the Done
 * handler, so both must be set before those run.
 */
package vn.com.oblenex.lite.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import vn.com.oblenex.lite.base.BaseDialogFragment;
import vn.com.oblenex.lite.databinding.DialogRenameBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.utils.ViewUtils;

public class DialogRename extends BaseDialogFragment<DialogRenameBinding> {
    private CallBackListener<String> success;
    private String inputDefault;

    /**
     * Used when the system rebuilds the dialog, for example after a rotation. The callback is then
     * gone, so Done only closes it.
     */
    public DialogRename() {
    }

    public DialogRename(String inputDefault) {
        this.inputDefault = inputDefault;
    }

    @Override
    protected DialogRenameBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogRenameBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected void initView() {
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(inputDefault)) {
            binding.edtName.setText(inputDefault);
            binding.edtName.requestFocus();
        }
        // Puts the cursor after the last character, so typing appends. For example, with
        // 'song.mp3' it lands at position 8.
        binding.edtName.setSelection(binding.edtName.getText().length());
        binding.edtName.requestFocus();
    }

    @Override
    protected void initData() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvDone.setOnClickListener(v -> {
            if (success != null) {
                // The text is passed as typed, untrimmed and possibly empty; checking it is up to
                // the callback.
                success.onResult(binding.edtName.getText().toString());
            }
            // Done hides the keyboard before closing, while Cancel only closes.
            ViewUtils.hideSoftKeyboard(getActivity());
            dismiss();
        });
    }

    public void setSuccess(CallBackListener<String> success) {
        this.success = success;
    }
}
