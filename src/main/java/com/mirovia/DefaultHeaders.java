/*
 * Builds, once at class initialization, a shared map of JSON request headers with channel, API
 * version and language entries.
 */
package com.mirovia;

import com.mirovia.turkiye.MasterPass;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class DefaultHeaders {

    public static final HashMap headers;

    static {
        // The language is read only here, so later changes to MasterPass's language don't reach
        // these headers; a null language falls back to tr-TR.
        Pair[] pairs = new Pair[]{
            TuplesKt.to("Content-Type", "application/json"),
            TuplesKt.to("x-channel", "SYS"),
            TuplesKt.to("x-api-version", "1.0"),
            TuplesKt.to("x-language", MasterPass.Companion.getLanguage() != null ? MasterPass.Companion.getLanguage() : "tr-TR"),
            TuplesKt.to("accept-language", MasterPass.Companion.getLanguage() != null ? MasterPass.Companion.getLanguage() : "tr-TR"),
            TuplesKt.to("accept", "application/json")
        };
        headers = MapsKt.hashMapOf(pairs);
    }

}
