/*
 * Carries the add-email screen's two navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "saveAsContact" and "infoType". A missing key falls back to
 * false or null, so both read paths give the same defaults as the constructor. Writing and reading
 * must use the same key strings, or a value silently reverts to its default.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.addemail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddEMailFragmentArgs(
    val saveAsContact: Boolean = false,
    val infoType: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        this.putBoolean("saveAsContact", this@AddEMailFragmentArgs.saveAsContact)
        this.putString("infoType", this@AddEMailFragmentArgs.infoType)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["saveAsContact"] = this@AddEMailFragmentArgs.saveAsContact
        this["infoType"] = this@AddEMailFragmentArgs.infoType
    }

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): AddEMailFragmentArgs {
            // The bundle's class loader is set before any value is read, so unparcelling uses this
            // class's loader.
            bundle.classLoader = AddEMailFragmentArgs::class.java.classLoader
            return AddEMailFragmentArgs(
                saveAsContact = if (bundle.containsKey("saveAsContact")) bundle.getBoolean("saveAsContact") else false,
                infoType = if (bundle.containsKey("infoType")) bundle.getString("infoType") else null
            )
        }

        // A stored null for the non-nullable "saveAsContact" argument is rejected.
        @JvmStatic
        @JvmName("fromSavedStateHandle")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddEMailFragmentArgs {
            // An "infoType" key stored with a null value reads back as null, just like an absent
            // key; only "saveAsContact" treats a stored null as an error.
            return AddEMailFragmentArgs(
                saveAsContact = if (savedStateHandle.contains("saveAsContact")) savedStateHandle.get<Boolean>("saveAsContact") ?: throw IllegalArgumentException("Argument \"saveAsContact\" of type boolean does not support null values") else false,
                infoType = if (savedStateHandle.contains("infoType")) savedStateHandle.get<String>("infoType") else null
            )
        }
    }
}
