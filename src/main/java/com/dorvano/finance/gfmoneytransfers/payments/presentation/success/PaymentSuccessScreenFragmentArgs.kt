/*
 * Carries the arguments for a payment success screen: a required SuccessModel, a required IntArray
 * of buttons, and optional flowType and source strings. toBundle and toSavedStateHandle write the
 * four values under the keys "data", "buttons", "flowType" and "source", and fromBundle and
 * fromSavedStateHandle read them back under the same keys, so those strings must stay identical
 * across all four methods. data is stored as Parcelable or Serializable, chosen at runtime by
 * checking which of the two SuccessModel implements; if it implements neither, every method throws
 * UnsupportedOperationException. Reading throws IllegalArgumentException when data or buttons is
 * missing or null, while a missing flowType or source becomes null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import java.io.Serializable

data class PaymentSuccessScreenFragmentArgs(
    val data: SuccessModel,
    val buttons: IntArray,
    val flowType: String? = null,
    val source: String? = null
) : NavArgs {
    /**
     * The annotation silences the warning on the Parcelable and Serializable casts below; the
     * isAssignableFrom checks choose the branch whose cast matches SuccessModel.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is tested first, so a SuccessModel implementing both interfaces is always
        // written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            bundle.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            bundle.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null flowType or source is still stored under its key; on reading, containsKey is true
        // and getString returns null, which gives the same result as a missing key.
        bundle.putString("flowType", this.flowType)
        bundle.putIntArray("buttons", this.buttons)
        bundle.putString("source", this.source)
        return bundle
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable order, so
     * both readers accept what either writer produces.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            savedStateHandle["data"] = this.data as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            savedStateHandle["data"] = this.data as Serializable
        } else {
            throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        savedStateHandle["flowType"] = this.flowType
        savedStateHandle["buttons"] = this.buttons
        savedStateHandle["source"] = this.source
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSuccessScreenFragmentArgs {
            val data: SuccessModel?
            var flowType: String?
            val buttons: IntArray?
            var source: String?
            bundle.setClassLoader(PaymentSuccessScreenFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) || Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    // The untyped get is cast to SuccessModel?, so a value of another type stored
                    // under "data" fails here with ClassCastException.
                    data = bundle.get("data") as SuccessModel?
                    if (data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("flowType")) {
                        flowType = bundle.getString("flowType")
                    } else {
                        flowType = null
                    }
                    // Checks run in a fixed order (data, then buttons), and the first failure
                    // decides the exception; for example, a bundle missing both keys reports
                    // "data" as missing.
                    if (bundle.containsKey("buttons")) {
                        buttons = bundle.getIntArray("buttons")
                        if (buttons != null) {
                            if (bundle.containsKey("source")) {
                                source = bundle.getString("source")
                            } else {
                                source = null
                            }
                            // The only successful exit; every throw below it is reached only when
                            // an earlier check fails.
                            return PaymentSuccessScreenFragmentArgs(data, buttons, flowType, source)
                        }
                        throw IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value.")
                    }
                    throw IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue")
                }
                throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentSuccessScreenFragmentArgs {
            val data: SuccessModel?
            var flowType: String?
            val buttons: IntArray?
            var source: String?
            if (savedStateHandle.contains("data")) {
                // The same checks as fromBundle in the same order, except that SavedStateHandle
                // needs no class loader.
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) || Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    data = savedStateHandle.get("data")
                    if (data == null) {
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                    } else if (savedStateHandle.contains("flowType")) {
                        flowType = savedStateHandle["flowType"]
                    } else {
                        flowType = null
                    }
                    // An empty IntArray passes this check; only a missing key or a null value is
                    // rejected.
                    if (savedStateHandle.contains("buttons")) {
                        buttons = savedStateHandle["buttons"]
                        if (buttons != null) {
                            if (savedStateHandle.contains("source")) {
                                source = savedStateHandle["source"]
                            } else {
                                source = null
                            }
                            return PaymentSuccessScreenFragmentArgs(data, buttons, flowType, source)
                        }
                        throw IllegalArgumentException("Argument \"buttons\" is marked as non-null but was passed a null value")
                    }
                    throw IllegalArgumentException("Required argument \"buttons\" is missing and does not have an android:defaultValue")
                }
                throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
        }
    }
}
