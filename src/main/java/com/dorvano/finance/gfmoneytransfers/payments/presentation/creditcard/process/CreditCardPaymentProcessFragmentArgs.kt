/*
 * Carries five optional text arguments for a payment process screen and converts them to and from
 * a Bundle and a SavedStateHandle. The write methods and the read factories use the same five
 * string keys. A value written by toBundle or toSavedStateHandle therefore reads back through
 * fromBundle or fromSavedStateHandle into an equal instance. Every argument defaults to null, and
 * both readers also produce null when a key is absent.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field is nullable with a null default, so callers can supply any subset of the arguments;
 * equality as a data class covers all five values.
 */
data class CreditCardPaymentProcessFragmentArgs(
    val referenceId: String? = null,
    val referenceType: String? = null,
    val receiverNameSurname: String? = null,
    val selectedSenderAccountNumber: String? = null,
    val source: String? = null,
) : NavArgs {
    /**
     * Writes all five keys even when a value is null, so containsKey in fromBundle is true for
     * each of them and getString then returns null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putString("receiverNameSurname", this.receiverNameSurname)
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putString("source", this.source)
        return result
    }

    /**
     * Uses the same keys as toBundle, and a null value is still stored under its key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["referenceId"] = this.referenceId
        result["referenceType"] = this.referenceType
        result["receiverNameSurname"] = this.receiverNameSurname
        result["selectedSenderAccountNumber"] = this.selectedSenderAccountNumber
        result["source"] = this.source
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardPaymentProcessFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = CreditCardPaymentProcessFragmentArgs::class.java.classLoader
            // Every argument follows this pattern: a missing key gives null, and a present key
            // gives its stored string, which may itself be null.
            val __referenceId: String?
            if (bundle.containsKey("referenceId")) {
                __referenceId = bundle.getString("referenceId")
            } else {
                __referenceId = null
            }
            val __referenceType: String?
            if (bundle.containsKey("referenceType")) {
                __referenceType = bundle.getString("referenceType")
            } else {
                __referenceType = null
            }
            val __receiverNameSurname: String?
            if (bundle.containsKey("receiverNameSurname")) {
                __receiverNameSurname = bundle.getString("receiverNameSurname")
            } else {
                __receiverNameSurname = null
            }
            val __selectedSenderAccountNumber: String?
            if (bundle.containsKey("selectedSenderAccountNumber")) {
                __selectedSenderAccountNumber = bundle.getString("selectedSenderAccountNumber")
            } else {
                __selectedSenderAccountNumber = null
            }
            val __source: String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            // The constructor takes its arguments by position, so this order must match the
            // declaration order of the fields.
            return CreditCardPaymentProcessFragmentArgs(__referenceId, __referenceType,
                    __receiverNameSurname, __selectedSenderAccountNumber, __source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditCardPaymentProcessFragmentArgs {
            // Mirrors fromBundle: contains guards each key, a missing key yields null, and a
            // present value is read with the typed get into a String? variable.
            val __referenceId: String?
            if (savedStateHandle.contains("referenceId")) {
                __referenceId = savedStateHandle["referenceId"]
            } else {
                __referenceId = null
            }
            val __referenceType: String?
            if (savedStateHandle.contains("referenceType")) {
                __referenceType = savedStateHandle["referenceType"]
            } else {
                __referenceType = null
            }
            val __receiverNameSurname: String?
            if (savedStateHandle.contains("receiverNameSurname")) {
                __receiverNameSurname = savedStateHandle["receiverNameSurname"]
            } else {
                __receiverNameSurname = null
            }
            val __selectedSenderAccountNumber: String?
            if (savedStateHandle.contains("selectedSenderAccountNumber")) {
                __selectedSenderAccountNumber = savedStateHandle["selectedSenderAccountNumber"]
            } else {
                __selectedSenderAccountNumber = null
            }
            val __source: String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle["source"]
            } else {
                __source = null
            }
            // Uses the same positional order as fromBundle.
            return CreditCardPaymentProcessFragmentArgs(__referenceId, __referenceType,
                    __receiverNameSurname, __selectedSenderAccountNumber, __source)
        }
    }
}
