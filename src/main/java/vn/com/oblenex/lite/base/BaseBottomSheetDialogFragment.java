/*
 * Abstract bottom sheet that builds its layout from a view binding the subclass supplies, then
 * runs initData and initView once the view exists. show(FragmentManager) uses the concrete class
 * name as the fragment tag.
 */
package vn.com.oblenex.lite.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment<B extends ViewBinding> extends BottomSheetDialogFragment {
    protected B binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here, so it is null before onCreateView; subclasses can rely on it
        // from onViewCreated onward.
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is prepared before the views so that initView can use it.
        initData();
        initView();
    }

    protected abstract void initData();

    protected abstract void initView();

    public void show(FragmentManager fragmentManager) {
        this.show(fragmentManager, this.getClass().getName());
    }
}
