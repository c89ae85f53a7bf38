/*
 * Both methods drive translationY with the view's ViewPropertyAnimator and first cancel any slide
 * still running, so show and hide can alternate quickly. The offset is the view's current height,
 * so a view not yet laid out (height 0) appears or disappears without sliding.
 */
package vn.com.oblenex.lite.utils;

import android.view.View;

/**
 * Slides a bar in or out: a top bar (fromTop) moves up out of sight, a bottom bar moves down.
 */
public class ViewAnim {

    /**
     * The view is VISIBLE at once and slides to its place.
     */
    public static void showView(boolean fromTop, View view, int duration) {
        // Cancelling a running hide also drops its end action, so the view stays VISIBLE and
        // slides back from where it stopped.
        view.animate().cancel();
        if (view.getVisibility() != View.VISIBLE) {
            view.setTranslationY(fromTop ? -view.getHeight() : view.getHeight());
            view.setVisibility(View.VISIBLE);
        }
        view.animate().translationY(0).setDuration(duration).start();
    }

    /**
     * The view slides away and is INVISIBLE (keeping its space) when the slide ends.
     */
    public static void hideView(boolean fromTop, View view, int duration) {
        view.animate().cancel();
        view.animate()
                .translationY(fromTop ? -view.getHeight() : view.getHeight())
                .setDuration(duration)
                .withEndAction(() -> {
                    view.setVisibility(View.INVISIBLE);
                    // Resetting the offset leaves the hidden view at its layout position.
                    view.setTranslationY(0);
                })
                .start();
    }
}
