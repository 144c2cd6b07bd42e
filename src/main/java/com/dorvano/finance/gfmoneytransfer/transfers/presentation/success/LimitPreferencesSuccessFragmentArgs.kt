/*
 * Holds the two arguments of the limit-preferences success screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "data" and "buttons". When writing, a Parcelable
 * check on the SuccessModel class comes before a Serializable check, so a type that is both is
 * stored as Parcelable. Both readers check, in a fixed order, that data is present, that the type
 * is supported, that data is non-null, and then the same for buttons. The first failure throws.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import java.io.Serializable

data class LimitPreferencesSuccessFragmentArgs(
    val data: SuccessModel,
    val buttons: IntArray
) : NavArgs {

    /**
     * The check is made on the declared SuccessModel class, not on the runtime object, so the same
     * branch is taken on every call.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The array is stored as given. An empty array is allowed, and no values are checked.
        result.putIntArray("buttons", this.buttons)
        return result
    }

    /**
     * Same branch order as toBundle, so both writers produce the same value type under "data".
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("buttons", this.buttons)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LimitPreferencesSuccessFragmentArgs {
            // The class loader must be set before get, so the bundle can unmarshal the app's own
            // Parcelable or Serializable classes.
            bundle.classLoader = LimitPreferencesSuccessFragmentArgs::class.java.classLoader
            val data: SuccessModel?
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    SuccessModel::class.java
                )
            ) {
                throw UnsupportedOperationException(SuccessModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The value is cast straight to SuccessModel?, so a value of another type under
                // "data" fails here with a ClassCastException.
                data = bundle.get("data") as SuccessModel?
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("buttons")) {
                    throw IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue")
                } else {
                    // Only a missing key or a null value is rejected, so an empty array produces
                    // args with no buttons.
                    val buttons: IntArray? = bundle.getIntArray("buttons")
                    if (buttons == null) {
                        throw IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.")
                    } else {
                        return LimitPreferencesSuccessFragmentArgs(data, buttons)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LimitPreferencesSuccessFragmentArgs {
            val data: SuccessModel?
            if (!savedStateHandle.contains("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    SuccessModel::class.java
                )
            ) {
                throw UnsupportedOperationException(SuccessModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Reaching this read means "data" exists and the type check passed, so null is the
                // only failure left for this key.
                data = savedStateHandle.get<SuccessModel?>("data")
                if (data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("buttons")) {
                    throw IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue")
                } else {
                    // A present but null "buttons" entry is reported separately from a missing
                    // one, so each case gets its own message.
                    val buttons: IntArray? = savedStateHandle.get<IntArray?>("buttons")
                    if (buttons == null) {
                        throw IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value")
                    } else {
                        return LimitPreferencesSuccessFragmentArgs(data, buttons)
                    }
                }
            }
        }
    }
}
