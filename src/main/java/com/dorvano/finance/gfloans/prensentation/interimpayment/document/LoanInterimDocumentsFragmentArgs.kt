/*
 * Holds the two optional navigation arguments for the interim documents screen, credit oid and
 * unique account ID, and converts them to and from a Bundle or a SavedStateHandle. Each pair of
 * writer and reader uses the same key strings, so a round trip through either container yields an
 * equal instance. A missing key reads back as null, matching the constructor defaults.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoanInterimDocumentsFragmentArgs(
    val creditOid: String? = null,
    val uniqueAccountID: String? = null,
) : NavArgs {
    @Suppress("unused", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts null, so a null field is still written under its key, and fromBundle
        // then reads it back as null.
        result.putString("creditOid", this.creditOid)
        result.putString("uniqueAccountID", this.uniqueAccountID)
        return result
    }

    @Suppress("unused")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("creditOid", this.creditOid)
        result.set("uniqueAccountID", this.uniqueAccountID)
        return result
    }

    companion object {
        @Suppress("unused", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanInterimDocumentsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = LoanInterimDocumentsFragmentArgs::class.java.classLoader
            val __creditOid : String?
            if (bundle.containsKey("creditOid")) {
                __creditOid = bundle.getString("creditOid")
            } else {
                __creditOid = null
            }
            val __uniqueAccountID : String?
            if (bundle.containsKey("uniqueAccountID")) {
                __uniqueAccountID = bundle.getString("uniqueAccountID")
            } else {
                __uniqueAccountID = null
            }
            return LoanInterimDocumentsFragmentArgs(__creditOid, __uniqueAccountID)
        }

        @Suppress("unused")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanInterimDocumentsFragmentArgs {
            val __creditOid : String?
            if (savedStateHandle.contains("creditOid")) {
                // The stored value is read through the handle's generic getter and typed as
                // String? by the declared variable.
                __creditOid = savedStateHandle["creditOid"]
            } else {
                __creditOid = null
            }
            val __uniqueAccountID : String?
            if (savedStateHandle.contains("uniqueAccountID")) {
                __uniqueAccountID = savedStateHandle["uniqueAccountID"]
            } else {
                __uniqueAccountID = null
            }
            return LoanInterimDocumentsFragmentArgs(__creditOid, __uniqueAccountID)
        }
    }
}
