/*
 * Navigation arguments carrying one MultipleSelectionDialogData under the key
 * "multiple_selection_data". The data can be converted to and from either a Bundle or a
 * SavedStateHandle. The writers check the class at runtime and store the value as Parcelable or,
 * failing that, as Serializable. The readers need the key to be present and the value to be
 * non-null. A missing or null value throws IllegalArgumentException. If the type is neither
 * Parcelable nor Serializable, every conversion throws UnsupportedOperationException. All four
 * methods must use the same key string, or a value written by one cannot be read by another.
 */
package com.dorvano.finance.gfdob.presentation.dialog.multiple

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfdob.domain.model.MultipleSelectionDialogData
import java.io.Serializable

data class MultipleBankCodeValueDialogArgs(
    val multipleSelectionData: MultipleSelectionDialogData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MultipleSelectionDialogData::class.java)) {
            result.putParcelable("multiple_selection_data",
                    this.multipleSelectionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultipleSelectionDialogData::class.java)) {
            result.putSerializable("multiple_selection_data",
                    this.multipleSelectionData as Serializable)
        } else {
            // Only reached when the type is neither Parcelable nor Serializable. The result is
            // then never returned.
            throw UnsupportedOperationException(MultipleSelectionDialogData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MultipleSelectionDialogData::class.java)) {
            // Same branch order as toBundle, so both targets store the value in the same form.
            result.set("multiple_selection_data", this.multipleSelectionData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultipleSelectionDialogData::class.java)) {
            result.set("multiple_selection_data", this.multipleSelectionData as Serializable)
        } else {
            throw UnsupportedOperationException(MultipleSelectionDialogData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleBankCodeValueDialogArgs {
            // Set before reading so that unparcelling can resolve the app's own classes instead of
            // relying on the bundle's default loader.
            bundle.classLoader = MultipleBankCodeValueDialogArgs::class.java.classLoader
            val __multipleSelectionData : MultipleSelectionDialogData?
            if (bundle.containsKey("multiple_selection_data")) {
                // Either interface is accepted here, because get returns whichever form toBundle
                // wrote.
                if (Parcelable::class.java.isAssignableFrom(MultipleSelectionDialogData::class.java) ||
                        Serializable::class.java.isAssignableFrom(MultipleSelectionDialogData::class.java)) {
                    __multipleSelectionData = bundle.get("multiple_selection_data") as MultipleSelectionDialogData?
                } else {
                    throw UnsupportedOperationException(MultipleSelectionDialogData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected here. This keeps the non-null
                // constructor parameter valid.
                if (__multipleSelectionData == null) {
                    throw IllegalArgumentException("Argument \"multiple_selection_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Thrown when the key is absent, since the argument has no default to fall back
                // on.
                throw IllegalArgumentException("Required argument \"multiple_selection_data\" is missing and does not have an android:defaultValue")
            }
            return MultipleBankCodeValueDialogArgs(__multipleSelectionData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MultipleBankCodeValueDialogArgs {
            // Mirrors fromBundle without the class loader step, reading through the handle's typed
            // get.
            val __multipleSelectionData : MultipleSelectionDialogData?
            if (savedStateHandle.contains("multiple_selection_data")) {
                if (Parcelable::class.java.isAssignableFrom(MultipleSelectionDialogData::class.java)
                        || Serializable::class.java.isAssignableFrom(MultipleSelectionDialogData::class.java)) {
                    __multipleSelectionData = savedStateHandle.get<MultipleSelectionDialogData?>("multiple_selection_data")
                } else {
                    throw UnsupportedOperationException(MultipleSelectionDialogData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as fromBundle: a stored null counts as an error, not as a missing
                // value.
                if (__multipleSelectionData == null) {
                    throw IllegalArgumentException("Argument \"multiple_selection_data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"multiple_selection_data\" is missing and does not have an android:defaultValue")
            }
            // At this point the smart cast guarantees a non-null value for the constructor.
            return MultipleBankCodeValueDialogArgs(__multipleSelectionData)
        }
    }
}
