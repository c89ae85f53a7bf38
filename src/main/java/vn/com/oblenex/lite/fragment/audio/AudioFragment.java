/*
 * Hosts two pages, all audio and playlists, in a ViewPager with two text tabs, behind a permission
 * prompt. The pager shows only while Toolbox.checkPermissionAudio passes. This is checked on
 * creation and again each time the shared audio list changes. Granting the permission from the
 * prompt shows the pager and asks the view model to reload images, videos and audio. Tab taps and
 * swipes both end in onPageSelected, which restyles the tabs through setStageTab.
 */
package vn.com.oblenex.lite.fragment.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.base.BasePageAdapter;
import vn.com.oblenex.lite.databinding.FragmentAudioBinding;
import vn.com.oblenex.lite.listener.CallBackListener;
import vn.com.oblenex.lite.utils.Toolbox;

public class AudioFragment extends BaseFragment<FragmentAudioBinding> {
    private BasePageAdapter pageAdapter;
    private AudioAllFragment audioAllFragment;
    private AudioPlaylistFragment audioPlaylistFragment;

    @Override
    protected FragmentAudioBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAudioBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        audioAllFragment = new AudioAllFragment();
        audioPlaylistFragment = new AudioPlaylistFragment();

        // With BEHAVIOR_SET_USER_VISIBLE_HINT, pages learn which one is shown through
        // setUserVisibleHint. The order of addFragment sets the page index, all at 0 and playlists
        // at 1, which the tabs and setStageTab rely on.
        pageAdapter = new BasePageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        pageAdapter.addFragment(audioAllFragment, AudioAllFragment.class.getName());
        pageAdapter.addFragment(audioPlaylistFragment, AudioPlaylistFragment.class.getName());
        binding.viewPager.setAdapter(pageAdapter);
        // Keeps both pages alive while the other is shown, so neither loses its list or search
        // text on a swipe.
        binding.viewPager.setOffscreenPageLimit(2);
        // Styles the first tab now, because onPageSelected is not called for the initial page.
        setStageTab(0);

        if (Toolbox.checkPermissionAudio(getBaseActivity())) {
            binding.lnPermission.getRoot().setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
        } else {
            binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initControl() {
        // The list itself is unused here; each emission only triggers a recheck of the permission.
        globalViewModel.getValue().listAudioLiveData.observe(getViewLifecycleOwner(), listAudio -> {
            if (Toolbox.checkPermissionAudio(getBaseActivity())) {
                binding.lnPermission.getRoot().setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);
            } else {
                binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.GONE);
            }
        });
        binding.lnPermission.tvAllow.setOnClickListener(v -> {
            getBaseActivity().requestPermissionAudio(new CallBackListener<Boolean>() {
                @Override
                public void onResult(Boolean data) {
                    // Only a grant changes anything; a refusal leaves the prompt on screen.
                    if (data) {
                        binding.lnPermission.getRoot().setVisibility(View.GONE);
                        binding.viewPager.setVisibility(View.VISIBLE);
                        globalViewModel.getValue().getAllImage();
                        globalViewModel.getValue().getAllVideo();
                        globalViewModel.getValue().getAllAudio();
                    }
                }
            });
        });


        binding.tvAll.setOnClickListener(v -> {
            // Skips setCurrentItem when the page is already shown. A change fires onPageSelected,
            // which restyles the tabs.
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        });

        binding.tvPlayList.setOnClickListener(v -> {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setStageTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Does nothing when already on page 0, so no onPageSelected fires; the setStageTab(0) in
        // initView covers the styling.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    private void setStageTab(int position) {
        // Resets both tabs first, so only the selected one ends highlighted. A position other than
        // 0 or 1 leaves both plain.
        binding.tvAll.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvPlayList.setTextColor(getResources().getColor(R.color.color_text_nav_default));

        binding.tvAll.setBackgroundResource(0);
        binding.tvPlayList.setBackgroundResource(0);
        switch (position) {
            case 0:
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvAll.setBackgroundResource(R.drawable.bg_white);
                break;
            case 1:
                binding.tvPlayList.setTextColor(getResources().getColor(R.color.black));
                binding.tvPlayList.setBackgroundResource(R.drawable.bg_white);
                break;
        }
    }
}
