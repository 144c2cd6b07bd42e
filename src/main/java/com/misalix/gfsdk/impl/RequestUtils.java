package com.misalix.gfsdk.impl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Pair;

import okhttp3.Request;

import retrofit2.Invocation;

public abstract class RequestUtils {

    /**
     * Entries whose second value is null add no header. addHeader appends, so repeated names give repeated
     * headers. The same builder is returned for chaining.
     */
    public static Request.Builder addHeaders(Request.Builder builder, List<Pair<String, String>> headerList) {
        for (Pair<String, String> pair : headerList) {
            String value = pair.getSecond();
            if (value != null) {
                builder.addHeader(pair.getFirst(), value);
            }
        }
        return builder;
    }

    /**
     * Returns null when the request has no Retrofit Invocation tag or the method lacks the
     * annotation.
     */
    public static <T extends Annotation> T getInvocationAnnotation(Request request, Class<T> clazz) {
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            Method method = invocation.method();
            if (method != null) {
                return method.getAnnotation(clazz);
            }
        }
        return null;
    }
}
