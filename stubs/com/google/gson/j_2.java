// Stand-in for Gson's JSON element under a short name: one member value of a com.google.gson.i_2.
package com.google.gson;

public final class j_2 {

    public final JsonElement value;

    public j_2(JsonElement value) {
        this.value = value;
    }

    /** The value as a string; throws, as Gson does, when it is an object or null. */
    public String f() {
        return value.getAsString();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
