// Stand-in for the company SDK's analytics centre: no analytics service is reached here.
package com.common.android.analyticscenter;

import android.content.Context;
import android.util.Log;

/**
 * Each method only writes its arguments to the Android log; nothing else happens.
 */
public class AnalyticsCenter {
    private static final AnalyticsCenter instance = new AnalyticsCenter();

    public static AnalyticsCenter getInstace() {
        return instance;
    }

    public void setDebugMode(boolean debug) {
        Log.i("AnalyticsCenter", "setDebugMode " + debug);
    }

    public void setPlateform(int platform) {
        Log.i("AnalyticsCenter", "setPlateform " + platform);
    }

    public void startSession(Context context, int session) {
        Log.i("AnalyticsCenter", "startSession " + session);
    }
}
