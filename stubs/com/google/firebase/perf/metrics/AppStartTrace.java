// Stand-in for Firebase Performance's start-up trace: no Firebase service is reached; each mark is logged.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class AppStartTrace {
    public static void setLauncherActivityOnCreateTime(String activity) {
        Log.i("AppStartTrace", "onCreate " + activity);
    }

    public static void setLauncherActivityOnStartTime(String activity) {
        Log.i("AppStartTrace", "onStart " + activity);
    }

    public static void setLauncherActivityOnResumeTime(String activity) {
        Log.i("AppStartTrace", "onResume " + activity);
    }
}
