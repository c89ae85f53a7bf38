/*
 * First of three intro pages that share one layout and differ only in the drawable shown; every
 * hook besides the image load is empty.
 */
package vn.com.oblenex.lite.fragment.intro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.databinding.FragmentIntroBinding;

public class FragmentIntro1 extends BaseFragment<FragmentIntroBinding> {


    @Override
    protected void initView() {
        // Glide ties this load to the activity's lifecycle and fills ivIntro once the image is
        // decoded.
        Glide.with(requireActivity()).load(R.drawable.header_intro_1).into(binding.ivIntro);

    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected FragmentIntroBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentIntroBinding.inflate(inflater, viewGroup, false);
    }
}
