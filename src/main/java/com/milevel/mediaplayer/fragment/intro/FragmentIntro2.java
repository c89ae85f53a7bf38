/*
 * Displays the second intro page by inflating the shared intro layout and having Glide load the
 * header_intro_2 drawable into its image view when the view is set up. No data or controls are
 * bound.
 */
package com.milevel.mediaplayer.fragment.intro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.databinding.FragmentIntroBinding;

public class FragmentIntro2 extends BaseFragment<FragmentIntroBinding> {

    @Override
    protected FragmentIntroBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // The view is not attached to the parent here; the fragment adds it.
        return FragmentIntroBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Glide.with(requireActivity())
                .load(R.drawable.header_intro_2)
                .into(binding.ivIntro);
    }

    @Override
    protected void initControl() {

    }
}
