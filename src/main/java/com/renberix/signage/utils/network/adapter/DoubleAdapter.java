package com.renberix.signage.utils.network.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads a number the server may send as a number, a numeric string, "" or another type; what
 * isn't a number reads as 0.
 */
public class DoubleAdapter implements JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // An empty string, a boolean or any text that won't parse throws here. The catch turns
            // it into 0 instead of failing the whole response.
            return json.getAsDouble();
        } catch (RuntimeException e) {
            return 0D;
        }
    }
}
