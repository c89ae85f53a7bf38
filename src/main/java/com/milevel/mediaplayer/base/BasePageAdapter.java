/*
 * Holds an ordered list of PageModel pages for a FragmentPagerAdapter, each with a fragment, a
 * title and optionally an icon resource. Pages are added with addFragment. getItem, getPageTitle
 * and getCount all read that same list by position, so page order is insertion order.
 */
package com.milevel.mediaplayer.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasePageAdapter extends FragmentPagerAdapter {
    /**
     * Fragments are created by the caller and held here; getItem returns the same instance each
     * time rather than building a new one.
     */
    private List<PageModel> pageModels = new ArrayList<>();

    public BasePageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Add item data fragment
     *
     * @param fragment  Fragment
     * @param title     Title
     * @param resIconId Resource Drawable
     */
    public void addFragment(Fragment fragment, String title, int resIconId) {
        PageModel mPage = new PageModel(fragment, title, resIconId);
        pageModels.add(mPage);
    }

    /**
     * Add item data fragment
     *
     * @param fragment Fragment
     * @param title    Title
     */
    public void addFragment(Fragment fragment, String title) {
        PageModel mPage = new PageModel(fragment, title);
        pageModels.add(mPage);
    }

    /**
     * Out-of-range positions throw IndexOutOfBoundsException from the list.
     */
    public String getTitle(int position) {
        return pageModels.get(position).getTitle();
    }

    public int getResIconId(int position) {
        return pageModels.get(position).getResIconId();
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pageModels.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageModels.get(position).getTitle();
    }

    @Override
    public int getCount() {
        // The pager reads this count when it is attached, so pages added later appear only after
        // notifyDataSetChanged.
        return pageModels.size();
    }
}
