/*
 * Carries the five optional inputs of the virement screen and converts them both ways between this
 * typed value and two key-value stores: a Bundle through toBundle and fromBundle, and a
 * SavedStateHandle through toSavedStateHandle and fromSavedStateHandle. Both directions use the
 * same string keys, which are the property names. A missing key falls back to the constructor
 * default, null for strings and false for booleans. So writing a value out and reading it back
 * gives an equal instance.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class VirementFragmentArgs(
    val selectedSenderAccountNumber: String? = null,
    val referenceId: String? = null,
    val referenceType: String? = null,
    val isComeFromDecider: Boolean = false,
    val isRegisteredReceiver: Boolean = false
) : NavArgs {
    /**
     * Every key is written even when its value is null, so on the way back containsKey is true and
     * a null string is read as null rather than falling to the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedSenderAccountNumber", this.selectedSenderAccountNumber)
        result.putString("referenceId", this.referenceId)
        result.putString("referenceType", this.referenceType)
        result.putBoolean("isComeFromDecider", this.isComeFromDecider)
        result.putBoolean("isRegisteredReceiver", this.isRegisteredReceiver)
        return result
    }

    /**
     * Booleans are stored boxed in the handle. A string that is null here is still stored under
     * its key, which matters to the presence checks in fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedSenderAccountNumber"] = this.selectedSenderAccountNumber
        result["referenceId"] = this.referenceId
        result["referenceType"] = this.referenceType
        result["isComeFromDecider"] = this.isComeFromDecider
        result["isRegisteredReceiver"] = this.isRegisteredReceiver
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VirementFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(VirementFragmentArgs::class.java.classLoader)
            val tmpSelectedSenderAccountNumber: String?
            if (bundle.containsKey("selectedSenderAccountNumber")) {
                tmpSelectedSenderAccountNumber = bundle.getString("selectedSenderAccountNumber")
            } else {
                tmpSelectedSenderAccountNumber = null as String?
            }

            val tmpReferenceId: String?
            if (bundle.containsKey("referenceId")) {
                tmpReferenceId = bundle.getString("referenceId")
            } else {
                tmpReferenceId = null as String?
            }

            val tmpReferenceType: String?
            if (bundle.containsKey("referenceType")) {
                tmpReferenceType = bundle.getString("referenceType")
            } else {
                tmpReferenceType = null as String?
            }

            val tmpIsComeFromDecider: Boolean
            // The presence check keeps the false default explicit. For example, an empty Bundle
            // yields an instance equal to VirementFragmentArgs() with all strings null and both
            // flags false.
            if (bundle.containsKey("isComeFromDecider")) {
                tmpIsComeFromDecider = bundle.getBoolean("isComeFromDecider")
            } else {
                tmpIsComeFromDecider = false
            }

            val tmpIsRegisteredReceiver: Boolean
            if (bundle.containsKey("isRegisteredReceiver")) {
                tmpIsRegisteredReceiver = bundle.getBoolean("isRegisteredReceiver")
            } else {
                tmpIsRegisteredReceiver = false
            }

            return VirementFragmentArgs(
                tmpSelectedSenderAccountNumber,
                tmpReferenceId,
                tmpReferenceType,
                tmpIsComeFromDecider,
                tmpIsRegisteredReceiver
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VirementFragmentArgs {
            val tmpSelectedSenderAccountNumber: String?
            if (savedStateHandle.contains("selectedSenderAccountNumber")) {
                tmpSelectedSenderAccountNumber = savedStateHandle["selectedSenderAccountNumber"]
            } else {
                tmpSelectedSenderAccountNumber = null as String?
            }

            val tmpReferenceId: String?
            if (savedStateHandle.contains("referenceId")) {
                tmpReferenceId = savedStateHandle["referenceId"]
            } else {
                tmpReferenceId = null as String?
            }

            val tmpReferenceType: String?
            if (savedStateHandle.contains("referenceType")) {
                tmpReferenceType = savedStateHandle["referenceType"]
            } else {
                tmpReferenceType = null as String?
            }

            // The value is Boolean? because reading a typed key from the handle can give null. A
            // key that is present but holds null throws IllegalArgumentException instead of
            // defaulting, unlike the string keys, which accept null. For example, a handle with
            // isComeFromDecider = null throws, while one without that key gives false.
            val tmpIsComeFromDecider: Boolean?
            if (savedStateHandle.contains("isComeFromDecider")) {
                tmpIsComeFromDecider = savedStateHandle["isComeFromDecider"]
                if (tmpIsComeFromDecider == null) {
                    throw IllegalArgumentException("Argument \"isComeFromDecider\" of type boolean does not support null values")
                }
            } else {
                tmpIsComeFromDecider = false
            }

            val tmpIsRegisteredReceiver: Boolean?
            if (savedStateHandle.contains("isRegisteredReceiver")) {
                tmpIsRegisteredReceiver = savedStateHandle["isRegisteredReceiver"]
                if (tmpIsRegisteredReceiver == null) {
                    throw IllegalArgumentException("Argument \"isRegisteredReceiver\" of type boolean does not support null values")
                }
            } else {
                tmpIsRegisteredReceiver = false
            }

            // Both flags are known to be non-null here, since each null path above either threw or
            // assigned false.
            return VirementFragmentArgs(
                tmpSelectedSenderAccountNumber,
                tmpReferenceId,
                tmpReferenceType,
                tmpIsComeFromDecider,
                tmpIsRegisteredReceiver
            )
        }
    }
}
