/*
 * Carries the seven optional string arguments of the add-address screen between a navigation
 * Bundle and a SavedStateHandle, using each property name as its key. toBundle and
 * toSavedStateHandle write all seven keys, nulls included. fromBundle and fromSavedStateHandle
 * read them back and fall back to the constructor defaults only when a key is absent. fromFlow is
 * the only argument with a non-null default, so a round trip keeps an explicit null fromFlow as
 * null instead of restoring "COMMON_UPDATE_ADDRESS".
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardApplicationAddAddressFragmentArgs(
    val fromFlow: String? = "COMMON_UPDATE_ADDRESS",
    val applicationNo: String? = null,
    val requestId: String? = null,
    val processType: String? = null,
    val applicationProcessId: String? = null,
    val orderProductType: String? = null,
    val soloCardInfo: String? = null
) : NavArgs {
    /**
     * Every key is put even when its value is null, so a Bundle built here always holds all seven
     * keys and fromBundle takes the stored value over the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fromFlow", this.fromFlow)
        result.putString("applicationNo", this.applicationNo)
        result.putString("requestId", this.requestId)
        result.putString("processType", this.processType)
        result.putString("applicationProcessId", this.applicationProcessId)
        result.putString("orderProductType", this.orderProductType)
        result.putString("soloCardInfo", this.soloCardInfo)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads this handle back with the same
     * presence rules as fromBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fromFlow", this.fromFlow)
        result.set("applicationNo", this.applicationNo)
        result.set("requestId", this.requestId)
        result.set("processType", this.processType)
        result.set("applicationProcessId", this.applicationProcessId)
        result.set("orderProductType", this.orderProductType)
        result.set("soloCardInfo", this.soloCardInfo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardApplicationAddAddressFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = CardApplicationAddAddressFragmentArgs::class.java.classLoader
            return CardApplicationAddAddressFragmentArgs(
                    fromFlow = if (bundle.containsKey("fromFlow")) {
                        bundle.getString("fromFlow")
                    } else {
                        "COMMON_UPDATE_ADDRESS"
                    },
                    applicationNo = if (bundle.containsKey("applicationNo")) {
                        bundle.getString("applicationNo")
                    } else {
                        null
                    },
                    requestId = if (bundle.containsKey("requestId")) {
                        bundle.getString("requestId")
                    } else {
                        null
                    },
                    processType = if (bundle.containsKey("processType")) {
                        bundle.getString("processType")
                    } else {
                        null
                    },
                    applicationProcessId = if (bundle.containsKey("applicationProcessId")) {
                        bundle.getString("applicationProcessId")
                    } else {
                        null
                    },
                    orderProductType = if (bundle.containsKey("orderProductType")) {
                        bundle.getString("orderProductType")
                    } else {
                        null
                    },
                    soloCardInfo = if (bundle.containsKey("soloCardInfo")) {
                        bundle.getString("soloCardInfo")
                    } else {
                        null
                    }
                )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardApplicationAddAddressFragmentArgs {
            return CardApplicationAddAddressFragmentArgs(
                    fromFlow = if (savedStateHandle.contains("fromFlow")) {
                        savedStateHandle["fromFlow"]
                    } else {
                        "COMMON_UPDATE_ADDRESS"
                    },
                    applicationNo = if (savedStateHandle.contains("applicationNo")) {
                        savedStateHandle["applicationNo"]
                    } else {
                        null
                    },
                    requestId = if (savedStateHandle.contains("requestId")) {
                        savedStateHandle["requestId"]
                    } else {
                        null
                    },
                    processType = if (savedStateHandle.contains("processType")) {
                        savedStateHandle["processType"]
                    } else {
                        null
                    },
                    applicationProcessId = if (savedStateHandle.contains("applicationProcessId")) {
                        savedStateHandle["applicationProcessId"]
                    } else {
                        null
                    },
                    orderProductType = if (savedStateHandle.contains("orderProductType")) {
                        savedStateHandle["orderProductType"]
                    } else {
                        null
                    },
                    soloCardInfo = if (savedStateHandle.contains("soloCardInfo")) {
                        savedStateHandle["soloCardInfo"]
                    } else {
                        null
                    }
                )
        }
    }
}
