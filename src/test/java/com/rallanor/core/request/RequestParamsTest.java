/*
 * Exercises RequestParams as a string-keyed store. The tests cover putting and reading strings and
 * ints, taking an independent copy, encoding as a query string, and a Parcel round trip.
 * Robolectric supplies the working Parcel.
 */
package com.rallanor.core.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestParamsTest {

    @Test
    public void putAndGet() {
        RequestParams params = new RequestParams();
        params.putString("a", "x");
        params.putInt("n", 7);
        params.putString("empty", null);
        assertEquals("x", params.getString("a"));
        // The int 7 is read back as the string "7".
        assertEquals("7", params.getString("n"));
        assertNull(params.getString("missing"));
        assertEquals("x", params.getStringOrDefault("a", "d"));
        assertEquals("d", params.getStringOrDefault("missing", "d"));
        // A key stored with a null value counts as missing for getStringOrDefault, so the default
        // is returned.
        assertEquals("d", params.getStringOrDefault("empty", "d"));
    }

    @Test
    public void copyIsIndependent() {
        RequestParams params = new RequestParams();
        params.putString("a", "x");
        // The copy must not share storage with the original: later writes to either one stay on
        // that side only.
        RequestParams copy = params.copy();
        copy.putString("a", "y");
        params.putString("b", "z");
        assertEquals("x", params.getString("a"));
        assertEquals("y", copy.getString("a"));
        assertNull(copy.getString("b"));
    }

    @Test
    public void toQueryStringEncodesValues() {
        RequestParams params = new RequestParams();
        // With no pairs the result is the empty string.
        assertEquals("", params.toQueryString());
        params.putString("a", "x y");
        // Each pair is prefixed with "&", the first one included, and the space is encoded as "+"
        // in form-encoding style.
        assertEquals("&a=x+y", params.toQueryString());
    }

    private RequestParams throughParcel(RequestParams params) {
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinds to the start; without this the read would begin where writing ended and find no
        // data.
        parcel.setDataPosition(0);
        return RequestParams.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void parcelRoundTrip() {
        RequestParams params = new RequestParams();
        params.putString("type", "cong");
        params.putInt("soA", 6800);
        RequestParams back = throughParcel(params);
        assertEquals("cong", back.getString("type"));
        assertEquals("6800", back.getString("soA"));
        assertEquals(2, back.getKeys().size());
        // An empty instance also survives the round trip, coming back with no keys.
        assertTrue(throughParcel(new RequestParams()).getKeys().isEmpty());
    }
}
