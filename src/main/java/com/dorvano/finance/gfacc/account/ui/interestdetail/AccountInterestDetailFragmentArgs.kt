/*
 * Holds the one required InterestDetailResultModel argument for the interest detail sheet and
 * moves it to and from a Bundle or a SavedStateHandle under the key "interestDetailResultModel".
 * The two writers store the model as Parcelable when its class implements Parcelable, otherwise as
 * Serializable, and throw UnsupportedOperationException when it is neither. The two readers repeat
 * that type check, then throw IllegalArgumentException when the key is absent or maps to null, so
 * any instance they return holds a non-null model. A writer and a reader must agree on the key
 * string for a round trip to succeed.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import java.io.Serializable

data class AccountInterestDetailFragmentArgs(val interestDetailResultModel: InterestDetailResultModel) :
    NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a model class that implements both interfaces is always
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(InterestDetailResultModel::class.java)) {
            bundle.putParcelable("interestDetailResultModel", this.interestDetailResultModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(InterestDetailResultModel::class.java)) {
                throw UnsupportedOperationException(InterestDetailResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Reached only when the model class is Serializable but not Parcelable.
            bundle.putSerializable("interestDetailResultModel", this.interestDetailResultModel as Serializable)
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        // Same Parcelable-first rule as toBundle, so both carriers store the value in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(InterestDetailResultModel::class.java)) {
            savedStateHandle["interestDetailResultModel"] = this.interestDetailResultModel as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(InterestDetailResultModel::class.java)) {
                throw UnsupportedOperationException(InterestDetailResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            savedStateHandle["interestDetailResultModel"] = this.interestDetailResultModel as Serializable
        }
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountInterestDetailFragmentArgs {
            // Setting this class's loader lets the bundle unmarshal the app's model class when the
            // value is read.
            bundle.classLoader = AccountInterestDetailFragmentArgs::class.java.classLoader
            val interestDetailResultModel: InterestDetailResultModel?
            if (bundle.containsKey("interestDetailResultModel")) {
                if (!Parcelable::class.java.isAssignableFrom(InterestDetailResultModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        InterestDetailResultModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(InterestDetailResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // bundle.get returns the value whether it was stored as Parcelable or
                // Serializable; the nullable cast lets a stored null through to the check below.
                interestDetailResultModel = bundle.get("interestDetailResultModel") as InterestDetailResultModel?
                if (interestDetailResultModel == null) {
                    throw IllegalArgumentException("Argument \"interestDetailResultModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error instead of a fallback
                // value.
                throw IllegalArgumentException("Required argument \"interestDetailResultModel\" is missing and does not have an android:defaultValue")
            }
            return AccountInterestDetailFragmentArgs(interestDetailResultModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountInterestDetailFragmentArgs {
            val interestDetailResultModel: InterestDetailResultModel?
            if (savedStateHandle.contains("interestDetailResultModel")) {
                if (!Parcelable::class.java.isAssignableFrom(InterestDetailResultModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        InterestDetailResultModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(InterestDetailResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                interestDetailResultModel = savedStateHandle
                    .get<InterestDetailResultModel?>("interestDetailResultModel")
                if (interestDetailResultModel == null) {
                    throw IllegalArgumentException("Argument \"interestDetailResultModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"interestDetailResultModel\" is missing and does not have an android:defaultValue")
            }
            // Reached only with a non-null model, because every other path above throws.
            return AccountInterestDetailFragmentArgs(interestDetailResultModel)
        }
    }
}
