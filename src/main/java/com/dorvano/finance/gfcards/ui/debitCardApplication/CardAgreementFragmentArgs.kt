/*
 * Carries the arguments of the card agreement screen: one required card type and two optional
 * identifiers, requestId and applicationNo. Values go out through toBundle or toSavedStateHandle
 * and come back through fromBundle or fromSavedStateHandle. All four methods use the same three
 * string keys, so a key renamed in one must be renamed in all. Reading turns a missing or null
 * optional value into null, but rejects a missing or null card type with IllegalArgumentException.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardAgreementFragmentArgs(
    val applicationCardType: String,
    val requestId: String? = null,
    val applicationNo: String? = null
) : NavArgs {

    /**
     * Writes every key, even when an optional value is null; a round trip of ("T", null, "A1")
     * gives back an equal object, because fromBundle turns a present key holding null into null.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("requestId", this.requestId)
        __result.putString("applicationNo", this.applicationNo)
        __result.putString("applicationCardType", this.applicationCardType)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["requestId"] = this.requestId
        __result["applicationNo"] = this.applicationNo
        __result["applicationCardType"] = this.applicationCardType
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardAgreementFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = CardAgreementFragmentArgs::class.java.classLoader

            val requestId: String? = if (bundle.containsKey("requestId")){
                bundle.getString("requestId")
            }else{
                null
            }

            val applicationNo : String?= if (bundle.containsKey("applicationNo")){
                bundle.getString("applicationNo")
            }else{
                null
            }

            // The card type is checked twice: an absent key and a key stored with null both end in
            // IllegalArgumentException, so the constructor only ever receives a non-null value.
            val applicationCardType: String?

            if (bundle.containsKey("applicationCardType")){
                applicationCardType = bundle.getString("applicationCardType")

                if (applicationCardType == null)
                    throw IllegalArgumentException("Argument \"applicationCardType\" is marked as non-null but was passed a null value.")
            }else{
                throw IllegalArgumentException("Required argument \"applicationCardType\" is missing and does not have an android:defaultValue")
            }

            return CardAgreementFragmentArgs(applicationCardType,
                requestId, applicationNo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardAgreementFragmentArgs {
            // Mirrors fromBundle over a SavedStateHandle, with the same null defaults for the
            // optional keys and the same failures for the card type.
            val __requestId : String?
            if (savedStateHandle.contains("requestId")) {
                __requestId = savedStateHandle["requestId"]
            } else {
                __requestId = null
            }
            val __applicationNo : String?
            if (savedStateHandle.contains("applicationNo")) {
                __applicationNo = savedStateHandle["applicationNo"]
            } else {
                __applicationNo = null
            }
            val __applicationCardType : String?
            if (savedStateHandle.contains("applicationCardType")) {
                __applicationCardType = savedStateHandle["applicationCardType"]
                if (__applicationCardType == null) {
                    throw IllegalArgumentException("Argument \"applicationCardType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"applicationCardType\" is missing and does not have an android:defaultValue")
            }
            return CardAgreementFragmentArgs(__applicationCardType, __requestId, __applicationNo)
        }
    }
}
