/*
 * Reads a Serializable from a Bundle, giving null for a missing key and picking the typed lookup
 * on API 33 and above.
 */
package com.dorvano.commonlibrary.extensions

import android.os.Build
import android.os.Bundle
import java.io.Serializable

@Suppress("DEPRECATION")
inline fun <reified T : Serializable> Bundle.getSafeSerializable(key: String): T? =
    when {
        // Checking the key first gives null for a missing entry before either lookup runs.
        !this.containsKey(key) -> null
        // Older APIs only have the deprecated untyped call, so the else branch casts its result to
        // T.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> this.getSerializable(
            key,
            T::class.java
        )

        else -> this.getSerializable(key) as T?
    }
