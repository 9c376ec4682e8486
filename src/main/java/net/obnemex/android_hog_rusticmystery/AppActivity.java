/*
 * Hosts the Cocos2d-x game as its Android activity and sets up billing, ads, analytics and crash
 * reporting when it is created. onCreate stores the instance in a static field first, and the
 * static helpers reach the activity or its analytics object through static fields, so they work
 * only after onCreate has run. These helpers cover analytics events, the rectangle ad, URL opening
 * and the privacy page. View changes are posted to the UI thread with runOnUiThread. Platform code
 * and debug mode come from manifest meta-data and decide key setup, ad setup and whether events
 * are enabled.
 */
package net.obnemex.android_hog_rusticmystery;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.android.InternalInterfaceManager;
import com.common.android.ads.AdsManager;
import com.common.android.ads.RectAds;
import com.common.android.analyticscenter.AnalyticsCenter;
import com.common.android.analyticscenter.utils.AppPlateform;
import com.common.android.iap.IapResult;
import com.common.android.iap.OnSetupListener;
import com.common.android.newsblast.NewsBlast;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate; every static helper below dereferences it.
     */
    private static AppActivity mActivity;
    /**
     * Container added by showRect for the ad and removed by hiddenRect.
     */
    private static LinearLayout linearLayout;
    /**
     * FrameLayout holding linearLayout; null while no ad container is attached.
     */
    private static FrameLayout frame;
    private boolean isNewsBlastShowing = false;
    private static boolean isShowNewsBlast = true;
    private static int newsBlastIndex;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private Cocos2dxActivity _stContext = null;
    private NewsBlast mNewsBlast;
    /**
     * Null until the first showPolicy; afterwards reused and switched between VISIBLE and GONE.
     */
    private View policyView = null;
    private static View rectView;

    @Override
    protected void onResume() {
        // Records this start-up timing point before the superclass runs; onStart and onCreate do
        // the same.
        AppStartTrace.setLauncherActivityOnResumeTime("net.obnemex.android_hog_rusticmystery.AppActivity");
        super.onResume();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("net.obnemex.android_hog_rusticmystery.AppActivity");
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("net.obnemex.android_hog_rusticmystery.AppActivity");
        super.onCreate(savedInstanceState);
        // Assigned before initSDK, so the static field is already set while the SDKs are being
        // initialised.
        mActivity = this;
        initSDK();
        InternalInterfaceManager.getInstance(this).setNeedRateUsDlg(true);
        InternalInterfaceManager.getInstance(this).setAllowedToCheckNetwork(false);
        // The same flag is passed as flags and mask, so only that one window bit is set and the
        // others are left as they are.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // sendEvent uses this field, so it must be called only after onCreate.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Crashlytics.getInstance();

    }

    // 取得 Platform Code
    @Override
    public int getPlatformCode() {
        int code;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            // Bundle.getInt returns 0 when the key is absent; 32 is used only when the package
            // lookup fails.
            code = appInfo.metaData.getInt("PlatformCode");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            code = 32;
        }
        return code;
    }

    // 取得 DebugMode
    @Override
    public boolean getDebugMode() {
        boolean isDebug;
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

            // A missing key reads as false; a failed lookup turns debug mode on, which also turns
            // events off through enableEvent.
            isDebug = appInfo.metaData.getBoolean("DebugMode");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            isDebug = true;
        }
        return isDebug;
    }

    // 啟用 Analytics
    @Override
    public boolean enableEvent() {
        // Events are enabled exactly when debug mode is off.
        return !getDebugMode();
    }

    public static Object getInstance() {
        return mActivity;
    }

    public String getBundleId() {
        return getPackageName();
    }

    // 初始化設定
    private void initSDK() {
        // The platform is set first, then billing, ads, analytics and the native environment run
        // in that order.
        AppPlateform.setPlateform(2);
        // 初始化 SSC IAP
        initIAP();
        // 初始化 Ads
        initAds();
        // 初始化 Analytics
        initAnalytics();
        setupNativeEnvironment();

    }

    private void initIAP() {
        // The public key is set only for platform code 32, the same value getPlatformCode falls
        // back to.
        if (getPlatformCode() == 32) {
            mIAPHelper.setPublicKey(
                    "YOUR_BASE64_PUBLIC_KEY");
        }

        // The listener is registered before setup starts so that it receives the result; it only
        // logs.
        mIAPHelper.setSetupBillingListener(new OnSetupListener() {
            @Override
            public void onIabSetupFinished(IapResult result) {
                Log.i("SSCIAPHelper", "----------------SSCIAPHelper" + result.toString());
                if (result.isSuccess()) {
                    if (getDebugMode()) {
                        Log.i("", "=======Billing support======");
                    }
                } else {
                    if (getDebugMode()) {
                        Log.i("SSCIAPHelper", "=======Billing unsupported======");
                    }
                }
            }
        });
        mIAPHelper.onStartSetupBilling();
    }

    // init Ads
    private void initAds() {
        RectAds.getInstance(this);
        // Ad setup receives the debug flag, and then every ad is preloaded up front.
        AdsManager.getInstance(this).setup(6, getDebugMode());

        AdsManager.getInstance(this).preloadAll();
    }

    // init Analytics
    private void initAnalytics() {
        // Debug mode and platform are set before the session starts.
        AnalyticsCenter.getInstace().setDebugMode(getDebugMode());
        AnalyticsCenter.getInstace().setPlateform(getPlatformCode());
        AnalyticsCenter.getInstace().startSession(this, 69);
    }

    /**
     * The event name is also the only parameter key: sendEvent("level", "3") logs event level with
     * level=3.
     */
    public static void sendEvent(String sName, String sValue) {
        Bundle data = new Bundle();
        data.putString(sName, sValue);

        mFirebaseAnalytics.logEvent(sName, data);
    }

    public static void sendEvent(String sName, String[] option, String[] value) {
        Bundle data = new Bundle();
        // Pairs option[i] with value[i]; value must be at least as long as option, and a repeated
        // option keeps its last value.
        for (int i = 0; i < option.length; i++) {
            data.putString(option[i], value[i]);
        }

        mFirebaseAnalytics.logEvent(sName, data);
    }

    public static void showRect() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the first FrameLayout among the content root's children and adds a centered
                // wrap-content LinearLayout to it for the ad; nothing happens if there is none.
                ViewGroup root = mActivity.findViewById(android.R.id.content);
                if (root != null && root.getChildCount() > 0) {
                    for (int i = 0; i < root.getChildCount(); i++) {
                        View childView = root.getChildAt(i);
                        if (childView != null && childView instanceof FrameLayout) {
                            frame = (FrameLayout) childView;
                            linearLayout = new LinearLayout(mActivity);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.gravity = Gravity.CENTER;
                            linearLayout.setLayoutParams(params);
                            frame.addView(linearLayout);
                            RectAds.getInstance().showAdIn(1, 50, linearLayout);
                            // Stops after the first FrameLayout, so only one container is added
                            // per call.
                            break;
                        }
                    }
                }
            }
        });
    }

    public static void hiddenRect() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both references are cleared after removal, so a second call does nothing until
                // showRect runs again.
                if (frame != null && linearLayout != null) {
                    frame.removeView(linearLayout);

                    frame = null;
                    linearLayout = null;
                }

            }
        });
    }

    public static void openURL(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The system picks the app that handles the parsed URI.
        mActivity.startActivity(intent);
    }

    public static void showPolicy() {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reuses the page built on the first call instead of inflating it again.
                if (mActivity.policyView != null) {
                    mActivity.policyView.setVisibility(View.VISIBLE);
                } else {
                    mActivity.createPolicy();
                }
            }
        });

    }

    private void createPolicy() {

        // Inflated without a parent and then attached full-screen through addContentView; the
        // findViewById lookups below must come after that call because they search the activity's
        // views.
        policyView = LayoutInflater.from(mActivity).inflate(R.layout.popup_sub_readme, null, false);


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mActivity.addContentView(policyView, layoutParams);
        ((TextView) findViewById(R.id.page_one_sub_readme_title_tv)).setText("Privacy Policy");
        ImageView closeIv = findViewById(R.id.page_one_sub_readme_exit_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hidden with GONE rather than removed, so showPolicy can show the same
                        // view again.
                        mActivity.policyView.setVisibility(View.GONE);
                    }
                });
            }
        });


        //h5
        WebView wv = mActivity.findViewById(R.id.page_one_sub_readme_wv);
        // Loads a page bundled in the app's assets.
        wv.loadUrl("file:///android_asset/sub_game_html/HIDD.html");
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning the superclass result keeps the default behaviour, so links load
                // inside this WebView.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

    }

    /**
     * Replaces the inherited rate-us setup with one that does nothing.
     */
    @Override
    protected void init_RateUs() {
    }
}
