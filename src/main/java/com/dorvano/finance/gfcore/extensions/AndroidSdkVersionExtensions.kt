/*
 * Reads typed values out of Intent and Bundle extras across SDK levels, and reads Uri query
 * parameters. The serializable readers use the type-checked overloads from API 33 (TIRAMISU) up
 * and a deprecated untyped getter with a safe cast below it; the rest delegate to AndroidX
 * IntentCompat and BundleCompat.
 */
package com.dorvano.finance.gfcore.extensions

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import java.io.Serializable

/**
 * Because T is reified, the cast on older versions is checked at runtime and yields null on a type
 * mismatch instead of throwing.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key) as? T
    }
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}

/**
 * Returns null both when the parameter is absent and when its value equals String.nullLiteral.
 */
fun Uri.getQueryParameterOrNull(key: String): String? =
    getQueryParameter(key)?.takeIf { it != String.nullLiteral }

// region : backward compatible IntentCompat Methods

fun <T : Any> Intent.getIntentSerializable(
    key: String,
    clazz: Class<T>
): T? = IntentCompat.getParcelableExtra(this, key, clazz)

/**
 * Looks the key up as a Parcelable of clazz through BundleCompat.
 */
fun <T : Any> Bundle.getBundleSerializable(
    key: String,
    clazz: Class<T>
): T? = BundleCompat.getParcelable(this, key, clazz)

/**
 * Elements come back typed only as Parcelable, so callers must cast each entry themselves.
 */
fun Intent.getParcelableArrayExtra(
    key: String
): Array<out Parcelable?>? = IntentCompat.getParcelableArrayExtra(
    this,
    key,
    Parcelable::class.java
)

fun Bundle.getBundleParcelableArray(
    key: String
): Array<out Parcelable?>? = BundleCompat.getParcelableArray(
    this,
    key,
    Parcelable::class.java
)

/**
 * Reads a Parcelable list whose elements are of clazz.
 */
fun <T : Any> Intent.getIntentArrayList(
    key: String,
    clazz: Class<T>
): ArrayList<T>? = IntentCompat.getParcelableArrayListExtra(this, key, clazz)

fun <T : Any> Bundle.getBundleArrayList(
    key: String,
    clazz: Class<T>
): ArrayList<T>? = BundleCompat.getParcelableArrayList(this, key, clazz)

// endregion
