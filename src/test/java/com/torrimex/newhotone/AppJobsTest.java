/*
 * Runs the app end to end under Robolectric. It launches MainActivity from the manifest's launch
 * intent, taps its fields and operation buttons, then builds the ResultActivity that was started.
 * The reply is fed back to the main screen. The helpers share the main field, which startApp sets,
 * so startApp must run before tap, calculate, open or okAndReturn. AdsLoader answers from the
 * ConnectivityManager's active network.
 */
package com.torrimex.newhotone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    private MainActivity main;

    private MainActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views and action bar
        // exist.
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        return main;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
    }

    @Test
    public void startsFromTheManifestUnderTheActionBarAndShowsTheNetwork() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The application's startup has already logged initAds under the AdsLoader tag before any
        // activity starts.
        assertEquals("initAds com.torrimex.newhotone", ShadowLog.getLogsForTag("AdsLoader").get(0).msg);
        startApp();
        assertTrue(main.getSupportActionBar().isShowing());
        // Robolectric's default connectivity reports a connected network, so the status reads
        // "Network connected".
        assertEquals("Network connected", text(main, R.id.tvNotifi));
    }

    @Test
    public void tappingAFieldFillsBothFields() {
        startApp();
        // The fields are not focusable, so tapping is how they get values: A fills 6800 and 100, B
        // fills 200 and 50.
        assertFalse(main.findViewById(R.id.edtSoA).isFocusable());
        tap(R.id.edtSoA);
        assertEquals("6800 100", text(main, R.id.edtSoA) + " " + text(main, R.id.edtSoB));
        tap(R.id.edtSoB);
        assertEquals("200 50", text(main, R.id.edtSoA) + " " + text(main, R.id.edtSoB));
    }

    @Test
    public void anOperationWithAnEmptyFieldOnlyShowsTheToast() {
        startApp();
        tap(R.id.btnCong);
        assertEquals(main.getString(R.string.toast), ShadowToast.getTextOfLatestToast());
        // With empty fields the button only shows the toast string and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private ResultActivity calculate(int field, int button) {
        tap(field);
        return open(button);
    }

    /**
     * Taps a button, expects startActivityForResult with request code 1 aimed at ResultActivity,
     * then builds that activity from the same intent so it sees the extras.
     */
    private ResultActivity open(int button) {
        tap(button);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(ResultActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(ResultActivity.class, started.intent).setup().get();
    }

    @Test
    public void eachOperationOpensTheResultScreen() {
        startApp();
        assertEquals("6800 + 100 = 6900", text(calculate(R.id.edtSoA, R.id.btnCong), R.id.tvKqResult));
        assertEquals("6800 - 100 = 6700", text(calculate(R.id.edtSoA, R.id.btnTru), R.id.tvKqResult));
        assertEquals("6800 * 100 = 680000", text(calculate(R.id.edtSoA, R.id.btnNhan), R.id.tvKqResult));
        assertEquals("200 : 50 = 4", text(calculate(R.id.edtSoB, R.id.btnChia), R.id.tvKqResult));
    }

    @Test
    public void typedNumbersAreTheOnesCalculated() {
        startApp();
        ((TextView) main.findViewById(R.id.edtSoA)).setText("7");
        ((TextView) main.findViewById(R.id.edtSoB)).setText("2");
        // 7 divided by 2 shows 3, so division is done on integers.
        assertEquals("7 : 2 = 3", text(open(R.id.btnChia), R.id.tvKqResult));
    }

    /**
     * Tapping tvOk must finish ResultActivity with RESULT_OK and a "result" extra; receiveResult
     * hands that reply to MainActivity, which shows it in tvNotifi.
     */
    private void okAndReturn(String expected) {
        startApp();
        ResultActivity result = calculate(R.id.edtSoA, R.id.btnCong);
        result.findViewById(R.id.tvOk).performClick();
        assertTrue(result.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        Intent reply = shadowOf(result).getResultIntent();
        assertEquals(expected, reply.getStringExtra("result"));
        shadowOf(main).receiveResult(result.getIntent(), Activity.RESULT_OK, reply);
        assertEquals(expected, text(main, R.id.tvNotifi));
    }

    @Test
    public void okReturnsTheAdAnswerToTheMainScreen() {
        // With a network, fetchAds reports the ad source and its error, giving "AdsLoader no ad to
        // serve".
        okAndReturn("AdsLoader no ad to serve");
    }

    @Test
    public void okWithoutNetworkReturnsTheConnectError() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, fetchAds reports a connect error instead; the expected text is
        // that error followed by a space.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        okAndReturn("No network ");
    }

    @Test
    public void backOnTheMainScreenDoesNothing() {
        // Back on the main screen must leave MainActivity open rather than finishing it.
        startApp().onBackPressed();
        assertFalse(main.isFinishing());
    }
}
