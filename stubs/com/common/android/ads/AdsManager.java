// Stand-in for the company SDK's ad manager: no ad service is reached here.
package com.common.android.ads;

import android.content.Context;
import android.util.Log;

public class AdsManager {
    private static AdsManager instance;

    public static AdsManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void setup(int adTypes, boolean debug) {
        Log.i("AdsManager", "setup " + adTypes + " " + debug);
    }

    public void preloadAll() {
        Log.i("AdsManager", "preloadAll");
    }
}
