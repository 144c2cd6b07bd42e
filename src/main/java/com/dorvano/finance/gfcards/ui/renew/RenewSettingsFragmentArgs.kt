/*
 * Holds two optional navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "cardId" and "cardType".
 */
package com.dorvano.finance.gfcards.ui.renew

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RenewSettingsFragmentArgs(
    val cardId: String? = null,
    val cardType: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Null values are still written, so both keys are present in the bundle after toBundle.
        bundle.putString("cardId", this.cardId)
        bundle.putString("cardType", this.cardType)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle.set("cardId", this.cardId)
        savedStateHandle.set("cardType", this.cardType)
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenewSettingsFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(RenewSettingsFragmentArgs::class.java.classLoader)
            // A missing key gives null, the same as the default. For example, a bundle holding
            // only cardId "42" yields cardId "42" and cardType null.
            val string = if (bundle.containsKey("cardId")) bundle.getString("cardId") else null
            val string2 = if (bundle.containsKey("cardType")) bundle.getString("cardType") else null
            return RenewSettingsFragmentArgs(string, string2)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RenewSettingsFragmentArgs {
            // The same rule as fromBundle applies: an absent key maps to null.
            val str = if (savedStateHandle.contains("cardId")) savedStateHandle.get<String>("cardId") else null
            val str2 = if (savedStateHandle.contains("cardType")) savedStateHandle.get<String>("cardType") else null
            return RenewSettingsFragmentArgs(str, str2)
        }
    }
}
