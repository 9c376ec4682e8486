// Stand-in for the company SDK's manager of its own dialogs (rate-us) and network checks.
package com.common.android;

import android.content.Context;
import android.util.Log;

public class InternalInterfaceManager {
    private static InternalInterfaceManager instance;

    public static InternalInterfaceManager getInstance(Context context) {
        if (instance == null) {
            instance = new InternalInterfaceManager();
        }
        return instance;
    }

    public void setNeedRateUsDlg(boolean need) {
        Log.i("InternalInterfaceManager", "setNeedRateUsDlg " + need);
    }

    public void setAllowedToCheckNetwork(boolean allowed) {
        Log.i("InternalInterfaceManager", "setAllowedToCheckNetwork " + allowed);
    }
}
