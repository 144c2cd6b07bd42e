/*
 * Holds the two arguments of the card capture screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "identityType" and "closeable". Both readers fill in a missing
 * key with the constructor default, null or true, so a round trip through either store gives back
 * an equal object. equals and hashCode compare exactly these two fields.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MissingPartsIdentityCardCaptureFragmentArgs(
    public val identityType: String? = null,
    public val closeable: Boolean = true
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("identityType", this.identityType)
        result.putBoolean("closeable", this.closeable)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("identityType", this.identityType)
        result.set("closeable", this.closeable)
        return result
    }

    /**
     * A null identityType hashes to 0 through Kotlin's nullable hashCode, so null with closeable
     * true gives 31 * 0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = identityType.hashCode()
        result = 31 * result + closeable.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MissingPartsIdentityCardCaptureFragmentArgs) {
            return false
        }
        if (this.identityType != other.identityType) {
            return false
        }
        if (this.closeable != other.closeable) {
            return false
        }
        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MissingPartsIdentityCardCaptureFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = MissingPartsIdentityCardCaptureFragmentArgs::class.java.classLoader
            val __identityType : String?
            if (bundle.containsKey("identityType")) {
                __identityType = bundle.getString("identityType")
            } else {
                __identityType = null
            }
            // An absent key falls back to true, the same default as the constructor, not to
            // getBoolean's own false.
            val __closeable : Boolean
            if (bundle.containsKey("closeable")) {
                __closeable = bundle.getBoolean("closeable")
            } else {
                __closeable = true
            }
            return MissingPartsIdentityCardCaptureFragmentArgs(__identityType, __closeable)
        }

        /**
         * This is the reader the view model uses, since Hilt passes the navigation arguments in
         * through the SavedStateHandle.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MissingPartsIdentityCardCaptureFragmentArgs {
            val __identityType : String?
            if (savedStateHandle.contains("identityType")) {
                __identityType = savedStateHandle["identityType"]
            } else {
                __identityType = null
            }
            // The value is nullable here only so that a key stored with a null value can be
            // detected and rejected.
            val __closeable : Boolean?
            if (savedStateHandle.contains("closeable")) {
                __closeable = savedStateHandle["closeable"]
                // A key that is present but holds null is an error rather than a fallback to true,
                // because a boolean argument cannot carry null.
                if (__closeable == null) {
                    throw IllegalArgumentException("Argument \"closeable\" of type boolean does not support null values")
                }
            } else {
                __closeable = true
            }
            return MissingPartsIdentityCardCaptureFragmentArgs(__identityType, __closeable)
        }
    }
}
