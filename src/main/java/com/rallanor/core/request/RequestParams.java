/*
 * Wraps a lazily created ContentValues map of request parameters that can be copied, written to a
 * Parcel and rendered as a URL-encoded query string. putInt stores its number as text through
 * putString. Reads return null, or a caller default, when the map or the key is absent.
 * writeToParcel and the Parcel constructor must stay symmetric, since both move the whole map as
 * one parcelable.
 */
package com.rallanor.core.request;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.frame.core.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

/***
 * 网络请求参数
 */
public class RequestParams implements Parcelable {

    /**
     * Stays null until the first put or setValues call, which is why every reader checks it for
     * null first.
     */
    protected ContentValues values = null;

    public RequestParams() {
    }

    public RequestParams(Parcel p) {
        values = p.readParcelable(getClass().getClassLoader());
    }

    public String getString(String key) {
        if (values != null && values.containsKey(key))
            return values.getAsString(key);

        return null;
    }

    public ArrayList<String> getKeys() {
        ArrayList<String> keys = new ArrayList<>();

        if (values == null)
            return keys;

        for (Map.Entry<String, Object> ent : values.valueSet()) {
            keys.add(ent.getKey());
        }

        return keys;
    }

    public void setValues(ContentValues vals) {
        this.values = vals;
    }

    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public void putString(String key, String value) {
        if (values == null)
            values = new ContentValues();

        values.put(key, value);
    }

    public RequestParams copy() {
        RequestParams ret = new RequestParams();
        if (values != null) {
            // The copy constructor gives the clone its own map, so later puts on either object
            // don't appear in the other.
            ContentValues val = new ContentValues(values);
            ret.setValues(val);
        }
        return ret;
    }

    public String getStringOrDefault(String key, String defaultValue) {
        if (values != null && values.containsKey(key)) {
            String value = values.getAsString(key);

            // A key that is present but mapped to null also yields the default.
            if (value == null)
                return defaultValue;

            return value;
        }

        return defaultValue;
    }



    /**
     * @描述：将请求参数转化成字符串
     *
     * @return
     */
    public String toQueryString() {
        // Every pair is prefixed with "&", so the result is empty with no params and otherwise
        // starts with "&"; for example {q="a b"} gives "&q=a+b". Appending "" turns a null value
        // into the text "null". Keys are not encoded, and their order is whatever valueSet yields.
        String ret = "";
        ArrayList<String> keys = getKeys();

        for (String key : keys) {
            try {
                ret += "&" + key + "="
                        + URLEncoder.encode(getString(key) + "", "UTF-8");

            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8, but on this path the pair is dropped and the loop goes
                // on.
                e.printStackTrace();
                LogUtil.logError("convert2NetParrams " + e);
            }
        }
        return ret;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(values, flags);
    }

    public static final Parcelable.Creator<RequestParams> CREATOR = new Parcelable.Creator<RequestParams>() {
        @Override
        public RequestParams createFromParcel(Parcel in) {
            return new RequestParams(in);
        }

        @Override
        public RequestParams[] newArray(int size) {
            return new RequestParams[size];
        }
    };

}
