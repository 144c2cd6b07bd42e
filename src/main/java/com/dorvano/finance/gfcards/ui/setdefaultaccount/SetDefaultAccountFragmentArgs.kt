/*
 * Carries three optional navigation arguments (card id, card type and currency code) for the
 * set-default-account screen and moves them between a Bundle and a SavedStateHandle. The two write
 * methods and the two companion read methods use the same three string keys. If a key is renamed
 * in one of them, the matching reader no longer finds the value and returns null for that field.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SetDefaultAccountFragmentArgs(
    val cardId: String? = null,
    val cardType: String? = null,
    val currencyCode: String? = null
) : NavArgs {

    /**
     * Every field is written even when it is null, so the key is present and fromBundle reads back
     * null rather than taking the missing-key branch; both cases produce the same result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("cardType", this.cardType)
        result.putString("currencyCode", this.currencyCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardId", this.cardId)
        result.set("cardType", this.cardType)
        result.set("currencyCode", this.currencyCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetDefaultAccountFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = SetDefaultAccountFragmentArgs::class.java.classLoader
            // A missing key and a key stored with null both give a null field, so a bundle without
            // any of these keys produces SetDefaultAccountFragmentArgs(null, null, null).
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
            } else {
                __cardId = null
            }
            val __cardType : String?
            if (bundle.containsKey("cardType")) {
                __cardType = bundle.getString("cardType")
            } else {
                __cardType = null
            }
            val __currencyCode : String?
            if (bundle.containsKey("currencyCode")) {
                __currencyCode = bundle.getString("currencyCode")
            } else {
                __currencyCode = null
            }
            return SetDefaultAccountFragmentArgs(__cardId, __cardType, __currencyCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SetDefaultAccountFragmentArgs {
            // This is the path the ViewModel uses, and it follows the same rule: an absent key
            // gives null. The indexed get is typed by the declared String? local.
            val __cardId : String?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
            } else {
                __cardId = null
            }
            val __cardType : String?
            if (savedStateHandle.contains("cardType")) {
                __cardType = savedStateHandle["cardType"]
            } else {
                __cardType = null
            }
            val __currencyCode : String?
            if (savedStateHandle.contains("currencyCode")) {
                __currencyCode = savedStateHandle["currencyCode"]
            } else {
                __currencyCode = null
            }
            return SetDefaultAccountFragmentArgs(__cardId, __cardType, __currencyCode)
        }
    }
}
