/*
 * Gson exclusion strategy that skips each field carrying the MyExclus annotation and never skips a
 * whole class. Reflection only sees that annotation if it is retained at runtime.
 */
package com.seltatix.mvp.util.api;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class AnnotationExclusion implements ExclusionStrategy{
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(MyExclus.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
