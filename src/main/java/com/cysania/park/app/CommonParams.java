/*
 * Builds a JSON parameter set pre-filled with the client fields that each request body carries. It
 * can flatten the set into a string map, or log it and return it as JSON text.
 */
package com.cysania.park.app;

import com.dm.library.data.JsonParams;
import com.dm.library.util.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;

public class CommonParams extends JsonParams {
    private static final String TAG = "com.cysania.park.app.k";

    public CommonParams() {
        super();
        putParam("opSource", "3");
        // getImei never returns null, so this puts an empty string when no IMEI is known yet.
        putParam("imei", DMApplication.getInstance().getImei());
        putParam("version", "9.0.1");
        putParam("appId", "2");
    }

    public Map<String, String> init() {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                // A key whose value getString rejects is skipped after its stack trace is printed,
                // and the loop goes on with the remaining keys.
                map.put(key, params.getString(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    @Override
    public String toString() {
        String json = params.toString();
        LogUtils.log(TAG, json);
        return json;
    }
}
