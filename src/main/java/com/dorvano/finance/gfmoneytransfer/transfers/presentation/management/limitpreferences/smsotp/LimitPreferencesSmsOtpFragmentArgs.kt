/*
 * Carries the seven values that a limit-preferences SMS one-time-password screen is opened with,
 * and converts them to and from the two containers that navigation and view models read arguments
 * from. toBundle and toSavedStateHandle write each property under a key equal to its name.
 * fromBundle and fromSavedStateHandle read those same keys back, so a value written by one side
 * comes back unchanged through the matching reader. The readers require every key to be present,
 * even for nullable properties, and throw IllegalArgumentException on the first missing or
 * disallowed value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Holds the arguments: phoneNumber and screenHeader can never be null, while title, explanation
 * and selectedLimitType may be null but must still be supplied.
 */
@StabilityInferred(parameters = 1)
data class LimitPreferencesSmsOtpFragmentArgs(
    val phoneNumber: String,
    val expireTime: Long,
    val title: String?,
    val explanation: String?,
    val expectedLimit: Float,
    val selectedLimitType: String?,
    val screenHeader: String
) : NavArgs {

    /**
     * Writes every property, nullable ones included, so a null title still leaves a "title" key
     * holding null; fromBundle then finds the key and accepts the null instead of failing as
     * missing.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putLong("expireTime", this.expireTime)
        result.putString("title", this.title)
        result.putString("explanation", this.explanation)
        result.putFloat("expectedLimit", this.expectedLimit)
        result.putString("selectedLimitType", this.selectedLimitType)
        result.putString("screenHeader", this.screenHeader)
        return result
    }

    /**
     * Mirrors toBundle for SavedStateHandle, boxing expireTime and expectedLimit; the keys must
     * stay identical to the ones fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        result.set("expireTime", this.expireTime)
        result.set("title", this.title)
        result.set("explanation", this.explanation)
        result.set("expectedLimit", this.expectedLimit)
        result.set("selectedLimitType", this.selectedLimitType)
        result.set("screenHeader", this.screenHeader)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LimitPreferencesSmsOtpFragmentArgs {
            // Set before any read so that the bundle unparcels its contents with this
            // application's class loader rather than a default one.
            bundle.classLoader = LimitPreferencesSmsOtpFragmentArgs::class.java.classLoader
            // Every argument is read with the same pattern: a missing key throws, and only the
            // non-null properties also reject a key that is present but holds null.
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")}
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __expireTime : Long
            if (bundle.containsKey("expireTime")) {
                // getLong returns 0 instead of throwing when the key holds a value of another
                // type, so a mistyped expireTime arrives here as 0.
                __expireTime = bundle.getLong("expireTime")
            } else {
                throw IllegalArgumentException("Required argument \"expireTime\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __explanation : String?
            if (bundle.containsKey("explanation")) {
                __explanation = bundle.getString("explanation")
            } else {
                throw IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue")
            }
            val __expectedLimit : Float
            if (bundle.containsKey("expectedLimit")) {
                // getFloat behaves the same way and yields 0f for a value of another type.
                __expectedLimit = bundle.getFloat("expectedLimit")
            } else {
                throw IllegalArgumentException("Required argument \"expectedLimit\" is missing and does not have an android:defaultValue")
            }
            val __selectedLimitType : String?
            if (bundle.containsKey("selectedLimitType")) {
                __selectedLimitType = bundle.getString("selectedLimitType")
            } else {
                throw IllegalArgumentException("Required argument \"selectedLimitType\" is missing and does not have an android:defaultValue")
            }
            val __screenHeader : String?
            if (bundle.containsKey("screenHeader")) {
                __screenHeader = bundle.getString("screenHeader")
                // Example: a bundle with "screenHeader" mapped to null passes the containsKey
                // check but is rejected here, whereas the same null under "title" was accepted
                // above.
                if (__screenHeader == null) {
                    throw IllegalArgumentException("Argument \"screenHeader\" is marked as non-null but was passed a null value.")}
            } else {
                throw IllegalArgumentException("Required argument \"screenHeader\" is missing and does not have an android:defaultValue")
            }
            // All seven checks have passed, so the checked String? locals smart-cast to String for
            // the non-null constructor parameters.
            return LimitPreferencesSmsOtpFragmentArgs(__phoneNumber, __expireTime, __title, __explanation, __expectedLimit, __selectedLimitType, __screenHeader)
        }

        /**
         * Follows the same rules as fromBundle, except that the primitives are read as nullable
         * boxes, so a stored null for expireTime or expectedLimit is rejected explicitly instead
         * of becoming 0.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LimitPreferencesSmsOtpFragmentArgs {
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")}
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __expireTime : Long?
            if (savedStateHandle.contains("expireTime")) {
                __expireTime = savedStateHandle["expireTime"]
                if (__expireTime == null) {
                    throw IllegalArgumentException("Argument \"expireTime\" of type long does not support null values")}
            } else {
                throw IllegalArgumentException("Required argument \"expireTime\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __explanation : String?
            if (savedStateHandle.contains("explanation")) {
                __explanation = savedStateHandle["explanation"]
            } else {
                throw IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue")
            }
            val __expectedLimit : Float?
            if (savedStateHandle.contains("expectedLimit")) {
                __expectedLimit = savedStateHandle["expectedLimit"]
                if (__expectedLimit == null) {
                    throw IllegalArgumentException("Argument \"expectedLimit\" of type float does not support null values")}
            } else {
                throw IllegalArgumentException("Required argument \"expectedLimit\" is missing and does not have an android:defaultValue")
            }
            val __selectedLimitType : String?
            if (savedStateHandle.contains("selectedLimitType")) {
                __selectedLimitType = savedStateHandle["selectedLimitType"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedLimitType\" is missing and does not have an android:defaultValue")
            }
            val __screenHeader : String?
            if (savedStateHandle.contains("screenHeader")) {
                __screenHeader = savedStateHandle["screenHeader"]
                if (__screenHeader == null) {
                    throw IllegalArgumentException("Argument \"screenHeader\" is marked as non-null but was passed a null value")}
            } else {
                throw IllegalArgumentException("Required argument \"screenHeader\" is missing and does not have an android:defaultValue")
            }
            // Named arguments bind each checked local to its property; the Long? and Float? locals
            // smart-cast to primitives after their null checks.
            return LimitPreferencesSmsOtpFragmentArgs(phoneNumber =
                __phoneNumber, expireTime = __expireTime, title = __title, explanation =
                __explanation, expectedLimit = __expectedLimit, selectedLimitType =
                __selectedLimitType, screenHeader = __screenHeader)
        }
    }
}
