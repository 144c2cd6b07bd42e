/*
 * Converts the single screen-type navigation argument between a typed object and a Bundle or
 * SavedStateHandle, always under the key "clientPageType". Writing and reading both check at
 * runtime whether LimitScreenType is Parcelable or Serializable. When the key is absent, reading
 * falls back to PROFILE, the same default the constructor uses, while a key that is present but
 * holds null is rejected.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitScreenType
import java.io.Serializable

/**
 * Defaults to PROFILE so a destination opened without arguments still gets a screen type.
 */
data class LimitPreferencesFragmentArgs(
    val clientPageType: LimitScreenType = LimitScreenType.PROFILE
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If LimitScreenType is neither Parcelable nor Serializable, neither branch runs and the
        // returned Bundle is empty, so fromBundle on it yields PROFILE whatever value was held
        // here.
        if (Parcelable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
            result.putParcelable("clientPageType", this.clientPageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
            result.putSerializable("clientPageType", this.clientPageType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
            result.set("clientPageType", this.clientPageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
            result.set("clientPageType", this.clientPageType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LimitPreferencesFragmentArgs {
            // The class loader is set before reading so the stored value can be restored as a
            // LimitScreenType instance.
            bundle.setClassLoader(LimitPreferencesFragmentArgs::class.java.classLoader)
            val __clientPageType : LimitScreenType
            if (bundle.containsKey("clientPageType")) {
                if (Parcelable::class.java.isAssignableFrom(LimitScreenType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
                    // Example: a bundle with clientPageType mapped to null throws here, while a
                    // bundle without the key reaches the PROFILE default below.
                    __clientPageType = bundle.get("clientPageType") as LimitScreenType?
                            ?: throw IllegalArgumentException("Argument \"clientPageType\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key is present but LimitScreenType implements neither
                    // interface.
                    throw UnsupportedOperationException(LimitScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __clientPageType = LimitScreenType.PROFILE
            }
            return LimitPreferencesFragmentArgs(__clientPageType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LimitPreferencesFragmentArgs {
            val __clientPageType : LimitScreenType?
            if (savedStateHandle.contains("clientPageType")) {
                if (Parcelable::class.java.isAssignableFrom(LimitScreenType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LimitScreenType::class.java)) {
                    // Same rules as fromBundle, applied to a SavedStateHandle: an absent key gives
                    // PROFILE and a present null throws IllegalArgumentException.
                    __clientPageType = savedStateHandle.get<LimitScreenType?>("clientPageType")
                            ?: throw IllegalArgumentException("Argument \"clientPageType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(LimitScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __clientPageType = LimitScreenType.PROFILE
            }
            return LimitPreferencesFragmentArgs(__clientPageType)
        }
    }
}
