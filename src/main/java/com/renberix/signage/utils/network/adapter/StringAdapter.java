package com.renberix.signage.utils.network.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a string the server may send as a number or a boolean too; an object or array is kept as
 * its JSON text.
 */
public class StringAdapter implements JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Numbers and booleans come back as their text, so 12 becomes "12". Objects and arrays
        // come back as compact JSON text.
        return json.isJsonPrimitive() ? json.getAsString() : json.toString();
    }
}
