// Stub: the short name of Gson's GsonBuilder; a() turns on the serialisation of nulls.
package com.google.a;

import com.google.gson.GsonBuilder;

public class g {
    private final GsonBuilder builder = new GsonBuilder();

    public g a() {
        builder.serializeNulls();
        return this;
    }

    public f b() { return new f(builder.create()); }
}
