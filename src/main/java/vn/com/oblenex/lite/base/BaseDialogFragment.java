/*
 * Base for the app's dialogs built on view binding. Subclasses supply the binding and the two
 * set-up steps; this class inflates the binding, runs the steps in order, sizes the window and
 * shows itself with a fixed tag.
 */
package vn.com.oblenex.lite.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
        // Set before onViewCreated, so initView and initData can use binding.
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

    /**
     * The layouts are as wide as the window and draw their own card, so the window spans the
     * screen and its own background is clear.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Applied on every onStart, so the full width and clear background hold again whenever the
        // dialog restarts.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Uses the subclass's full class name as the fragment tag.
     */
    public void show(FragmentManager fragmentManager) {
        // With the class name as tag, findFragmentByTag with that name finds the shown dialog; two
        // instances of one class share the tag.
        this.show(fragmentManager, this.getClass().getName());
    }
}
