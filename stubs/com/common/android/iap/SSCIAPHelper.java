// Stand-in for the company SDK's billing helper: there is no store here, so billing setup always
// finishes unavailable.
package com.common.android.iap;

import android.util.Log;

public class SSCIAPHelper {
    private OnSetupListener setupListener;

    public void setPublicKey(String key) {
        Log.i("SSCIAPHelper", "setPublicKey " + key);
    }

    public void setSetupBillingListener(OnSetupListener listener) {
        setupListener = listener;
    }

    public void onStartSetupBilling() {
        Log.i("SSCIAPHelper", "onStartSetupBilling");
        setupListener.onIabSetupFinished(new IapResult(false, "Billing unavailable: no store on this device"));
    }
}
