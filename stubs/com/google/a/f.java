// Stub: the short name of Gson.
package com.google.a;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class f {
    private final Gson gson;

    f(Gson gson) { this.gson = gson; }

    /** Reads the JSON; throws t where it is not JSON of that type. */
    public <T> T a(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new t(e);
        }
    }

    public String a(Object source) { return gson.toJson(source); }
}
