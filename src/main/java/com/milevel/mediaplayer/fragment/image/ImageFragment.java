/*
 * Image section holding three tabs (all photos, albums, liked) in a ViewPager, with a row of
 * header labels and a permission gate. The header labels and the pager are kept in step: label
 * taps move the pager, and onPageSelected restyles the labels through setStageTab. The pager is
 * visible only while media permission is held. This is checked in initView and again on every
 * photo-list emission, and granting permission from the prompt reloads images, videos and audio.
 */
package com.milevel.mediaplayer.fragment.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseFragment;
import com.milevel.mediaplayer.base.BasePageAdapter;
import com.milevel.mediaplayer.databinding.FragmentImageBinding;
import com.milevel.mediaplayer.utils.Toolbox;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {
    private BasePageAdapter pageAdapter;
    private ImageAllFragment imageAllFragment;
    private ImageAlbumFragment imageAlbumFragment;
    private ImageLikedFragment imageLikedFragment;

    @Override
    protected void initView() {
        imageAllFragment = new ImageAllFragment();
        imageAlbumFragment = new ImageAlbumFragment();
        imageLikedFragment = new ImageLikedFragment();

        // Pages are added in the order all, album, liked, giving indices 0, 1 and 2. The label
        // clicks and setStageTab rely on that mapping.
        pageAdapter = new BasePageAdapter(getChildFragmentManager(), BasePageAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        pageAdapter.addFragment(imageAllFragment, ImageAllFragment.class.getName());
        pageAdapter.addFragment(imageAlbumFragment, ImageAlbumFragment.class.getName());
        pageAdapter.addFragment(imageLikedFragment, ImageLikedFragment.class.getName());
        binding.viewPager.setAdapter(pageAdapter);
        // A limit of 3 with only three pages keeps every page alive once created, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        setStageTab(0);

        // Without permission the prompt replaces the pager.
        if (Toolbox.checkPermissionVideoImage(getBaseActivity())) {
            binding.lnPermission.getRoot().setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);
        } else {
            binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initControl() {
        // Only the permission state is rechecked on each emission. A list reload after permission
        // is granted elsewhere swaps the prompt for the pager.
        globalViewModel.getValue().listPhotoLiveData.observe(getViewLifecycleOwner(), list -> {
            if (Toolbox.checkPermissionVideoImage(getBaseActivity())) {
                binding.lnPermission.getRoot().setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);
            } else {
                binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.GONE);
            }
        });

        binding.lnPermission.tvAllow.setOnClickListener(view -> {
            // Only a grant changes anything. A denial leaves the prompt on screen.
            getBaseActivity().requestPermissionImageVideo(isPermissionGranted -> {
                if (isPermissionGranted) {
                    binding.lnPermission.getRoot().setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    globalViewModel.getValue().getAllImage();
                    globalViewModel.getValue().getAllVideo();
                    globalViewModel.getValue().getAllAudio();
                }
            });
        });

        binding.tvAll.setOnClickListener(v -> {
            // Tapping the current tab does nothing. Any other tab moves the pager, and
            // onPageSelected then restyles the labels.
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        });

        binding.tvAlbum.setOnClickListener(v -> {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            }
        });

        binding.tvLiked.setOnClickListener(v -> {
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
    }

    @Override
    protected void initData() {
        setStageTab(0);
    }

    /**
     * Resets all three labels to the default colour with no background, then highlights the label
     * at position. Any position outside 0 to 2 leaves every label in the default style.
     */
    private void setStageTab(int position) {
        binding.tvAll.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvAlbum.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvLiked.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvAll.setBackgroundResource(0);
        binding.tvAlbum.setBackgroundResource(0);
        binding.tvLiked.setBackgroundResource(0);

        switch (position) {
            case 0:
                binding.tvAll.setTextColor(getResources().getColor(R.color.black));
                binding.tvAll.setBackgroundResource(R.drawable.bg_white);
                break;
            case 1:
                binding.tvAlbum.setTextColor(getResources().getColor(R.color.black));
                binding.tvAlbum.setBackgroundResource(R.drawable.bg_white);
                break;

            case 2:
                binding.tvLiked.setTextColor(getResources().getColor(R.color.black));
                binding.tvLiked.setBackgroundResource(R.drawable.bg_white);
                break;
        }
    }

    @Override
    protected FragmentImageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageBinding.inflate(inflater, container, false);
    }
}
