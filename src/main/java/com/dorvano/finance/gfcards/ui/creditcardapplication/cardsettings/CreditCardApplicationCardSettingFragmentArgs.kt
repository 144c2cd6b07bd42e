/*
 * Carries the single nullable applicationNo navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "applicationNo". Both readers require the key to be
 * present, but they accept a null value for it. Both writers always store the key, even when the
 * value is null, so a value written here always passes the reader's check.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditCardApplicationCardSettingFragmentArgs(
    val applicationNo: String?
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): CreditCardApplicationCardSettingFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CreditCardApplicationCardSettingFragmentArgs::class.java.classLoader
            return CreditCardApplicationCardSettingFragmentArgs(
                bundle.run {
                    // A missing key throws, while a key stored with a null value yields
                    // applicationNo == null.
                    if (!containsKey("applicationNo")) {
                        throw IllegalArgumentException("Required argument \"applicationNo\" is missing and does not have an android:defaultValue")
                    }
                    getString("applicationNo")
                }
            )
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditCardApplicationCardSettingFragmentArgs {
            return CreditCardApplicationCardSettingFragmentArgs(
                savedStateHandle.run {
                    if (!contains("applicationNo")) {
                        throw IllegalArgumentException("Required argument \"applicationNo\" is missing and does not have an android:defaultValue")
                    }
                    // A value stored as null comes back as null here rather than throwing.
                    get<String>("applicationNo")
                }
            )
        }
    }

    //region to
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Null is stored as well, so contains("applicationNo") later returns true.
        result["applicationNo"] = this.applicationNo
        return result
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("applicationNo", this.applicationNo)
        return result
    }
    //endregion
}
