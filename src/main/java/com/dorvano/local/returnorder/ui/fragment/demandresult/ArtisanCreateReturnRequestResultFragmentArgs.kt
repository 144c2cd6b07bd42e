/*
 * Carries the one required argument of the return-request result screen, a result model, between a
 * typed holder and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * the model under the key "returnRequestResultModel", and fromBundle and fromSavedStateHandle read
 * that same key back. Any writer, such as the summary screen's directions, must use this exact key
 * string for the readers here to find it. The Parcelable and Serializable checks test the model's
 * class, not the instance, so every call takes the same branch. Reading fails with
 * IllegalArgumentException when the key is absent or its value is null.
 */
package com.dorvano.local.returnorder.ui.fragment.demandresult

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestResultUIModel
import java.io.Serializable

data class ArtisanCreateReturnRequestResultFragmentArgs(
    val returnRequestResultModel: ArtisanReturnRequestResultUIModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a model class implementing both is always
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java)) {
            result.putParcelable("returnRequestResultModel", this.returnRequestResultModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java)) {
            result.putSerializable("returnRequestResultModel",
                this.returnRequestResultModel as Serializable)
        } else {
            // Reached only when the model class implements neither interface, in which case
            // neither cast above could succeed.
            throw UnsupportedOperationException(
                ArtisanReturnRequestResultUIModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same order of checks and the same key as toBundle, so fromSavedStateHandle reads
     * back what is written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java)) {
            result.set("returnRequestResultModel", this.returnRequestResultModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java)) {
            result.set("returnRequestResultModel", this.returnRequestResultModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ArtisanReturnRequestResultUIModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArtisanCreateReturnRequestResultFragmentArgs {
            // The class loader is set before get is called below, so the Bundle can resolve the
            // app's own model class when it unparcels the stored value.
            bundle.classLoader = ArtisanCreateReturnRequestResultFragmentArgs::class.java.classLoader
            val __returnRequestResultModel : ArtisanReturnRequestResultUIModel?
            if (bundle.containsKey("returnRequestResultModel")) {
                // Either interface is accepted on read because get returns whatever was stored;
                // the cast then narrows that value to the model type.
                if (Parcelable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java)) {
                    __returnRequestResultModel =
                        bundle.get("returnRequestResultModel") as ArtisanReturnRequestResultUIModel?
                } else {
                    throw UnsupportedOperationException(
                        ArtisanReturnRequestResultUIModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own message.
                if (__returnRequestResultModel == null) {
                    throw IllegalArgumentException("Argument \"returnRequestResultModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so a Bundle without the key cannot produce
                // args.
                throw IllegalArgumentException("Required argument \"returnRequestResultModel\" is missing and does not have an android:defaultValue")
            }
            return ArtisanCreateReturnRequestResultFragmentArgs(__returnRequestResultModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ArtisanCreateReturnRequestResultFragmentArgs {
            // Follows the same contract as fromBundle: a missing key or a null value throws
            // IllegalArgumentException.
            val __returnRequestResultModel : ArtisanReturnRequestResultUIModel?
            if (savedStateHandle.contains("returnRequestResultModel")) {
                if (Parcelable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ArtisanReturnRequestResultUIModel::class.java)) {
                    __returnRequestResultModel =
                        savedStateHandle.get("returnRequestResultModel") as ArtisanReturnRequestResultUIModel?
                } else {
                    throw UnsupportedOperationException(
                        ArtisanReturnRequestResultUIModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__returnRequestResultModel == null) {
                    throw IllegalArgumentException("Argument \"returnRequestResultModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnRequestResultModel\" is missing and does not have an android:defaultValue")
            }
            return ArtisanCreateReturnRequestResultFragmentArgs(__returnRequestResultModel)
        }
    }
}
