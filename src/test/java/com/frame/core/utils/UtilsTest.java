/*
 * Tests three helpers under Robolectric. JsonUtil turns a JSON object into RequestParams and reads
 * every value back as a string. PrefsUtil writes each primitive type to the default shared
 * preferences and falls back when a key is missing. LogUtil's debug and error calls are checked
 * through the log lines ShadowLog captures.
 */
package com.frame.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.rallanor.core.request.RequestParams;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void jsonGivesEveryTopLevelKeyAsAString() throws JSONException {
        RequestParams params = JsonUtil.fromJsonString("{\"a\":\"x\",\"n\":5}");
        assertEquals("x", params.getString("a"));
        // The number 5 comes back as the text "5", so non-string values are converted rather than
        // rejected.
        assertEquals("5", params.getString("n"));
        assertEquals(2, params.getKeys().size());
        // Null input gives null rather than an exception, but malformed text must throw
        // JSONException; fail() ends the test if parsing succeeds.
        assertNull(JsonUtil.fromJsonString(null));
        try {
            JsonUtil.fromJsonString("{oops");
            fail();
        } catch (JSONException expected) {
        }
    }

    @Test
    public void prefsStoreEachTypeAndFallBack() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtil.putValue("s", "v", context);
        PrefsUtil.putValue("i", 3, context);
        PrefsUtil.putValue("l", 4L, context);
        PrefsUtil.putValue("b", true, context);
        PrefsUtil.putValue("f", 1.5f, context);
        // Reads the platform's default preferences directly, so each value must have been stored
        // there with its own native type, not as a string.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        assertEquals(3, prefs.getInt("i", 0));
        assertEquals(4L, prefs.getLong("l", 0));
        assertTrue(prefs.getBoolean("b", false));
        // A delta of 0 demands an exact match, which holds because 1.5 is exactly representable as
        // a float.
        assertEquals(1.5f, prefs.getFloat("f", 0), 0);
        assertEquals("v", PrefsUtil.getString("s", context));
        // A missing key yields the fixed text "get reference fall", not null; getStringOrDefault
        // is the way to get a caller's own fallback.
        assertEquals("get reference fall", PrefsUtil.getString("missing", context));
        assertEquals("def", PrefsUtil.getStringOrDefault("missing", context, "def"));
    }

    @Test
    public void logDebugWritesNullAndLogErrorDropsIt() {
        LogUtil.logDebug(null);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("telpoo").get(0);
        assertEquals(Log.DEBUG, item.type);
        // A null debug message is still logged, at DEBUG under tag telpoo, as the text "null".
        assertEquals("null", item.msg);
        LogUtil.logError(null);
        // A null error message writes nothing under NAQ, while a real message is logged as given.
        assertTrue(ShadowLog.getLogsForTag("NAQ").isEmpty());
        LogUtil.logError("boom");
        assertEquals("boom", ShadowLog.getLogsForTag("NAQ").get(0).msg);
    }
}
