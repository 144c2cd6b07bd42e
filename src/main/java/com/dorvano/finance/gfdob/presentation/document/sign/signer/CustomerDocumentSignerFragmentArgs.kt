/*
 * Holds three optional string arguments for the customer document signer screen and converts them
 * to and from a Bundle and a SavedStateHandle. Both containers use the same three keys:
 * "authCode", "sdkToken" and "identificationNumber". Writing and reading are symmetric, so a round
 * trip through either container gives back an equal instance. A key missing from the container
 * reads as null, which matches the constructor default, so an empty container yields an all-null
 * instance.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 *  Navigation arguments of the customer document signer fragment.
 * */
data class CustomerDocumentSignerFragmentArgs(
    val authCode: String? = null,
    val sdkToken: String? = null,
    val identificationNumber: String? = null
) : NavArgs {
    /**
     * Every field is written even when it is null, so the resulting Bundle always holds all three
     * keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("authCode", this.authCode)
        result.putString("sdkToken", this.sdkToken)
        result.putString("identificationNumber", this.identificationNumber)
        return result
    }

    /**
     * Null fields are stored as well, so contains() is true for all three keys afterwards, and
     * fromSavedStateHandle reads each of them back as null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["authCode"] = this.authCode
        result["sdkToken"] = this.sdkToken
        result["identificationNumber"] = this.identificationNumber
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerDocumentSignerFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = CustomerDocumentSignerFragmentArgs::class.java.classLoader
            val __keys = "authCode"
            // The containsKey check maps an absent key to null, the same result as a key stored
            // with a null value.
            val __value_authCode : String? = if (bundle.containsKey(__keys)) {
                bundle.getString("authCode")
            } else {
                null
            }
            val __keys1 = "sdkToken"
            val __value_sdkToken : String? = if (bundle.containsKey(__keys1)) {
                bundle.getString("sdkToken")
            } else {
                null
            }
            val __keys2 = "identificationNumber"
            val __value_identificationNumber : String? = if (bundle.containsKey(__keys2)) {
                bundle.getString("identificationNumber")
            } else {
                null
            }
            return CustomerDocumentSignerFragmentArgs(__value_authCode, __value_sdkToken,
                    __value_identificationNumber)
        }

        /**
         * This mirrors fromBundle key for key but skips the class-loader step, because values are
         * read straight from the handle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomerDocumentSignerFragmentArgs
                {
            val __keys = "authCode"
            val __value_authCode : String? = if (savedStateHandle.contains(__keys)) {
                savedStateHandle.get<String>("authCode")
            } else {
                null
            }
            val __keys1 = "sdkToken"
            val __value_sdkToken : String? = if (savedStateHandle.contains(__keys1)) {
                savedStateHandle.get<String>("sdkToken")
            } else {
                null
            }
            val __keys2 = "identificationNumber"
            val __value_identificationNumber : String? =
                    if (savedStateHandle.contains(__keys2)) {
                        savedStateHandle.get<String>("identificationNumber")
                    } else {
                        null
                    }
            return CustomerDocumentSignerFragmentArgs(__value_authCode, __value_sdkToken,
                    __value_identificationNumber)
        }
    }
}
