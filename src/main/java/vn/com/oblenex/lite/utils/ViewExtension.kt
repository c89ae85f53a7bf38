/*
 * Two View extensions. setMargins writes all four margins at once and assigns layoutParams back,
 * so the view lays out again; setVisibility only assigns the property.
 */
package vn.com.oblenex.lite.utils

import android.view.View
import android.view.ViewGroup

/**
 * Sets the margins in pixels; a view whose layout params carry no margins is left as it is.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/**
 * For Java callers (ViewExtensionKt.setVisibility); the same as View.setVisibility.
 */
fun View.setVisibility(visibility: Int) {
    this.visibility = visibility
}
