package vn.com.oblenex.lite.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

/**
 * The binding is created in onCreateView. onViewCreated calls initView and then initData; the
 * dialog already exists there, so both may use getDialog().
 */
public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {
    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Uses the subclass's full class name as the fragment tag.
     */
    public void show(FragmentManager fragmentManager) {
        this.show(fragmentManager, this.getClass().getName());
    }
}
