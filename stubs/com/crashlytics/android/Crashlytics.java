// Stand-in for Crashlytics: no crash reports are sent from here.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final Crashlytics instance = new Crashlytics();

    public static Crashlytics getInstance() {
        Log.i("Crashlytics", "getInstance");
        return instance;
    }
}
