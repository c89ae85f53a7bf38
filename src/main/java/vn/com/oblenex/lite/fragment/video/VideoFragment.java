/*
 * Hosts the video section: three child pages (all videos, playlists, history) in a ViewPager
 * behind a permission gate. The gate shows either the lnPermission panel or the pager. It is set
 * when the view is built, again on every listVideoLiveData emission, and on a grant from the
 * panel's allow button, which also asks the view model to reload images, videos and audio. The tab
 * labels and swipes drive the same pager, and onPageSelected keeps the label styling in step
 * through setStageTab.
 */
package vn.com.oblenex.lite.fragment.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.base.BasePageAdapter;
import vn.com.oblenex.lite.databinding.FragmentVideoBinding;
import vn.com.oblenex.lite.utils.PermissionUtils;

public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    private VideoAllFragment videoAllFragment;
    private VideoPlayListFragment videoPlayListFragment;
    private VideoHistoryFragment videoHistoryFragment;
    private BasePageAdapter pageAdapter;


    @Override
    protected void initView() {
        videoAllFragment = new VideoAllFragment();
        videoPlayListFragment = new VideoPlayListFragment();
        videoHistoryFragment = new VideoHistoryFragment();

        // The child fragment manager scopes the pages to this fragment rather than to the
        // activity.
        pageAdapter = new BasePageAdapter(getChildFragmentManager(), BasePageAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        // Pages are added in this order, so positions 0, 1 and 2 are the all, playlist and history
        // indexes that the tab clicks and setStageTab use.
        pageAdapter.addFragment(videoAllFragment, VideoAllFragment.class.getName());
        pageAdapter.addFragment(videoPlayListFragment, VideoPlayListFragment.class.getName());
        pageAdapter.addFragment(videoHistoryFragment, VideoHistoryFragment.class.getName());

        binding.viewPager.setAdapter(pageAdapter);
        // With three pages, a limit of 3 keeps every page's view created while another tab is
        // shown.
        binding.viewPager.setOffscreenPageLimit(3);
        // ViewPager does not report onPageSelected for the page that is already current, so the
        // first tab's highlight is applied here directly.
        setStageTab(0);
        if (checkPermission()) {
            binding.lnPermission.getRoot().setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
        } else {
            binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
        }


    }

    /**
     * On API 33 and above, READ_MEDIA_VIDEO and READ_MEDIA_IMAGES must both be granted, and the
     * first missing one returns false; below that, the answer is whatever PermissionUtils reports
     * for WRITE_EXTERNAL_STORAGE.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES}) {
                if (ContextCompat.checkSelfPermission(getBaseActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else if (PermissionUtils.checkPermissonAccept(getBaseActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initControl() {
        // The emitted list is unused here; an emission is only a cue to recheck permission and
        // reset the gate.
        globalViewModel.getValue().listVideoLiveData.observe(getViewLifecycleOwner(), list -> {
            if (checkPermission()) {
                binding.lnPermission.getRoot().setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);
            } else {
                binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.GONE);
            }
        });
        binding.lnPermission.tvAllow.setOnClickListener(view -> {
            // A refusal changes nothing, so the panel stays up; a grant opens the pager at once
            // and starts the three loads.
            getBaseActivity().requestPermissionImageVideo(isGrant -> {
                if (isGrant) {
                    binding.lnPermission.getRoot().setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    globalViewModel.getValue().getAllImage();
                    globalViewModel.getValue().getAllVideo();
                    globalViewModel.getValue().getAllAudio();
                }
            });
        });
        binding.tvAll.setOnClickListener(view -> {
            // The guard skips setCurrentItem when the tab is already selected.
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.tvPlayList.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        binding.tvHistory.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 2) {
                binding.viewPager.setCurrentItem(2);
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
        // The section opens on the first page each time the controls are set up.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * All three labels are reset first so that only the selected one is highlighted; an index
     * outside 0 to 2 leaves all three plain, and setBackgroundResource(0) removes a background.
     */
    private void setStageTab(int index) {
        binding.tvAll.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvPlayList.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvHistory.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvAll.setBackgroundResource(0);
        binding.tvPlayList.setBackgroundResource(0);
        binding.tvHistory.setBackgroundResource(0);
        switch (index) {
            case 0:
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvAll.setBackgroundResource(R.drawable.bg_white);
                break;
            case 1:
                binding.tvPlayList.setTextColor(getResources().getColor(R.color.black));
                binding.tvPlayList.setBackgroundResource(R.drawable.bg_white);
                break;
            case 2:
                binding.tvHistory.setTextColor(getResources().getColor(R.color.black));
                binding.tvHistory.setBackgroundResource(R.drawable.bg_white);
                break;
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected FragmentVideoBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentVideoBinding.inflate(inflater, viewGroup, false);
    }
}
