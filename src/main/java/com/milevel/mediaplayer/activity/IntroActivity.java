/*
 * Shows a three-page onboarding pager and, once the user finishes or skips it, asks for media
 * permission and then hands off to MainActivity. onCreate inflates the binding, then initView
 * builds the pager and indicator before initData attaches the listeners, so the listeners act on a
 * populated pager. Page changes rewrite the title, description and button labels. Both buttons end
 * in handlerPermission, whose callback from PermissionActivity starts loading audio, images and
 * video in the shared GlobalViewModel and then opens the main screen.
 */
package com.milevel.mediaplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.milevel.mediaplayer.R;
import com.milevel.mediaplayer.base.BasePageAdapter;
import com.milevel.mediaplayer.databinding.ActivityIntroBinding;
import com.milevel.mediaplayer.fragment.intro.FragmentIntro1;
import com.milevel.mediaplayer.fragment.intro.FragmentIntro2;
import com.milevel.mediaplayer.fragment.intro.FragmentIntro3;
import com.milevel.mediaplayer.viewmodel.GlobalViewModel;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class IntroActivity extends PermissionActivity {
    private ActivityIntroBinding binding;
    private BasePageAdapter basePageAdapter;
    /**
     * Resolved lazily through Koin, so the view model is fetched on the first getValue call, which
     * happens inside the permission callback.
     */
    protected Lazy<GlobalViewModel> globalViewModel = KoinJavaComponent.inject(GlobalViewModel.class);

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
     * finish removes the intro from the back stack, so Back from MainActivity does not return
     * here.
     */
    private void openMain() {
        startActivity(new Intent(IntroActivity.this, MainActivity.class));
        finish();
    }

    private void initView() {
        basePageAdapter = new BasePageAdapter(getSupportFragmentManager(), BasePageAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        basePageAdapter.addFragment(new FragmentIntro1(), FragmentIntro1.class.getName());
        basePageAdapter.addFragment(new FragmentIntro2(), FragmentIntro2.class.getName());
        basePageAdapter.addFragment(new FragmentIntro3(), FragmentIntro3.class.getName());
        binding.viewPager.setAdapter(basePageAdapter);
        // With only three pages, a limit of 3 keeps every intro fragment alive while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.indicator.attachTo(binding.viewPager);
    }

    private void initData() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last of the three pages: there the next button becomes the
                // get-started action and the skip text is hidden.
                if (position == 2) {
                    binding.tvNext.setText(getString(R.string.get_started));
                    binding.tvStarted.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvNext.setText(getString(R.string.txt_next));
                    binding.tvStarted.setVisibility(View.VISIBLE);
                }

                // Any index other than 0 or 1 falls through to the third title and description
                // pair.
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

        binding.tvNext.setOnClickListener(view -> {
            // Advances one page at a time until the last page; on page 2 the same button asks for
            // permission instead.
            if (binding.viewPager.getCurrentItem() != 2) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            } else {
                handlerPermission();
            }
        });

        binding.tvStarted.setOnClickListener(view -> {
            // tvStarted is invisible on page 2, and this guard also ignores clicks there, so from
            // pages 0 and 1 it skips straight to the permission request.
            if (binding.viewPager.getCurrentItem() != 2) {
                handlerPermission();
            }
        });
    }

    private void handlerPermission() {
        // The callback may run at once when the permissions are already held, or later from
        // onRequestPermissionsResult; either way the three media loads start before openMain
        // finishes this activity.
        requestPermissionStorage(result -> {
            globalViewModel.getValue().getAllAudio();
            globalViewModel.getValue().getAllImage();
            globalViewModel.getValue().getAllVideo();
            openMain();
        });
    }
}
