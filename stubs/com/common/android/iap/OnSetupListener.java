// Stand-in for the company SDK's billing setup callback.
package com.common.android.iap;

public interface OnSetupListener {
    void onIabSetupFinished(IapResult result);
}
