/*
 * Holds the passbook screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle using the same three string keys. Reading requires beginDate and endDate to be
 * present and non-null. A missing accountNumber defaults to an empty string, while a stored null
 * stays null.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation args for [DigitalPassbookFragment].
 */
data class DigitalPassbookFragmentArgs(
    val beginDate: String,
    val endDate: String,
    val accountNumber: String? = ""
) : NavArgs {

    /**
     * Writes every field, including a null accountNumber, so reading it back gives null rather
     * than the empty default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        result.putString("beginDate", this.beginDate)
        result.putString("endDate", this.endDate)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        result.set("beginDate", this.beginDate)
        result.set("endDate", this.endDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DigitalPassbookFragmentArgs {
            // Makes any parcelled contents load with this class's loader before values are read.
            bundle.setClassLoader(DigitalPassbookFragmentArgs::class.java.classLoader)
            // An absent key gives "" and a present key gives its value, which may be null. For
            // example, toBundle with accountNumber = null round-trips to null.
            val accountNumber: String? =
                if (bundle.containsKey("accountNumber")) bundle.getString("accountNumber") else ""
            // Presence is checked apart from nullness, so a missing key and an explicit null fail
            // with different messages.
            if (!bundle.containsKey("beginDate")) {
                throw IllegalArgumentException("Required argument \"beginDate\" is missing and does not have an android:defaultValue")
            }
            val beginDate: String = bundle.getString("beginDate")
                ?: throw IllegalArgumentException("Argument \"beginDate\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("endDate")) {
                throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
            }
            val endDate: String = bundle.getString("endDate")
                ?: throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value.")
            return DigitalPassbookFragmentArgs(beginDate, endDate, accountNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DigitalPassbookFragmentArgs {
            // Same defaulting as fromBundle: an absent key gives "", and a key present with null
            // stays null.
            val accountNumber: String? =
                if (savedStateHandle.contains("accountNumber")) savedStateHandle.get<String>("accountNumber") else ""
            if (!savedStateHandle.contains("beginDate")) {
                throw IllegalArgumentException("Required argument \"beginDate\" is missing and does not have an android:defaultValue")
            }
            val beginDate: String = savedStateHandle.get<String>("beginDate")
                ?: throw IllegalArgumentException("Argument \"beginDate\" is marked as non-null but was passed a null value")
            // A handle that lacks endDate fails here even when beginDate is valid, because both
            // dates are required.
            if (!savedStateHandle.contains("endDate")) {
                throw IllegalArgumentException("Required argument \"endDate\" is missing and does not have an android:defaultValue")
            }
            val endDate: String = savedStateHandle.get<String>("endDate")
                ?: throw IllegalArgumentException("Argument \"endDate\" is marked as non-null but was passed a null value")
            return DigitalPassbookFragmentArgs(beginDate, endDate, accountNumber)
        }
    }
}
