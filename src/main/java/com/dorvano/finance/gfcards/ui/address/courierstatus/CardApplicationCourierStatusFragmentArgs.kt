/*
 * Carries the four optional string arguments of the courier status screen and converts them to and
 * from a Bundle or a SavedStateHandle. The writers put every key, even when its value is null. The
 * readers apply the defaults only when a key is absent, so a key that is present with a null value
 * stays null. fromFlow defaults to "COMMON_UPDATE_ADDRESS" and the other three to null, the same
 * in both readers.
 */
package com.dorvano.finance.gfcards.ui.address.courierstatus

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardApplicationCourierStatusFragmentArgs(
        val fromFlow: String? = "COMMON_UPDATE_ADDRESS",
        val applicationNo: String? = null,
        val requestId: String? = null,
        val authorizationId: String? = null
) : NavArgs {
    /**
     * Puts all four keys, nulls included, so that fromBundle on the result finds every key and
     * rebuilds an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fromFlow", this.fromFlow)
        result.putString("applicationNo", this.applicationNo)
        result.putString("requestId", this.requestId)
        result.putString("authorizationId", this.authorizationId)
        return result
    }

    /**
     * Mirrors toBundle by setting all four keys, so fromSavedStateHandle reads each value back
     * unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromFlow", this.fromFlow)
        result.set("applicationNo", this.applicationNo)
        result.set("requestId", this.requestId)
        result.set("authorizationId", this.authorizationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardApplicationCourierStatusFragmentArgs {
            // Sets the class loader the Bundle uses to unpack its values, before any key is read.
            bundle.classLoader = CardApplicationCourierStatusFragmentArgs::class.java.classLoader
            val __fromFlow : String?
            if (bundle.containsKey("fromFlow")) {
                __fromFlow = bundle.getString("fromFlow")
            } else {
                __fromFlow = "COMMON_UPDATE_ADDRESS"
            }
            val __applicationNo : String?
            if (bundle.containsKey("applicationNo")) {
                __applicationNo = bundle.getString("applicationNo")
            } else {
                __applicationNo = null
            }
            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
            } else {
                __requestId = null
            }
            val __authorizationId : String?
            if (bundle.containsKey("authorizationId")) {
                __authorizationId = bundle.getString("authorizationId")
            } else {
                __authorizationId = null
            }
            return CardApplicationCourierStatusFragmentArgs(__fromFlow, __applicationNo, __requestId, __authorizationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardApplicationCourierStatusFragmentArgs {
            val __fromFlow : String?
            if (savedStateHandle.contains("fromFlow")) {
                // A key present with a null value yields null here, not the default, just as in
                // fromBundle.
                __fromFlow = savedStateHandle["fromFlow"]
            } else {
                __fromFlow = "COMMON_UPDATE_ADDRESS"
            }
            val __applicationNo : String?
            if (savedStateHandle.contains("applicationNo")) {
                __applicationNo = savedStateHandle["applicationNo"]
            } else {
                __applicationNo = null
            }
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
            } else {
                __requestId = null
            }
            val __authorizationId : String?
            if (savedStateHandle.contains("authorizationId")) {
                __authorizationId = savedStateHandle["authorizationId"]
            } else {
                __authorizationId = null
            }
            return CardApplicationCourierStatusFragmentArgs(__fromFlow, __applicationNo, __requestId, __authorizationId)
        }
    }
}
