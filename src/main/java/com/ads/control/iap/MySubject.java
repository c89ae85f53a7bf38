/*
 * Broadcasts an action string to every attached observer, in the order they were attached, and
 * keeps a static reference to the most recently constructed subject.
 */
package com.ads.control.iap;

import java.util.ArrayList;

public class MySubject {
    private static MySubject INSTANCE;
    private ArrayList<MyObserver> observers;

    public MySubject() {
        observers = new ArrayList<>();
        INSTANCE = this;
    }

    public void attach(MyObserver observer) {
        observers.add(observer);
    }

    public void detach(MyObserver observer) {
        observers.remove(observer);
    }

    public void notifyChange(String action) {
        for (MyObserver observer : observers) {
            observer.update(action);
        }
    }

    /**
     * When no subject exists yet, the constructor records the new one, so later calls return that
     * same object.
     */
    public static MySubject getInstance() {
        if (INSTANCE == null) {
            return new MySubject();
        }

        return INSTANCE;
    }
}
