/*
 * Hosts three video tabs (all, playlists, history) in a ViewPager, with a permission panel shown
 * in place of the pager while media access is missing. initView adds the pages in that order, so
 * the indices 0, 1 and 2 used by the tab clicks and setStageTab must keep it. checkPermission
 * decides whether the pager or the panel is visible, and it is rechecked on each video-list
 * emission. A granted request shows the pager and asks the view model to reload images, videos and
 * audio.
 */
package com.milevel.mediaplayer.fragment.video;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.base.BasePageAdapter;
import com.milevel.mediaplayer.databinding.FragmentVideoBinding;
import com.milevel.mediaplayer.utils.PermissionUtils;

public class VideoFragment extends BaseFragment<FragmentVideoBinding> {

    /**
     * The three tab fragments are created once per view in initView and handed to the page
     * adapter.
     */
    private VideoAllFragment videoAllFragment;
    private VideoPlayListFragment videoPlayListFragment;
    private VideoHistoryFragment videoHistoryFragment;
    private BasePageAdapter pageAdapter;

    @Override
    protected FragmentVideoBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentVideoBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        videoAllFragment = new VideoAllFragment();
        videoPlayListFragment = new VideoPlayListFragment();
        videoHistoryFragment = new VideoHistoryFragment();

        pageAdapter = new BasePageAdapter(getChildFragmentManager(), BasePageAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        pageAdapter.addFragment(videoAllFragment, VideoAllFragment.class.getName());
        pageAdapter.addFragment(videoPlayListFragment, VideoPlayListFragment.class.getName());
        pageAdapter.addFragment(videoHistoryFragment, VideoHistoryFragment.class.getName());

        binding.viewPager.setAdapter(pageAdapter);
        // A limit of 3 covers both neighbours of any page, so all three fragments stay alive and
        // keep their observers while off screen.
        binding.viewPager.setOffscreenPageLimit(3);

        // Styles the first tab before any page-change callback can run.
        setStageTab(0);

        // Sets the initial visibility; initControl re-evaluates it later.
        if (checkPermission()) {
            binding.lnPermission.getRoot().setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
        } else {
            binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * On API 33 and above, both READ_MEDIA_VIDEO and READ_MEDIA_IMAGES are required, and the first
     * denied one makes the result false. Older versions check only WRITE_EXTERNAL_STORAGE through
     * PermissionUtils.
     */
    private boolean checkPermission() {
        boolean isAccept = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES};
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getBaseActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    isAccept = false;
                    break;
                }
            }
        } else {
            isAccept = PermissionUtils.checkPermissonAccept(getBaseActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return isAccept;
    }

    @Override
    protected void initControl() {
        // The list contents are ignored; each emission only triggers a fresh permission check.
        globalViewModel.getValue().listVideoLiveData.observe(getViewLifecycleOwner(), videos -> {
            if (checkPermission()) {
                binding.lnPermission.getRoot().setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);
            } else {
                binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.GONE);
            }
        });
        // If access is refused, the panel stays visible and nothing is reloaded.
        binding.lnPermission.tvAllow.setOnClickListener(v -> getBaseActivity().requestPermissionImageVideo(isAccess -> {
            if (isAccess) {
                binding.lnPermission.getRoot().setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);

                globalViewModel.getValue().getAllImage();
                globalViewModel.getValue().getAllVideo();
                globalViewModel.getValue().getAllAudio();
            }
        }));
        binding.tvAll.setOnClickListener(view -> {
            // The guard skips setting the page that is already current.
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setStageTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Ensures the pager starts on the first tab, matching the setStageTab(0) call in initView.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Resets all three labels to the default colour with no background, then highlights the one at
     * position. Any position outside 0 to 2 leaves every label in the default style.
     */
    private void setStageTab(int position) {
        binding.tvAll.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvPlayList.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvHistory.setTextColor(getResources().getColor(R.color.color_text_nav_default));

        binding.tvAll.setBackgroundResource(0);
        binding.tvPlayList.setBackgroundResource(0);
        binding.tvHistory.setBackgroundResource(0);
        switch (position) {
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
            default:
                break;
        }
    }
}
