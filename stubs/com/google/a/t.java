// Stub: the short name of Gson's JsonSyntaxException (which is final, so this one wraps it).
package com.google.a;

import com.google.gson.JsonParseException;

public class t extends JsonParseException {
    t(Throwable cause) { super(cause); }
}
