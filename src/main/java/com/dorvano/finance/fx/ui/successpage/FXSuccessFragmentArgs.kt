/*
 * Carries the one required exchange result to the success page, converting it to and from a Bundle
 * or a SavedStateHandle under the key "result". Writing prefers Parcelable storage and falls back
 * to Serializable. It throws UnsupportedOperationException when the model is neither. Reading
 * throws IllegalArgumentException when the key is missing or holds null. FXSuccessViewModel reads
 * it back through fromSavedStateHandle, so the key written here must match the one read there.
 */
package com.dorvano.finance.fx.ui.successpage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import java.io.Serializable

data class FXSuccessFragmentArgs(
    val result: ExchangeResultModel,
) : NavArgs {
    /**
     * The local Bundle is also named result and shadows the property, so the value is reached as
     * this.result. When the model implements both interfaces, Parcelable wins because that check
     * runs first.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ExchangeResultModel::class.java)) {
            result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeResultModel::class.java)) {
            result.putSerializable("result", this.result as Serializable)
        } else {
            throw UnsupportedOperationException(
                ExchangeResultModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and the same Parcelable-then-Serializable order, so a
     * handle built here is read back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ExchangeResultModel::class.java)) {
            result.set("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeResultModel::class.java)) {
            result.set("result", this.result as Serializable)
        } else {
            throw UnsupportedOperationException(
                ExchangeResultModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FXSuccessFragmentArgs {
            // Uses this class's loader for the bundle before reading, so a Parcelable result can
            // be unmarshalled into ExchangeResultModel.
            bundle.classLoader = FXSuccessFragmentArgs::class.java.classLoader
            val __result : ExchangeResultModel?
            if (bundle.containsKey("result")) {
                if (Parcelable::class.java.isAssignableFrom(ExchangeResultModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExchangeResultModel::class.java)
                ) {
                    // The value is cast back whether it was stored as Parcelable or Serializable.
                    // A stored value of another type fails here with ClassCastException, while
                    // null passes through to the next check.
                    __result = bundle.get("result") as ExchangeResultModel?
                } else {
                    throw UnsupportedOperationException(
                        ExchangeResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected because the constructor
                // parameter is non-null.
                if (__result == null) {
                    throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            return FXSuccessFragmentArgs(__result)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FXSuccessFragmentArgs {
            val __result : ExchangeResultModel?
            if (savedStateHandle.contains("result")) {
                if (Parcelable::class.java.isAssignableFrom(ExchangeResultModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExchangeResultModel::class.java)
                ) {
                    __result = savedStateHandle.get<ExchangeResultModel?>("result") as ExchangeResultModel?
                } else {
                    throw UnsupportedOperationException(
                        ExchangeResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__result == null) {
                    throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            return FXSuccessFragmentArgs(__result)
        }
    }
}
