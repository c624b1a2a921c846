// Stand-in for Gson's JSON object under its short name: member names mapped to their values.
package com.google.gson;

import java.util.LinkedHashMap;

public final class i_2 {

    /** The members, in the order the JSON text lists them. */
    public final LinkedHashMap<String, j_2> s = new LinkedHashMap<>();

    @Override
    public String toString() {
        return s.toString();
    }
}
