/*
 * Holds the Masak screen's single optional navigation argument, uniqueAccountID, and converts it
 * to and from a Bundle or a SavedStateHandle. Each conversion uses the same key, so a value
 * written by toBundle or toSavedStateHandle is read back by the matching from method. A missing
 * key on either read path yields null rather than failing.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MasakFragmentArgs(
    val uniqueAccountID: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("uniqueAccountID", this.uniqueAccountID)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["uniqueAccountID"] = this.uniqueAccountID
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MasakFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = MasakFragmentArgs::class.java.classLoader
            val __uniqueAccountID : String?
            if (bundle.containsKey("uniqueAccountID")) {
                __uniqueAccountID = bundle.getString("uniqueAccountID")
            } else {
                __uniqueAccountID = null
            }
            return MasakFragmentArgs(__uniqueAccountID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MasakFragmentArgs {
            val __uniqueAccountID : String?
            if (savedStateHandle.contains("uniqueAccountID")) {
                __uniqueAccountID = savedStateHandle["uniqueAccountID"]
            } else {
                __uniqueAccountID = null
            }
            return MasakFragmentArgs(__uniqueAccountID)
        }
    }
}
