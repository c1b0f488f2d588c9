/*
 * Gson TypeAdapterFactory that claims only the String type. Its adapter reads a JSON null as an
 * empty string and otherwise reads and writes strings normally.
 */
package com.seltatix.mvp.util.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a JSON null into a String field as "".
 */
public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson that this factory does not handle the type, so Gson moves on
        // to its other factories.
        if (type.getRawType() != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                // Writing does not mirror reading: a null String goes out as JSON null, not as "".
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return "";
                }
                // nextString also accepts a JSON number, so 12 reads as "12".
                return in.nextString();
            }
        };
    }
}
