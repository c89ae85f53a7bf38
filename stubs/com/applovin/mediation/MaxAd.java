// Stands in for the AppLovin SDK (not served): MaxAd, a type only.
package com.applovin.mediation;

public interface MaxAd {
}
