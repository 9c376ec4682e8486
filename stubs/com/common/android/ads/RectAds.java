// Stand-in for the company SDK's rectangle ad: no ad service is reached, so nothing is put in the
// container.
package com.common.android.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

public class RectAds {
    private static RectAds instance;

    public static RectAds getInstance(Context context) {
        if (instance == null) {
            instance = new RectAds();
        }
        return instance;
    }

    public static RectAds getInstance() {
        return instance;
    }

    public void showAdIn(int gravity, int margin, ViewGroup container) {
        Log.i("RectAds", "showAdIn " + gravity + " " + margin + " " + container.getClass().getSimpleName());
    }
}
