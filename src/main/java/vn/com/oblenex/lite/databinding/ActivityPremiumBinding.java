/*
 * Gives typed access to the views of the activity_premium layout, found once by id instead of at
 * each use. The inflate overloads inflate the layout and hand its root to bind, while bind can
 * also be called on an already inflated tree. bind searches for seventeen required views in a
 * fixed order, builds the instance only when all are present, and otherwise throws naming the
 * first id it could not find. The weekly, monthly and yearly groups each have a LinearLayout plus
 * free and price text views, and only the weekly and monthly groups also have a line view.
 */
package vn.com.oblenex.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.oblenex.lite.R;

/**
 * Every public field is final and non-null once an instance exists, so callers can use any of them
 * without null checks.
 */
public final class ActivityPremiumBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivLogo;

    /**
     * Declared as plain View, so any view class in the layout with this id satisfies the lookup.
     */
    @NonNull
    public final View lineMonthly;

    @NonNull
    public final View lineWeek;

    /**
     * The three LinearLayout fields are typed, so each element with one of these ids must be a
     * LinearLayout or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout lnMonthly;

    @NonNull
    public final LinearLayout lnWeekly;

    @NonNull
    public final LinearLayout lnYearly;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvFreeMonthly;

    @NonNull
    public final AppCompatTextView tvFreeWeekly;

    @NonNull
    public final AppCompatTextView tvFreeYearly;

    @NonNull
    public final AppCompatTextView tvPremiumNow;

    @NonNull
    public final AppCompatTextView tvPriceMonthly;

    @NonNull
    public final AppCompatTextView tvPriceWeekly;

    @NonNull
    public final AppCompatTextView tvPriceYearly;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Reachable only from bind, after every lookup has returned a non-null view.
     */
    private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivLogo, @NonNull View lineMonthly, @NonNull View lineWeek,
            @NonNull LinearLayout lnMonthly, @NonNull LinearLayout lnWeekly,
            @NonNull LinearLayout lnYearly, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvFreeMonthly, @NonNull AppCompatTextView tvFreeWeekly,
            @NonNull AppCompatTextView tvFreeYearly, @NonNull AppCompatTextView tvPremiumNow,
            @NonNull AppCompatTextView tvPriceMonthly, @NonNull AppCompatTextView tvPriceWeekly,
            @NonNull AppCompatTextView tvPriceYearly, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.lineMonthly = lineMonthly;
        this.lineWeek = lineWeek;
        this.lnMonthly = lnMonthly;
        this.lnWeekly = lnWeekly;
        this.lnYearly = lnYearly;
        this.tvDescription = tvDescription;
        this.tvFreeMonthly = tvFreeMonthly;
        this.tvFreeWeekly = tvFreeWeekly;
        this.tvFreeYearly = tvFreeYearly;
        this.tvPremiumNow = tvPremiumNow;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvPriceWeekly = tvPriceWeekly;
        this.tvPriceYearly = tvPriceYearly;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the ConstraintLayout rather than a plain View, so no cast is needed for
     * layout-specific calls.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params; the caller is responsible for
        // attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root that bind must
        // receive, while the parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        // Attaching is done manually after inflation; a null parent with attachToParent true fails
        // on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the first null lookup abandons the rest, so one missing view stops the whole
     * binding.
     */
    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookup order runs from container to tv_title. For example, if ln_yearly is
            // absent, the seven lookups before it succeed, id is left at R.id.ln_yearly, and the
            // nine text views after it are never searched.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.line_monthly;
            View lineMonthly = ViewBindings.findChildViewById(rootView, id);
            if (lineMonthly == null) {
                break missingId;
            }

            id = R.id.line_week;
            View lineWeek = ViewBindings.findChildViewById(rootView, id);
            if (lineWeek == null) {
                break missingId;
            }

            // The declared local type is checked on assignment from the generic lookup, so a view
            // of another class with this id throws ClassCastException here rather than taking the
            // missing-view path.
            id = R.id.ln_monthly;
            LinearLayout lnMonthly = ViewBindings.findChildViewById(rootView, id);
            if (lnMonthly == null) {
                break missingId;
            }

            id = R.id.ln_weekly;
            LinearLayout lnWeekly = ViewBindings.findChildViewById(rootView, id);
            if (lnWeekly == null) {
                break missingId;
            }

            id = R.id.ln_yearly;
            LinearLayout lnYearly = ViewBindings.findChildViewById(rootView, id);
            if (lnYearly == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_free_monthly;
            AppCompatTextView tvFreeMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeMonthly == null) {
                break missingId;
            }

            id = R.id.tv_free_weekly;
            AppCompatTextView tvFreeWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeWeekly == null) {
                break missingId;
            }

            id = R.id.tv_free_yearly;
            AppCompatTextView tvFreeYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeYearly == null) {
                break missingId;
            }

            id = R.id.tv_premium_now;
            AppCompatTextView tvPremiumNow = ViewBindings.findChildViewById(rootView, id);
            if (tvPremiumNow == null) {
                break missingId;
            }

            id = R.id.tv_price_monthly;
            AppCompatTextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }

            id = R.id.tv_price_weekly;
            AppCompatTextView tvPriceWeekly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeekly == null) {
                break missingId;
            }

            id = R.id.tv_price_yearly;
            AppCompatTextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceYearly == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout is only detected
            // after all seventeen views have been found.
            return new ActivityPremiumBinding((ConstraintLayout) rootView, container, ivClose,
                    ivLogo, lineMonthly, lineWeek, lnMonthly, lnWeekly, lnYearly, tvDescription,
                    tvFreeMonthly, tvFreeWeekly, tvFreeYearly, tvPremiumNow, tvPriceMonthly,
                    tvPriceWeekly, tvPriceYearly, tvTitle);
        }
        // The message carries the full resource name, e.g. "vn.com.oblenex.lite:id/tv_price_yearly".
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached after a break, since the block's single non-breaking path returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
