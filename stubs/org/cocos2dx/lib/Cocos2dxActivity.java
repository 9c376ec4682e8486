// Stand-in for the Cocos2d-x engine's activity: no engine runs here. It gives the activity the
// FrameLayout where the engine puts its game view, the IAP helper and the hooks AppActivity fills.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.common.android.iap.SSCIAPHelper;

public abstract class Cocos2dxActivity extends Activity {
    protected SSCIAPHelper mIAPHelper = new SSCIAPHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame stays empty here, whereas the Cocos2d-x activity adds its GL surface view to
        // its frame.
        setContentView(new FrameLayout(this));
        init_RateUs();
    }

    public abstract int getPlatformCode();

    public abstract boolean getDebugMode();

    public abstract boolean enableEvent();

    protected void init_RateUs() {
        Log.i("Cocos2dxActivity", "init_RateUs");
    }

    protected void setupNativeEnvironment() {
        Log.i("Cocos2dxActivity", "setupNativeEnvironment");
    }
}
