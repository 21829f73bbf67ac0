/*
 * Turns the top-level entries of a JSON object into a RequestParams, storing each value as a
 * string under its key. fromJsonString parses the text first and returns null for null input.
 */
package com.frame.core.utils;

import java.util.Iterator;

import com.rallanor.core.request.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {


    private static String tag = "a";

    public static RequestParams fromJsonString(String data) throws JSONException {

        if (data == null){
            return null;
        }

        return fromJson(new JSONObject(data));
    }

    public static RequestParams fromJson(JSONObject json) throws JSONException {

        // keys() is a raw Iterator here, so each key is turned into a String with toString before
        // use.
        Iterator iterator = json.keys();
        RequestParams param = new RequestParams();
        while (iterator.hasNext()) {
            String key = iterator.next().toString();
            param.putString(key, json.getString(key));
        }
        return param;
    }





}
