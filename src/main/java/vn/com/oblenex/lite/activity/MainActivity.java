/*
 * Shows the app's main screen: a four-page ViewPager with a custom bottom navigation bar and a
 * header image above it. Tapping a tab moves the pager, and every page change, whether from a tap
 * or a swipe, goes through onPageSelected to setStageTab, which restyles the tabs and swaps the
 * header background. The pages are indexed Home 0, Video 1, Audio 2, Image 3. The addFragment
 * order, the click listeners and the switch in setStageTab all depend on that order, so all three
 * must change together.
 */
package vn.com.oblenex.lite.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseActivity;
import vn.com.oblenex.lite.base.BasePageAdapter;
import vn.com.oblenex.lite.databinding.ActivityMainBinding;
import vn.com.oblenex.lite.fragment.audio.AudioFragment;
import vn.com.oblenex.lite.fragment.home.HomeFragment;
import vn.com.oblenex.lite.fragment.image.ImageFragment;
import vn.com.oblenex.lite.fragment.video.VideoFragment;

/**
 * The fragment fields keep one instance per page for the activity's lifetime, created once in
 * initView.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    private BasePageAdapter pageAdapter;
    private HomeFragment homeFragment;
    private VideoFragment videoFragment;
    private ImageFragment imageFragment;
    private AudioFragment audioFragment;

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
        // The order of the addFragment calls below fixes the page indices that the tab listeners
        // and setStageTab use.
        pageAdapter = new BasePageAdapter(getSupportFragmentManager(), BasePageAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        pageAdapter.addFragment(homeFragment, getString(R.string.txt_home));
        pageAdapter.addFragment(videoFragment, getString(R.string.txt_video));
        pageAdapter.addFragment(audioFragment, getString(R.string.txt_audio));
        pageAdapter.addFragment(imageFragment, getString(R.string.txt_image));

        binding.viewPager.setAdapter(pageAdapter);
        // With four pages there are at most three other pages, so a limit of 4 keeps every
        // fragment alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(4);
        // Styles the Home tab and loads its header at startup, because onPageSelected does not
        // fire for the initial page.
        setStageTab(0);

        // The banner and the interstitial ad are requested once, after the pager is ready.
        AdmobHelp.getInstance().loadBanner(this);
        AdmobHelp.getInstance().loadInterstitialAd(this);
    }

    @Override
    protected void initControl() {
        // Each tab sets the pager only when it is not already on that page, so tapping the current
        // tab does nothing.
        binding.lnHome.setOnClickListener(v -> {
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.lnVideo.setOnClickListener(v -> {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        binding.lnAudio.setOnClickListener(v -> {
            if (binding.viewPager.getCurrentItem() != 2) {
                binding.viewPager.setCurrentItem(2);
            }
        });
        binding.lnImage.setOnClickListener(v -> {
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
                // The only place tab styling follows the pager, so swipes and tab taps update the
                // bar the same way.
                setStageTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * First resets all four tabs to the default text colour, unselected icon and hidden underline,
     * then highlights only the tab at position. This means no earlier selection is left showing.
     * For position 2, only the Audio tab gets the selected icon, the visible line and the blue
     * colour, and the header becomes bg_header_audio.
     */
    private void setStageTab(int position) {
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
        // Stays 0 if position is not 0 to 3, in which case no tab is highlighted.
        int bg = 0;
        switch (position) {
            case 0:
                binding.ivHome.setImageResource(R.drawable.ic_nav_home_selected);
                binding.lineHome.setVisibility(View.VISIBLE);
                binding.tvHome.setTextColor(getResources().getColor(R.color.color_2AC07A));
                bg = R.drawable.bg_header_home;
                break;
            case 1:
                binding.ivVideo.setImageResource(R.drawable.ic_nav_video_select);
                binding.lineVideo.setVisibility(View.VISIBLE);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.color_FF5353));
                bg = R.drawable.bg_header_video;
                break;
            case 2:
                binding.ivAudio.setImageResource(R.drawable.ic_nav_music_select);
                binding.lineAudio.setVisibility(View.VISIBLE);
                binding.tvAudio.setTextColor(getResources().getColor(R.color.color_0D4DFF));
                bg = R.drawable.bg_header_audio;
                break;
            case 3:
                binding.ivImage.setImageResource(R.drawable.ic_nav_image_select);
                binding.lineImage.setVisibility(View.VISIBLE);
                binding.tvImage.setTextColor(getResources().getColor(R.color.color_7F00FF));
                bg = R.drawable.bg_header_image;
                break;
        }

        // Cross-fades the new header over 300 ms, and skipMemoryCache makes Glide decode the
        // drawable again instead of reusing its in-memory copy.
        RequestBuilder<Drawable> rqs = Glide.with(this)
                .load(bg)
                .transition(DrawableTransitionOptions.withCrossFade(300));
        rqs.skipMemoryCache(true).into(binding.bgHeader);
        // Keeps the pager in step when called from initView; from onPageSelected the pager is
        // already on this page.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
