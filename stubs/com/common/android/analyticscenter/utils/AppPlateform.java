// Stand-in for the company SDK's record of the app's platform.
package com.common.android.analyticscenter.utils;

import android.util.Log;

public class AppPlateform {
    public static void setPlateform(int platform) {
        Log.i("AppPlateform", "setPlateform " + platform);
    }
}
