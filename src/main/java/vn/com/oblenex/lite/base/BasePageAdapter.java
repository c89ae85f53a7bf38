/*
 * FragmentPagerAdapter backed by an ordered list of PageModel entries, each holding a fragment, a
 * title and, optionally, an icon resource. Pages are added in display order with addFragment.
 * getItem, getPageTitle, getTitle and getResIconId all index into the same list, so position n is
 * always the nth page added, and getCount is the list size.
 */
package vn.com.oblenex.lite.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasePageAdapter extends FragmentPagerAdapter {

    private List<PageModel> pageModels = new ArrayList<>();

    /**
     * behavior is passed straight through to FragmentPagerAdapter.
     */
    public BasePageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * Nothing here calls notifyDataSetChanged, so pages added after the adapter is attached are
     * not announced to the pager.
     */
    public void addFragment(Fragment fragment, String title, int resIconId) {
        PageModel pageModel = new PageModel(fragment, title, resIconId);
        this.pageModels.add(pageModel);
    }

    public void addFragment(Fragment fragment, String title) {
        PageModel pageModel = new PageModel(fragment, title);
        this.pageModels.add(pageModel);
    }

    public String getTitle(int position) {
        return pageModels.get(position).getTitle();
    }

    public int getResIconId(int position) {
        return pageModels.get(position).getResIconId();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same stored fragment instance on every call rather than creating a new one.
        return pageModels.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageModels.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return pageModels.size();
    }
}
