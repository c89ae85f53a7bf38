/*
 * Base for bottom sheets that use view binding. The subclass inflates its binding in onCreateView,
 * and once the view exists initData runs before initView, so the view setup can use data loaded
 * first. show(FragmentManager) uses the concrete class name as the fragment tag.
 */
package com.milevel.mediaplayer.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment<B extends ViewBinding> extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView, so it is null in any callback before that.
     */
    protected B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    protected abstract void initView();

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, this.getClass().getName());
    }
}
