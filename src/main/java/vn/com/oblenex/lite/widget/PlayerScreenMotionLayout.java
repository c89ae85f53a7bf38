/*
 * MotionLayout subclass with only the two-argument constructor that XML inflation uses, so it can
 * be built from a layout file but not in code from just a Context. All motion behaviour is
 * inherited.
 */
package vn.com.oblenex.lite.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Root of layout_play_video_view. Its scene (app:layoutDescription, R.xml.video_play_scene) runs
 * between the expanded player (start) and the minimised one (end); PlayVideoView moves it with
 * transitionToStart and transitionToEnd.
 */
public class PlayerScreenMotionLayout extends MotionLayout {

    public PlayerScreenMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
