/*
 * Holds one shared Gson instance that writes nulls explicitly, registers
 * NullStringToEmptyAdapterFactory and skips fields excluded by AnnotationExclusion.
 */
package com.seltatix.mvp.util.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class EntityUtils {


    /**
     * setExclusionStrategies applies AnnotationExclusion to both serialization and
     * deserialization.
     */
    public static final Gson gson = new GsonBuilder()
    .serializeNulls()
    .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
     .setExclusionStrategies(new AnnotationExclusion())
        .create();

    private EntityUtils() {
    }


}
