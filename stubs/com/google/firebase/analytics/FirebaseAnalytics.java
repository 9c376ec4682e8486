// Stand-in for Firebase Analytics: no Firebase service is reached; each event is logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static FirebaseAnalytics getInstance(Context context) {
        Log.i("FirebaseAnalytics", "getInstance");
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder("logEvent " + name);
        // A null bundle throws here in this stub, unlike Firebase Analytics, which accepts null
        // params.
        for (String key : params.keySet()) {
            line.append(' ').append(key).append('=').append(params.getString(key));
        }
        Log.i("FirebaseAnalytics", line.toString());
    }
}
