/*
 * Holds one shared Gson instance and one JsonParser, and wraps Gson reading and writing so that
 * any exception is printed and returned as null instead of being thrown.
 */
package com.android.base.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.lang.reflect.Modifier;

public class Json {
    /**
     * Fields marked transient, static, final or volatile are skipped both when writing JSON and
     * when reading it, so after toModel such fields keep their default or initializer values.
     */
    private static Gson gson = new GsonBuilder().excludeFieldsWithModifiers(
            Modifier.TRANSIENT, Modifier.STATIC, Modifier.FINAL, Modifier.VOLATILE).create();
    private static JsonParser gsonParser = new JsonParser();

    public static Gson gson() {
        return gson;
    }

    public static JsonParser gsonParser() {
        return gsonParser;
    }

    /**
     * A parse failure returns null, and Gson also returns null for a null jsonString, so callers
     * must check the result.
     */
    public static <M> M toModel(String jsonString, Class<M> clazz) {
        try {
            return gson().fromJson(jsonString, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String toJson(Object obj) {
        try {
            return gson().toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
