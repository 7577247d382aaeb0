package com.renberix.signage.utils.network.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a number the server may send as a number, a numeric string, "" or another type; what
 * isn't a number reads as 0.
 */
public class LongAdapter implements JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // A numeric string with a fraction, such as "1.5", does not parse as a long and reads
            // as 0, like "" or a boolean.
            return json.getAsLong();
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
