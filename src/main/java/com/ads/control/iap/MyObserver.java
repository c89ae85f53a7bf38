/*
 * Callback contract for receiving action strings broadcast by a subject.
 */
package com.ads.control.iap;

public interface MyObserver {
    void update(String action);
}
