package vn.com.oblenex.lite.utils

/**
 * True when these epoch milliseconds fall on the current calendar day (default time zone).
 */
fun Long.isToday(): Boolean = android.text.format.DateUtils.isToday(this)
