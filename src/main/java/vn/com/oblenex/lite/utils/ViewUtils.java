/*
 * Keyboard helpers. setupUI walks a view tree recursively and gives every view that is not an
 * EditText a touch listener that calls hideSoftKeyboard. hideSoftKeyboard hides the keyboard using
 * the window token of the focused view, or of the decor view when nothing has focus. showKeyboard
 * focuses a field and asks for the keyboard.
 */
package vn.com.oblenex.lite.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ViewUtils {

    /**
     * A touch on any view of the tree other than a text field hides the keyboard. The listener
     * does not consume the touch, so clicks still work.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupUI(View view, Activity activity) {
        if (!(view instanceof EditText)) {
            // This replaces any touch listener the view already had. Containers get one too, so
            // touching empty space in a layout also hides the keyboard.
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only views already in the tree are covered; views added later need another
                // setupUI call.
                setupUI(group.getChildAt(i), activity);
            }
        }
    }

    /**
     * Does nothing for a null activity.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Activity activity, EditText editText) {
        // The field takes focus first, because the input method shows only for the view that has
        // focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
