// Stands in for Google Mobile Ads (play-services-ads, not served): InitializationStatus, a type
// only.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
