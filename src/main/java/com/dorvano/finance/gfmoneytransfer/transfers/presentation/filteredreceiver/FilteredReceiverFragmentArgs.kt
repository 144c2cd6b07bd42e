/*
 * Carries three optional string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle using the property names as keys. A key that is absent, or present with a null
 * value, becomes null. As a result, any holder round-trips unchanged through either form.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FilteredReceiverFragmentArgs(
    val processType: String? = null,
    val inquiryValueType: String? = null,
    val isFutureDate: String? = null
) : NavArgs {
    /**
     * All three keys are written even when their values are null. fromBundle therefore finds each
     * key and reads back null.
     */
    public fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("processType", this.processType)
        __result.putString("inquiryValueType", this.inquiryValueType)
        __result.putString("isFutureDate", this.isFutureDate)
        return __result
    }
    public fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["processType"] = this.processType
        __result["inquiryValueType"] = this.inquiryValueType
        __result["isFutureDate"] = this.isFutureDate
        return __result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FilteredReceiverFragmentArgs {
            // Sets the class loader before any reads so the bundle can be unparcelled with this
            // class's loader.
            bundle.classLoader = FilteredReceiverFragmentArgs::class.java.classLoader
            val __processType : String? = if (bundle.containsKey("processType")) {
                bundle.getString("processType")
            } else {
                null
            }
            val __inquiryValueType : String? = if (bundle.containsKey("inquiryValueType")) {
                bundle.getString("inquiryValueType")
            } else {
                null
            }
            val __futureDate : String? = if (bundle.containsKey("isFutureDate")) {
                bundle.getString("isFutureDate")
            } else {
                null
            }
            // The arguments are positional and must stay in declaration order: processType,
            // inquiryValueType, isFutureDate.
            return FilteredReceiverFragmentArgs(__processType, __inquiryValueType,__futureDate)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilteredReceiverFragmentArgs {
            val __processType : String? = if (savedStateHandle.contains("processType")) {
                savedStateHandle["processType"]
            } else {
                null
            }
            val __inquiryValueType : String? = if (savedStateHandle.contains("inquiryValueType")) {
                savedStateHandle["inquiryValueType"]
            } else {
                null
            }
            val __futureDate : String? = if (savedStateHandle.contains("isFutureDate")) {
                savedStateHandle["isFutureDate"]
            } else {
                null
            }

            return FilteredReceiverFragmentArgs(__processType, __inquiryValueType, __futureDate)
        }
    }
}
