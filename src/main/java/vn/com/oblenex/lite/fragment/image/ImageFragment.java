/*
 * Hosts three child pages (all photos, albums and liked photos) in a ViewPager under a row of
 * three tab labels, and keeps labels and pager in step in both directions. Page indices 0, 1 and 2
 * are fixed by the order of the addFragment calls, and the tab click handlers and setStageTab rely
 * on them. A permission prompt replaces the pager until media access is granted; granting it from
 * the prompt reloads images, videos and audio in the shared view model.
 */
package vn.com.oblenex.lite.fragment.image;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import vn.com.oblenex.lite.R;
import vn.com.oblenex.lite.base.BaseFragment;
import vn.com.oblenex.lite.base.BasePageAdapter;
import vn.com.oblenex.lite.databinding.FragmentImageBinding;
import vn.com.oblenex.lite.utils.Toolbox;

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

        // With this behaviour flag every created page is resumed, not only the current one, and
        // visibility is reported through setUserVisibleHint.
        pageAdapter = new BasePageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        // Order matters: it fixes page 0 as all, 1 as album and 2 as liked.
        pageAdapter.addFragment(imageAllFragment, ImageAllFragment.class.getName());
        pageAdapter.addFragment(imageAlbumFragment, ImageAlbumFragment.class.getName());
        pageAdapter.addFragment(imageLikedFragment, ImageLikedFragment.class.getName());
        binding.viewPager.setAdapter(pageAdapter);
        // A limit of 3 covers both other pages, so all three stay created and their observers keep
        // running while off screen.
        binding.viewPager.setOffscreenPageLimit(3);

        // Highlights the first tab before any page-change event arrives.
        setStageTab(0);

        // Pager and prompt are mutually exclusive: exactly one of them is visible.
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

        // The emitted list is not used; each emission is a point to recheck the permission, e.g.
        // after it was granted or revoked outside this screen.
        globalViewModel.getValue().listPhotoLiveData.observe(getViewLifecycleOwner(), listItem -> {
            if (Toolbox.checkPermissionVideoImage(getBaseActivity())) {
                binding.lnPermission.getRoot().setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.VISIBLE);
            } else {
                binding.lnPermission.getRoot().setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.GONE);
            }
        });

        binding.lnPermission.tvAllow.setOnClickListener(view -> {
            // The pager is shown and all three media lists are reloaded only on success; on
            // refusal the prompt stays.
            getBaseActivity().requestPermissionImageVideo(success -> {
                if (success) {
                    binding.lnPermission.getRoot().setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.VISIBLE);
                    globalViewModel.getValue().getAllImage();
                    globalViewModel.getValue().getAllVideo();
                    globalViewModel.getValue().getAllAudio();
                }
            });
        });

        binding.tvAll.setOnClickListener(view -> {
            // Skips setCurrentItem when already on that page; switching pages fires
            // onPageSelected, which moves the tab highlight.
            if (binding.viewPager.getCurrentItem() != 0)
                binding.viewPager.setCurrentItem(0);
        });

        binding.tvAlbum.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 1)
                binding.viewPager.setCurrentItem(1);
        });

        binding.tvLiked.setOnClickListener(view -> {
            if (binding.viewPager.getCurrentItem() != 2)
                binding.viewPager.setCurrentItem(2);
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //set trang thai cho tab
                setStageTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    protected void initData() {
        // Repeats the highlight of tab 0 from initView; it does not move the pager.
        setStageTab(0);
    }

    /**
     * Resets all three labels to the default colour and no background, then highlights only the
     * label for pos; a pos outside 0 to 2 leaves all three unhighlighted.
     */
    private void setStageTab(int pos) {
        binding.tvAll.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvAlbum.setTextColor(getResources().getColor(R.color.color_text_nav_default));
        binding.tvLiked.setTextColor(getResources().getColor(R.color.color_text_nav_default));

        binding.tvAll.setBackgroundResource(0);
        binding.tvAlbum.setBackgroundResource(0);
        binding.tvLiked.setBackgroundResource(0);

        switch (pos) {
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
            default:
                break;
        }
    }

    @Override
    protected FragmentImageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImageBinding.inflate(inflater, container, false);
    }
}
