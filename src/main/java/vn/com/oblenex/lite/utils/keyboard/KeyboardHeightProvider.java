/*
 * The listener list ignores duplicates. handleOnGlobalLayout compares each measurement with
 * lastHeight, so repeated layouts at the same height stay silent, and it calls a copy of the list,
 * so a listener may remove itself during the call. onResume posts the show to the decor view and
 * onPause dismisses the popup, so layout callbacks happen only while the popup is shown.
 */
package vn.com.oblenex.lite.utils.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import vn.com.oblenex.lite.databinding.KeyboardPopupBinding;

/**
 * Measures the soft keyboard. An invisible, zero-width popup as tall as the window resizes with
 * the keyboard; on each layout of it, the part of the screen below its visible frame is the
 * keyboard height. Listeners hear each change (0 when the keyboard is hidden). Call onResume
 * and onPause from the activity's.
 */
public class KeyboardHeightProvider extends PopupWindow {

    public interface KeyboardListener {
        void onHeightChanged(int height);
    }

    private final Activity activity;
    private final View popupView;
    private final View parentView;
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private int lastHeight = 0;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = KeyboardPopupBinding.inflate(LayoutInflater.from(activity)).getRoot();
        setContentView(popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // INPUT_METHOD_NEEDED makes the system place the keyboard over the popup and resize it,
        // rather than moving the popup aside.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // With zero width the popup covers nothing and takes no touches from the activity, while
        // its full height spans the window.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        parentView = activity.getWindow().getDecorView();
        // Registered once for the object's whole life. Dismissing the popup stops its layouts, and
        // with them the callbacks.
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(this::handleOnGlobalLayout);
    }

    public void addKeyboardListener(KeyboardListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeKeyboardListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    /**
     * Shows the popup once the decor view is attached; a popup needs its window token.
     */
    public void onResume() {
        parentView.post(() -> {
            // The posted task runs after the current message. The checks skip a second show, a
            // finishing activity, and a decor view not yet attached.
            if (!isShowing() && !activity.isFinishing() && parentView.getWindowToken() != null) {
                showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    public void onPause() {
        dismiss();
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        // Trace a 2400 px screen with the frame bottom at 1500: height is 900, above 2400 / 5 =
        // 480, so 900 is reported. A bottom at 2280 gives 120, below 480, so 0 is reported.
        int height = screenSize.y - rect.bottom;
        // A small difference is a system bar, not a keyboard.
        if (height < screenSize.y / 5) {
            height = 0;
        }
        if (height != lastHeight) {
            lastHeight = height;
            for (KeyboardListener listener : new ArrayList<>(listeners)) {
                listener.onHeightChanged(height);
            }
        }
    }
}
