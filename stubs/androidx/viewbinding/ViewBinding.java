// Stands in for androidx.viewbinding:viewbinding (ViewBinding), which is not served: the type
// that every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
