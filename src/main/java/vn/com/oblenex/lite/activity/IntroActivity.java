/*
 * Runs the first-launch walkthrough before the main screen. A ViewPager holds three intro
 * fragments with a page indicator, and the page listener swaps the shared title, description and
 * button labels. Finishing the last page or tapping the secondary button asks for storage
 * permission. The permission callback then has the view model load audio, images and video, and
 * opens MainActivity.
 */
package vn.com.oblenex.lite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BasePageAdapter;
import vn.com.oblenex.lite.databinding.ActivityIntroBinding;
import vn.com.oblenex.lite.fragment.intro.FragmentIntro1;
import vn.com.oblenex.lite.fragment.intro.FragmentIntro2;
import vn.com.oblenex.lite.fragment.intro.FragmentIntro3;
import vn.com.oblenex.lite.viewmodel.GlobalViewModel;

public class IntroActivity extends PermissionActivity {
    private ActivityIntroBinding binding;
    /**
     * Koin resolves the view model lazily, on the first getValue call.
     */
    protected Lazy<GlobalViewModel> globalViewModel = KoinJavaComponent.inject(GlobalViewModel.class);
    private BasePageAdapter basePageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.container.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
        initView();
        initData();
    }

    /**
     * Finishing the activity keeps back navigation from returning to the intro.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void initView() {
        basePageAdapter = new BasePageAdapter(getSupportFragmentManager(), BasePageAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        basePageAdapter.addFragment(new FragmentIntro1(), FragmentIntro1.class.getName());
        basePageAdapter.addFragment(new FragmentIntro2(), FragmentIntro2.class.getName());
        basePageAdapter.addFragment(new FragmentIntro3(), FragmentIntro3.class.getName());
        binding.viewPager.setAdapter(basePageAdapter);
        // A limit of three with three pages keeps every intro fragment alive while paging.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.indicator.setViewPager(binding.viewPager);
    }

    private void initData() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 is the last page. Its primary button reads "get started" and the
                // secondary button is hidden.
                if (position == 2) {
                    binding.tvNext.setText(getString(R.string.get_started));
                    binding.tvStarted.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvNext.setText(getString(R.string.txt_next));
                    binding.tvStarted.setVisibility(View.VISIBLE);
                }

                // Titles and descriptions are stored here, not in the fragments. The else branch
                // covers page 2.
                if (position == 0) {
                    binding.tvTitle.setText(getString(R.string.txt_intro_1));
                    binding.tvDescription.setText(getString(R.string.txt_des_1));
                } else if (position == 1) {
                    binding.tvTitle.setText(getString(R.string.txt_intro_2));
                    binding.tvDescription.setText(getString(R.string.txt_des_2));
                } else {
                    binding.tvTitle.setText(getString(R.string.txt_intro_3));
                    binding.tvDescription.setText(getString(R.string.txt_des_3));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Advances one page, or on the last page moves on to the permission request.
        binding.tvNext.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 2) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            } else {
                handlerPermission();
            }
        });

        // This button is hidden on the last page, and the check also ignores taps there, so it
        // only skips ahead from pages 0 and 1.
        binding.tvStarted.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 2) {
                handlerPermission();
            }
        });

    }

    private void handlerPermission() {
        // Loads all three media lists before opening the main screen, so the view model's data is
        // requested at that point.
        requestPermissionStorage(granted -> {
            globalViewModel.getValue().getAllAudio();
            globalViewModel.getValue().getAllImage();
            globalViewModel.getValue().getAllVideo();
            openMain();
        });
    }

}
