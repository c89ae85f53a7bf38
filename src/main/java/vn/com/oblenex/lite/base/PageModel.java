/*
 * Holds one page's fragment, title and icon id, set only by the constructors, so a PageModel does
 * not change after it is made.
 */
package vn.com.oblenex.lite.base;

import androidx.fragment.app.Fragment;

/**
 * One page of a BasePageAdapter: the fragment, its title and an icon id (0 when there is none).
 */
public class PageModel {
    private Fragment fragment;
    private String title;
    private int resIconId;

    public PageModel(Fragment fragment, String title, int resIconId) {
        this.fragment = fragment;
        this.title = title;
        this.resIconId = resIconId;
    }

    public PageModel(Fragment fragment, String title) {
        this(fragment, title, 0);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public int getResIconId() {
        return resIconId;
    }
}
