/*
 * Hosts the four main sections (home, video, audio and image) in a ViewPager driven by a custom
 * bottom navigation bar. initView creates the fragments in a fixed order that gives each its page
 * index, and initControl wires each nav item to that index. A swipe or a nav click both reach
 * onPageSelected, which passes the index to setStageTab; that method is the only place the nav
 * highlight and the header background change. View setup ends by loading the banner ad and
 * initialising AdmobHelp.
 */
package com.milevel.mediaplayer.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BaseActivity;
import com.milevel.mediaplayer.base.BasePageAdapter;
import com.milevel.mediaplayer.databinding.ActivityMainBinding;
import com.milevel.mediaplayer.fragment.audio.AudioFragment;
import com.milevel.mediaplayer.fragment.home.HomeFragment;
import com.milevel.mediaplayer.fragment.image.ImageFragment;
import com.milevel.mediaplayer.fragment.video.VideoFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private HomeFragment homeFragment;
    private AudioFragment audioFragment;
    private VideoFragment videoFragment;
    private ImageFragment imageFragment;
    private BasePageAdapter pageAdapter;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        homeFragment = new HomeFragment();
        videoFragment = new VideoFragment();
        imageFragment = new ImageFragment();
        audioFragment = new AudioFragment();
        pageAdapter = new BasePageAdapter(getSupportFragmentManager(), BasePageAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        // Insertion order sets the page indices used everywhere else: home 0, video 1, audio 2,
        // image 3. The nav click handlers and the switch in setStageTab rely on this order.
        pageAdapter.addFragment(homeFragment, getString(R.string.txt_home));
        pageAdapter.addFragment(videoFragment, getString(R.string.txt_video));
        pageAdapter.addFragment(audioFragment, getString(R.string.txt_audio));
        pageAdapter.addFragment(imageFragment, getString(R.string.txt_image));
        binding.viewPager.setAdapter(pageAdapter);
        // With four pages, a limit of 4 keeps all section fragments in memory, so switching tabs
        // does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
        // Paints the highlight and header for the starting page 0 here, since no page selection
        // event has occurred yet.
        setStageTab(0);
        AdmobHelp.getInstance().loadBanner(this);
        AdmobHelp.getInstance().init(this);
    }

    @Override
    protected void initControl() {
        binding.lnHome.setOnClickListener(view -> {
            // Clicks on the tab that is already current do nothing. Otherwise setCurrentItem fires
            // onPageSelected, which restyles the nav through setStageTab.
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        });

        binding.lnVideo.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            }
        });

        binding.lnAudio.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 2) {
                binding.viewPager.setCurrentItem(2);
            }
        });

        binding.lnImage.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 3) {
                binding.viewPager.setCurrentItem(3);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Single entry point for nav styling, reached by both swipes and nav clicks.
                setStageTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Resets all four nav items to the default icon, default text colour and hidden underline,
     * then highlights only the item for page and picks its header image. Because everything is
     * reset first, the previously selected tab never needs to be tracked.
     */
    private void setStageTab(int page) {
        binding.tvHome.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvImage.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvAudio.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvVideo.setTextColor(getResources().getColor(R.color.color_text_nav_default));

        binding.ivHome.setImageResource(R.drawable.ic_nav_home);
        binding.ivVideo.setImageResource(R.drawable.ic_nav_video);
        binding.ivAudio.setImageResource(R.drawable.ic_nav_music);
        binding.ivImage.setImageResource(R.drawable.ic_nav_image);

        binding.lineHome.setVisibility(View.INVISIBLE);
        binding.lineAudio.setVisibility(View.INVISIBLE);
        binding.lineImage.setVisibility(View.INVISIBLE);
        binding.lineVideo.setVisibility(View.INVISIBLE);

        // Stays 0 when page is outside 0 to 3, because no case matches.
        int imageRes = 0;

        // Example: page 2 sets the selected music icon, shows the audio underline, applies
        // color_0D4DFF to the audio label and chooses bg_header_audio.
        switch (page) {
            case 0:
                binding.ivHome.setImageResource(R.drawable.ic_nav_home_selected);
                binding.lineHome.setVisibility(View.VISIBLE);
                binding.tvHome.setTextColor(getResources().getColor(R.color.color_2AC07A));
                imageRes = R.drawable.bg_header_home;
                break;
            case 1:
                binding.ivVideo.setImageResource(R.drawable.ic_nav_video_select);
                binding.lineVideo.setVisibility(View.VISIBLE);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.color_FF5353));
                imageRes = R.drawable.bg_header_video;
                break;
            case 2:
                binding.ivAudio.setImageResource(R.drawable.ic_nav_music_select);
                binding.lineAudio.setVisibility(View.VISIBLE);
                binding.tvAudio.setTextColor(getResources().getColor(R.color.color_0D4DFF));
                imageRes = R.drawable.bg_header_audio;
                break;
            case 3:
                binding.ivImage.setImageResource(R.drawable.ic_nav_image_select);
                binding.lineImage.setVisibility(View.VISIBLE);
                binding.tvImage.setTextColor(getResources().getColor(R.color.color_7F00FF));
                imageRes = R.drawable.bg_header_image;
                break;
        }

        // Swaps the header with a 300 ms cross-fade and skips Glide's memory cache for this load.
        Glide.with(this)
                .load(imageRes)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .skipMemoryCache(true)
                .into(binding.bgHeader);

        // On the onPageSelected path the pager is already on this page; on the first call from
        // initView it puts the pager on page 0.
        binding.viewPager.setCurrentItem(page);
    }
}
