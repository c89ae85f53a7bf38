/*
 * Static forwarding helper that cannot be instantiated: each overload calls
 * enterPictureInPictureMode on the activity it is given, one for the player activity and one for
 * the base activity.
 */
package vn.com.oblenex.lite.widget;

import vn.com.oblenex.lite.activity.PlayVideoYoutubeActivity;
import vn.com.oblenex.lite.base.BaseActivity;

public final class PictureInPictureHelper {
    private PictureInPictureHelper() {

    }

    public static void enterPictureInPicture(PlayVideoYoutubeActivity activity) {
        activity.enterPictureInPictureMode();
    }

    public static void enterPictureInPicture(BaseActivity activity) {
        activity.enterPictureInPictureMode();
    }
}
