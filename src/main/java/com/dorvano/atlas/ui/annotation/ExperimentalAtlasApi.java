/*
 * Marks experimental Atlas API through Kotlin's RequiresOptIn, so Kotlin callers must opt in or
 * the compiler reports the given message.
 */
package com.dorvano.atlas.ui.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    message = "This Atlas API is experimental and is likely to change or to be removed in the future.")
public @interface ExperimentalAtlasApi {
}
