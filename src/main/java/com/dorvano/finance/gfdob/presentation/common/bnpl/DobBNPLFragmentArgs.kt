/*
 * Converts the fragment's single nullable deeplink Uri argument to and from a Bundle or a
 * SavedStateHandle, always under the "deeplink" key. The writers store the value even when it is
 * null. The readers require the key to be present but accept a null value, so a stored null
 * round-trips while a missing key throws IllegalArgumentException. Each method first checks
 * whether Uri is Parcelable or Serializable. Because android.net.Uri implements Parcelable, the
 * Parcelable path is the one taken.
 */
package com.dorvano.finance.gfdob.presentation.common.bnpl

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * A null deeplink is a valid value, distinct from the argument being absent.
 */
data class DobBNPLFragmentArgs(
    val deeplink: Uri?,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Uri is Parcelable, so the value is written with putParcelable, including when it is
        // null.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("deeplink", this.deeplink)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("deeplink", this.deeplink as Serializable?)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and type checks as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result["deeplink"] = this.deeplink
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result["deeplink"] = this.deeplink as Serializable?
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DobBNPLFragmentArgs {
            // Sets the class loader so that unparceling the Uri uses this class's loader.
            bundle.classLoader = DobBNPLFragmentArgs::class.java.classLoader
            // containsKey is true even for a stored null, so only a truly missing key throws here.
            if (!bundle.containsKey("deeplink")) {
                throw IllegalArgumentException("Required argument \"deeplink\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A stored null yields a null deeplink. A value of another type fails the cast
                    // with ClassCastException.
                    val deeplink = bundle["deeplink"] as Uri?
                    return DobBNPLFragmentArgs(
                        deeplink = deeplink
                    )
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DobBNPLFragmentArgs {
            // As with the Bundle, a key holding null passes this check, and only an absent key
            // throws.
            if (!savedStateHandle.contains("deeplink")) {
                throw IllegalArgumentException("Required argument \"deeplink\" is missing and does not have an android:defaultValue")
            } else {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Returns null when the key holds null, giving args with a null deeplink.
                    val deeplink = savedStateHandle.get<Uri>("deeplink")
                    return DobBNPLFragmentArgs(
                        deeplink = deeplink
                    )
                }
            }
        }
    }
}
