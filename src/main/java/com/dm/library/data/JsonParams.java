/*
 * Base for request parameter sets that build up one JSONObject, created at construction; callers
 * add or remove keys and subclasses read the protected object.
 */
package com.dm.library.data;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonParams {

    protected JSONObject params;

    protected JsonParams() {
        init();
    }

    private void init() {
        params = new JSONObject();
    }

    public void removeParam(String key) {
        params.remove(key);
    }

    public void putParam(String key, Object value) {
        // A null key or value is dropped silently rather than stored.
        if (key == null || value == null) {
            return;
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
