/*
 * Navigation arguments for the update card limit result screen: a required change model and a
 * continueActivity flag that defaults to false. The arguments convert both ways with a Bundle and
 * with a SavedStateHandle under the same two keys. Storing the model depends on its class being
 * Parcelable or Serializable, which is checked at runtime. Reading rejects a missing or null
 * model.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import java.io.Serializable

/**
 * continueActivity falls back to false here and in both readers when its key is absent.
 */
public data class UpdateCardLimitResultFragmentArgs(
    public val cardLimitChangeModel: CardLimitChangeModel,
    public val continueActivity: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The class check runs on each call; if the model is both Parcelable and Serializable, the
        // Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
            result.putParcelable("cardLimitChangeModel", this.cardLimitChangeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
            result.putSerializable("cardLimitChangeModel", this.cardLimitChangeModel as Serializable)
        } else {
            // Reached only when the model class is neither Parcelable nor Serializable.
            throw UnsupportedOperationException(CardLimitChangeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("continueActivity", this.continueActivity)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, writing into a new SavedStateHandle.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
            result.set("cardLimitChangeModel", this.cardLimitChangeModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
            result.set("cardLimitChangeModel", this.cardLimitChangeModel as Serializable)
        } else {
            throw UnsupportedOperationException(CardLimitChangeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("continueActivity", this.continueActivity)
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): UpdateCardLimitResultFragmentArgs {

            // The bundle's class loader is set to this class's loader before reading, so the
            // stored model can be unmarshalled with the app's classes.
            bundle.classLoader = UpdateCardLimitResultFragmentArgs::class.java.classLoader
            val __changeModel : CardLimitChangeModel?
            if (bundle.containsKey("cardLimitChangeModel")) {
                if (Parcelable::class.java.isAssignableFrom(CardLimitChangeModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
                    // Bundle.get is deprecated, which is why DEPRECATION is suppressed; the value
                    // is cast to the nullable model type.
                    __changeModel = bundle.get("cardLimitChangeModel") as CardLimitChangeModel?
                } else {
                    throw UnsupportedOperationException(CardLimitChangeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__changeModel == null) {
                    throw IllegalArgumentException("Argument \"cardLimitChangeModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key throws instead of defaulting, unlike continueActivity.
                throw IllegalArgumentException("Required argument \"cardLimitChangeModel\" is missing and does not have an android:defaultValue")
            }
            val __continueActivity : Boolean
            if (bundle.containsKey("continueActivity")) {
                // getBoolean returns false when the stored value is not a boolean.
                __continueActivity = bundle.getBoolean("continueActivity")
            } else {
                __continueActivity = false
            }
            return UpdateCardLimitResultFragmentArgs(__changeModel, __continueActivity)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UpdateCardLimitResultFragmentArgs {

            val __changeModel : CardLimitChangeModel?
            if (savedStateHandle.contains("cardLimitChangeModel")) {
                if (Parcelable::class.java.isAssignableFrom(CardLimitChangeModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(CardLimitChangeModel::class.java)) {
                    // The generic get infers the model type from the declared variable.
                    __changeModel = savedStateHandle["cardLimitChangeModel"]
                } else {
                    throw UnsupportedOperationException(CardLimitChangeModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__changeModel == null) {
                    throw IllegalArgumentException("Argument \"cardLimitChangeModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardLimitChangeModel\" is missing and does not have an android:defaultValue")
            }
            val __continueActivity : Boolean?
            if (savedStateHandle.contains("continueActivity")) {
                __continueActivity = savedStateHandle["continueActivity"]
                // Unlike the Bundle path, a key present with a null value here throws rather than
                // reading as false.
                if (__continueActivity == null) {
                    throw IllegalArgumentException("Argument \"continueActivity\" of type boolean does not support null values")
                }
            } else {
                __continueActivity = false
            }
            // At this point both values have passed their null checks, so the smart casts to
            // non-null types hold.
            return UpdateCardLimitResultFragmentArgs(__changeModel, __continueActivity)
        }
    }
}
