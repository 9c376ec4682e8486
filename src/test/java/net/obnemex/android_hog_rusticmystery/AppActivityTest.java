/*
 * Robolectric tests drive AppActivity through start-up and its static entry points. They check the
 * log lines the stub SDK classes write and the views added to the content frame. Each test gets a
 * freshly set-up activity from launch. Calls that change views are followed by idling the main
 * looper before any assertion.
 */
package net.obnemex.android_hog_rusticmystery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Fully qualified activity class name that each AppStartTrace mark carries.
     */
    private static final String NAME = "net.obnemex.android_hog_rusticmystery.AppActivity";
    private AppActivity activity;

    @Before
    public void launch() {
        // setup runs create, start and resume in order, which yields the three AppStartTrace lines
        // checked below.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Child 0 of this root frame is the FrameLayout that the stub Cocos2dxActivity sets as
     * content.
     */
    private ViewGroup content() {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    @Test
    public void startSetsUpEveryService() {
        // Each list is matched in full and in order, so an extra or reordered call on that tag
        // fails the test.
        assertEquals(Arrays.asList("onCreate " + NAME, "onStart " + NAME, "onResume " + NAME), log("AppStartTrace"));
        assertEquals(Arrays.asList("setPlateform 2"), log("AppPlateform"));
        assertEquals(Arrays.asList("setPublicKey YOUR_BASE64_PUBLIC_KEY", "onStartSetupBilling",
                "----------------SSCIAPHelperIapResult: Billing unavailable: no store on this device"), log("SSCIAPHelper"));
        assertEquals(Arrays.asList("setup 6 false", "preloadAll"), log("AdsManager"));
        assertEquals(Arrays.asList("setDebugMode false", "setPlateform 32", "startSession 69"), log("AnalyticsCenter"));
        assertEquals(Arrays.asList("setNeedRateUsDlg true", "setAllowedToCheckNetwork false"), log("InternalInterfaceManager"));
        // Only setupNativeEnvironment is expected, so the base init_RateUs, which logs under this
        // tag, must not run.
        assertEquals(Arrays.asList("setupNativeEnvironment"), log("Cocos2dxActivity"));
        assertEquals(Arrays.asList("getInstance"), log("FirebaseAnalytics"));
        assertEquals(Arrays.asList("getInstance"), log("Crashlytics"));
        // Masking with 128 checks that this one window flag is set, whatever other flags are.
        assertEquals(128, activity.getWindow().getAttributes().flags & 128);
        assertEquals(32, activity.getPlatformCode());
        assertFalse(activity.getDebugMode());
        assertTrue(activity.enableEvent());
    }

    @Test
    public void policyOpensClosesAndReopens() throws Exception {
        AppActivity.showPolicy();
        ShadowLooper.idleMainLooper();
        // Two children: the engine frame at 0 and the policy popup at 1.
        assertEquals(2, content().getChildCount());
        View popup = content().getChildAt(1);
        assertEquals("Privacy Policy", ((TextView) popup.findViewById(R.id.page_one_sub_readme_title_tv)).getText().toString());
        WebView page = popup.findViewById(R.id.page_one_sub_readme_wv);
        assertEquals("file:///android_asset/sub_game_html/HIDD.html", Shadows.shadowOf(page).getLastLoadedUrl());
        try (InputStream asset = activity.getAssets().open("sub_game_html/HIDD.html")) {
            assertTrue(new String(asset.readAllBytes(), "UTF-8").contains("Privacy Policy"));
        }

        popup.findViewById(R.id.page_one_sub_readme_exit_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, popup.getVisibility());

        AppActivity.showPolicy();
        ShadowLooper.idleMainLooper();
        // Reopening shows the same popup again instead of adding a second one, so the count stays
        // at 2.
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void eventsCarryTheirParameters() {
        AppActivity.sendEvent("level_start", "3");
        AppActivity.sendEvent("purchase", new String[]{"item", "item", "coins"}, new String[]{"lamp", "key", "10", "extra"});
        // Index 0 holds the getInstance line from start-up, so the two events are at 1 and 2.
        List<String> events = log("FirebaseAnalytics");
        // The one-value form uses the event name as its bundle key, giving level_start=3.
        assertEquals("logEvent level_start level_start=3", events.get(1));
        // The second item key overwrites lamp with key, and the fourth value extra has no key and
        // is dropped. The line is compared as a set because bundle key order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("logEvent", "purchase", "item=key", "coins=10")),
                new HashSet<>(Arrays.asList(events.get(2).split(" "))));
    }

    @Test
    public void rectAdShowsInEngineFrameAndHides() {
        FrameLayout engine = (FrameLayout) content().getChildAt(0);
        AppActivity.showRect();
        ShadowLooper.idleMainLooper();
        // showRect adds a LinearLayout to the engine frame and passes it to showAdIn with 1 and
        // 50; the stub puts nothing in it.
        assertEquals(1, engine.getChildCount());
        assertTrue(engine.getChildAt(0) instanceof LinearLayout);
        assertEquals("showAdIn 1 50 LinearLayout", log("RectAds").get(0));

        AppActivity.hiddenRect();
        ShadowLooper.idleMainLooper();
        assertEquals(0, engine.getChildCount());
        // A second hiddenRect with nothing shown must leave the frame empty without failing.
        AppActivity.hiddenRect();
        ShadowLooper.idleMainLooper();
        assertEquals(0, engine.getChildCount());
    }

    @Test
    public void openURLStartsAViewIntent() {
        AppActivity.openURL("https://example.com/rustic");
        // Robolectric records the started intent instead of launching it, and
        // getNextStartedActivity returns it.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.com/rustic"), started.getData());
    }
}
