/*
 * Hosts two pages in a ViewPager, the full audio list and the playlists. Two text tabs above the
 * pager switch pages and are restyled whenever a page is selected. The pager is shown only when
 * Toolbox reports audio permission; otherwise a permission panel takes its place. That check runs
 * when the view is built and again on each emission of the audio list. A grant from the panel's
 * button reloads images, videos and audio in the shared view model.
 */
package com.milevel.mediaplayer.fragment.audio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.base.BasePageAdapter;
import com.milevel.mediaplayer.databinding.FragmentAudioBinding;
import com.milevel.mediaplayer.utils.Toolbox;

public class AudioFragment extends BaseFragment<FragmentAudioBinding> {
    private AudioAllFragment audioAllFragment;
    private AudioPlaylistFragment audioPlaylistFragment;
    private BasePageAdapter pageAdapter;

    @Override
    protected void initView() {
        audioAllFragment = new AudioAllFragment();
        audioPlaylistFragment = new AudioPlaylistFragment();
        pageAdapter = new BasePageAdapter(getChildFragmentManager(), BasePageAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        pageAdapter.addFragment(audioAllFragment, AudioAllFragment.class.getName());
        pageAdapter.addFragment(audioPlaylistFragment, AudioPlaylistFragment.class.getName());
        binding.viewPager.setAdapter(pageAdapter);
        // Keeps both pages created whichever one is shown.
        binding.viewPager.setOffscreenPageLimit(2);

        // Highlights the first tab directly, so the header is right before any page-change
        // callback arrives.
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
        globalViewModel.getValue().listAudioLiveData.observe(getViewLifecycleOwner(), audios -> {
            // Rechecks permission on each new audio list, so a list loaded after access was
            // granted also reveals the pager.
            if (Toolbox.checkPermissionAudio(getBaseActivity())) {
                binding.lnPermission.getRoot().setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);
            } else {
                binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.GONE);
            }
        });

        binding.lnPermission.tvAllow.setOnClickListener(v -> {
            // Only a grant changes the UI; a denial leaves the panel shown. All three media lists
            // are reloaded, and the new audio list then runs the observer above.
            getBaseActivity().requestPermissionAudio(isGranted -> {
                if (isGranted) {
                    binding.lnPermission.getRoot().setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    globalViewModel.getValue().getAllImage();
                    globalViewModel.getValue().getAllVideo();
                    globalViewModel.getValue().getAllAudio();
                }
            });

        });

        binding.tvAll.setOnClickListener(v -> {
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

        binding.viewPager.setCurrentItem(0);
    }

    private void setStageTab(int position) {
        // Both tabs are reset to the default colour and no background before one is highlighted,
        // so only the selected tab stands out; a position other than 0 or 1 leaves both plain.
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

    @Override
    protected FragmentAudioBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAudioBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {

    }
}
