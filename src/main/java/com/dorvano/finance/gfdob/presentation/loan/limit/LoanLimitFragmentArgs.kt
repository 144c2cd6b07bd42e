/*
 * Carries the two required string arguments of the loan limit screen, limitInfo and titleKey,
 * between a Bundle or a SavedStateHandle and a typed object. The to methods write both values
 * under fixed keys, and the matching from factories read those same keys back, so renaming a key
 * means changing both sides. Each factory rejects a missing or null value with
 * IllegalArgumentException instead of falling back to a default.
 */
package com.dorvano.finance.gfdob.presentation.loan.limit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanLimitFragmentArgs(
    val limitInfo: String,
    val titleKey: String
) : NavArgs {
    /**
     * Both strings are stored with putString, so fromBundle reads them back with getString under
     * the same keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("limitInfo", this.limitInfo)
        result.putString("titleKey", this.titleKey)
        return result
    }

    /**
     * Fills a fresh handle in the form that LoanLimitViewModel reads through fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("limitInfo", this.limitInfo)
        result.set("titleKey", this.titleKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanLimitFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels with this module's
            // classes.
            bundle.classLoader = LoanLimitFragmentArgs::class.java.classLoader
            val __limitInfo : String?
            if (bundle.containsKey("limitInfo")) {
                __limitInfo = bundle.getString("limitInfo")
                // A key that is present but holds null is rejected apart from a missing key; for
                // example, a bundle holding limitInfo = null throws the non-null message, not the
                // missing one.
                if (__limitInfo == null) {
                    throw IllegalArgumentException("Argument \"limitInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"limitInfo\" is missing and does not have an android:defaultValue")
            }
            val __titleKey : String?
            if (bundle.containsKey("titleKey")) {
                __titleKey = bundle.getString("titleKey")
                if (__titleKey == null) {
                    throw IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were found and non-null, so the nullable locals
            // smart-cast to String here.
            return LoanLimitFragmentArgs(__limitInfo, __titleKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanLimitFragmentArgs {
            // Mirrors fromBundle key by key, so the view model fails at creation if its navigation
            // arguments lack either string.
            val __limitInfo : String?
            if (savedStateHandle.contains("limitInfo")) {
                __limitInfo = savedStateHandle["limitInfo"]
                if (__limitInfo == null) {
                    throw IllegalArgumentException("Argument \"limitInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"limitInfo\" is missing and does not have an android:defaultValue")
            }
            val __titleKey : String?
            if (savedStateHandle.contains("titleKey")) {
                __titleKey = savedStateHandle["titleKey"]
                if (__titleKey == null) {
                    throw IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue")
            }
            return LoanLimitFragmentArgs(__limitInfo, __titleKey)
        }
    }
}
