/*
 * Carries the navigation arguments for a screen and converts them to and from a Bundle and a
 * SavedStateHandle under one fixed set of string keys. Every property is optional, with strings
 * defaulting to null and booleans to false, so either reader can rebuild an instance from a
 * partial or empty source. The write methods store every field, nulls included, and the read
 * methods fall back to the declared default for any key that is absent. The two readers differ in
 * one place: the SavedStateHandle reader rejects a boolean key that is present but holds null,
 * while the Bundle reader cannot see that case.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Each property name is repeated as a string key in all four conversions, so renaming or adding a
 * property means changing every one of them; a key missed in one method would be dropped silently
 * on a round trip.
 */
data class IbanProcessFragmentArgs(
    val receiverNameSurname: String? = null,
    val referenceId: String? = null,
    val referenceType: String? = null,
    val selectedSenderAccountNumber: String? = null,
    val isFutureDate: Boolean = false,
    val futureTransferAmount: String? = null,
    val futureTransferExplanation: String? = null,
    val futureTransferPaymentTypeKey: String? = null,
    val isComeFromDecider: Boolean = false,
    val isRegisteredReceiver: Boolean = false,
) : NavArgs {
    /**
     * Every field is written, including null strings, so after a round trip containsKey is true
     * for each key and a null string comes back as null, just as if it had been absent.
     */
    fun toBundle(): Bundle {
        val __outResult = Bundle()
        __outResult.putString("receiverNameSurname", this.receiverNameSurname)
        __outResult.putString("referenceId", this.referenceId)
        __outResult.putString("referenceType", this.referenceType)
        __outResult.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        __outResult.putBoolean("isFutureDate", this.isFutureDate)
        __outResult.putString("futureTransferAmount", this.futureTransferAmount)
        __outResult.putString("futureTransferExplanation", this.futureTransferExplanation)
        __outResult.putString("futureTransferPaymentTypeKey", this.futureTransferPaymentTypeKey)
        __outResult.putBoolean("isComeFromDecider", this.isComeFromDecider)
        __outResult.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        return __outResult
    }

    /**
     * Values are stored boxed under the same keys as toBundle; a null string still creates its
     * key, which is why fromSavedStateHandle checks contains before it reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outResult = SavedStateHandle()
        __outResult["receiverNameSurname"] = this.receiverNameSurname
        __outResult["referenceId"] = this.referenceId
        __outResult["referenceType"] = this.referenceType
        __outResult["selectedSenderAccountNumber"] = this.selectedSenderAccountNumber
        __outResult["isFutureDate"] = this.isFutureDate
        __outResult["futureTransferAmount"] = this.futureTransferAmount
        __outResult["futureTransferExplanation"] = this.futureTransferExplanation
        __outResult["futureTransferPaymentTypeKey"] = this.futureTransferPaymentTypeKey
        __outResult["isComeFromDecider"] = this.isComeFromDecider
        __outResult["isRegisteredReceiver"] = this.isRegisteredReceiver
        return __outResult
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IbanProcessFragmentArgs {
            // The class loader is set before the first read because reading a bundle unparcels its
            // contents with that loader.
            bundle.classLoader = IbanProcessFragmentArgs::class.java.classLoader
            // Each local starts at the property's default and is replaced only when its key
            // exists, so an empty Bundle gives an instance equal to IbanProcessFragmentArgs().
            var receiverNameSurname : String? = null
            if (bundle.containsKey("receiverNameSurname")) {
                receiverNameSurname = bundle.getString("receiverNameSurname")
            }
            var referenceId : String? = null
            if (bundle.containsKey("referenceId")) {
                referenceId = bundle.getString("referenceId")
            }
            var referenceType : String? = null
            if (bundle.containsKey("referenceType")) {
                referenceType = bundle.getString("referenceType")
            }
            var selectedSenderAccountNumber : String? = null
            if (bundle.containsKey("selectedSenderAccountNumber")) {
                selectedSenderAccountNumber = bundle.getString("selectedSenderAccountNumber")
            }
            // getBoolean returns false when the mapping is missing or holds another type, so a
            // Bundle with no isFutureDate key, or one holding a String under that key, both yield
            // false.
            var isFutureDate : Boolean = false
            if (bundle.containsKey("isFutureDate")) {
                isFutureDate = bundle.getBoolean("isFutureDate")
            }
            var futureTransferAmount : String? = null
            if (bundle.containsKey("futureTransferAmount")) {
                futureTransferAmount = bundle.getString("futureTransferAmount")
            }
            var futureTransferExplanation : String? = null
            if (bundle.containsKey("futureTransferExplanation")) {
                futureTransferExplanation = bundle.getString("futureTransferExplanation")
            }
            var futureTransferPaymentTypeKey : String? = null
            if (bundle.containsKey("futureTransferPaymentTypeKey")) {
                futureTransferPaymentTypeKey = bundle.getString("futureTransferPaymentTypeKey")
            }
            var isComeFromDecider : Boolean = false
            if (bundle.containsKey("isComeFromDecider")) {
                isComeFromDecider = bundle.getBoolean("isComeFromDecider")
            }
            var isRegisteredReceiver : Boolean = false
            if (bundle.containsKey("isRegisteredReceiver")) {
                isRegisteredReceiver = bundle.getBoolean("isRegisteredReceiver")
            }
            // Arguments are passed by position, so their order must match the constructor's;
            // swapping two adjacent String properties in the declaration would still compile but
            // would swap their values here.
            return IbanProcessFragmentArgs(
                receiverNameSurname,
                referenceId,
                referenceType,
                selectedSenderAccountNumber,
                isFutureDate,
                futureTransferAmount,
                futureTransferExplanation,
                futureTransferPaymentTypeKey,
                isComeFromDecider,
                isRegisteredReceiver,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IbanProcessFragmentArgs {
            // The SavedStateHandle path reads through the typed get operator, whose result type is
            // inferred from the local variable, so a stored value of another type is not converted
            // the way getBoolean converts it.
            var receiverNameSurname : String? = null
            if (savedStateHandle.contains("receiverNameSurname")) {
                receiverNameSurname = savedStateHandle["receiverNameSurname"]
            }
            var referenceId : String? = null
            if (savedStateHandle.contains("referenceId")) {
                referenceId = savedStateHandle["referenceId"]
            }
            var referenceType : String? = null
            if (savedStateHandle.contains("referenceType")) {
                referenceType = savedStateHandle["referenceType"]
            }
            var selectedSenderAccountNumber : String? = null
            if (savedStateHandle.contains("selectedSenderAccountNumber")) {
                selectedSenderAccountNumber = savedStateHandle["selectedSenderAccountNumber"]
            }
            // The local is Boolean? because the handle can hold null under a present key; in that
            // case the reader throws instead of falling back to false, while an absent key still
            // gives false.
            var isFutureDate : Boolean? = false
            if (savedStateHandle.contains("isFutureDate")) {
                isFutureDate = savedStateHandle["isFutureDate"]
                if (isFutureDate == null) {
                    throw IllegalArgumentException("Argument \"isFutureDate\" of type boolean does not support null values")
                }
            }
            var futureTransferAmount : String? = null
            if (savedStateHandle.contains("futureTransferAmount")) {
                futureTransferAmount = savedStateHandle["futureTransferAmount"]
            }
            var futureTransferExplanation : String? = null
            if (savedStateHandle.contains("futureTransferExplanation")) {
                futureTransferExplanation = savedStateHandle["futureTransferExplanation"]
            }
            var futureTransferPaymentTypeKey : String? = null
            if (savedStateHandle.contains("futureTransferPaymentTypeKey")) {
                futureTransferPaymentTypeKey = savedStateHandle["futureTransferPaymentTypeKey"]
            }
            var isComeFromDecider : Boolean? = false
            if (savedStateHandle.contains("isComeFromDecider")) {
                isComeFromDecider = savedStateHandle["isComeFromDecider"]
                if (isComeFromDecider == null) {
                    throw IllegalArgumentException("Argument \"isComeFromDecider\" of type boolean does not support null values")
                }
            }
            var isRegisteredReceiver : Boolean? = false
            if (savedStateHandle.contains("isRegisteredReceiver")) {
                isRegisteredReceiver = savedStateHandle["isRegisteredReceiver"]
                if (isRegisteredReceiver == null) {
                    throw IllegalArgumentException("Argument \"isRegisteredReceiver\" of type boolean does not support null values")
                }
            }
            // The !! operators cannot fail here, since each boolean local is either its non-null
            // false default or a value that the check above has already proved non-null.
            return IbanProcessFragmentArgs(
                receiverNameSurname,
                referenceId,
                referenceType,
                selectedSenderAccountNumber,
                isFutureDate!!,
                futureTransferAmount,
                futureTransferExplanation,
                futureTransferPaymentTypeKey,
                isComeFromDecider!!,
                isRegisteredReceiver!!,
            )
        }
    }
}
