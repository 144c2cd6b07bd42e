/*
 * Carries the single required successModel navigation argument and moves it in and out of a Bundle
 * or a SavedStateHandle under the key "successModel". Writers and readers choose the storage form
 * by checking at runtime whether SuccessModel implements Parcelable or Serializable. If it is
 * neither, they throw UnsupportedOperationException. Both readers also throw
 * IllegalArgumentException when the key is absent or holds null, so a constructed instance always
 * has a non-null model.
 */
package com.dorvano.finance.gfbnpl.ui.successpage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import java.io.Serializable

data class BNPLSuccessFragmentArgs(
    val successModel: SuccessModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a SuccessModel that implements both interfaces is written
        // as Parcelable; fromBundle reads either form with the same get.
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            result.putParcelable("successModel", this.successModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            result.putSerializable("successModel", this.successModel as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and check order, so fromSavedStateHandle can read back
     * what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            result.set("successModel", this.successModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
            result.set("successModel", this.successModel as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BNPLSuccessFragmentArgs {
            // Points the bundle at this class's class loader so the stored SuccessModel class can
            // be resolved when the bundle is unparcelled.
            bundle.classLoader = BNPLSuccessFragmentArgs::class.java.classLoader
            val __successModel : SuccessModel?
            if (bundle.containsKey("successModel")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) || Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    // The nullable cast lets a stored null through to the check below; a value of
                    // another type under the key fails here with ClassCastException.
                    __successModel = bundle.get("successModel") as SuccessModel?
                } else {
                    throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key, only
                // with a different message.
                if (__successModel == null) {
                    throw IllegalArgumentException("Argument \"successModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successModel\" is missing and does not have an android:defaultValue")
            }
            return BNPLSuccessFragmentArgs(__successModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BNPLSuccessFragmentArgs {
            val __successModel : SuccessModel?
            if (savedStateHandle.contains("successModel")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessModel::class.java) || Serializable::class.java.isAssignableFrom(SuccessModel::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the typed get reads whatever
                    // value the handle already holds.
                    __successModel = savedStateHandle.get<SuccessModel?>("successModel")
                } else {
                    throw UnsupportedOperationException(SuccessModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successModel == null) {
                    throw IllegalArgumentException("Argument \"successModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successModel\" is missing and does not have an android:defaultValue")
            }
            return BNPLSuccessFragmentArgs(__successModel)
        }
    }
}
