package com.ads.control.iap;

/** Reaches IAPUtils' package-private test hook from tests in other packages. */
public final class IAPTestAccess {
    private IAPTestAccess() {
    }

    public static void setPremium(boolean premium) {
        IAPUtils.getInstance().setPremiumForTest(premium);
    }
}
