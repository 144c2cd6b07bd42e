/*
 * Converts the single required navigation argument, a ContactUsSuccessModel, between a Bundle or
 * SavedStateHandle and a typed object. The two write methods choose how to store the model by
 * checking its class at runtime, trying Parcelable before Serializable. The two read methods
 * require the key to be present and the value to be non-null. All four methods use the same
 * "contactUsSuccessModel" key, so renaming it in one place breaks reads of values written by
 * another.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsSuccessModel
import java.io.Serializable

data class ContactUsSuccessFragmentArgs(
    val contactUsSuccessModel: ContactUsSuccessModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as
        // Parcelable. The check uses the declared class, so when this branch runs, the cast below
        // matches it.
        if (Parcelable::class.java.isAssignableFrom(ContactUsSuccessModel::class.java)) {
            result.putParcelable("contactUsSuccessModel", this.contactUsSuccessModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactUsSuccessModel::class.java)) {
            result.putSerializable("contactUsSuccessModel", this.contactUsSuccessModel as Serializable)
        } else {
            // This is reached only when the model type implements neither interface, and then
            // every call throws, whatever the value is.
            throw UnsupportedOperationException(ContactUsSuccessModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ContactUsSuccessModel::class.java)) {
            // SavedStateHandle.set takes the value either way; this branch repeats toBundle's type
            // rule so both outputs reject the same model types.
            result.set("contactUsSuccessModel", this.contactUsSuccessModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactUsSuccessModel::class.java)) {
            result.set("contactUsSuccessModel", this.contactUsSuccessModel as Serializable)
        } else {
            throw UnsupportedOperationException(ContactUsSuccessModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactUsSuccessFragmentArgs {
            // The class loader is set before reading so the stored model can be rebuilt with this
            // app's classes.
            bundle.classLoader = ContactUsSuccessFragmentArgs::class.java.classLoader
            // A missing key fails here, while a key that is present but holds null fails at the
            // null check below, with a different message.
            if (!bundle.containsKey("contactUsSuccessModel"))
                throw IllegalArgumentException("Required argument \"contactUsSuccessModel\" is missing and does not have an android:defaultValue")
            else {
                val contactUsSuccessModel: ContactUsSuccessModel? = if (Parcelable::class.java.isAssignableFrom(ContactUsSuccessModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ContactUsSuccessModel::class.java)) {
                    // Bundle.get is untyped, and the nullable cast lets a stored null reach the
                    // null check instead of failing here. A value of an unrelated type would throw
                    // ClassCastException.
                    bundle.get("contactUsSuccessModel") as ContactUsSuccessModel?
                } else {
                    throw UnsupportedOperationException(ContactUsSuccessModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (contactUsSuccessModel == null) {
                    throw IllegalArgumentException("Argument \"contactUsSuccessModel\" is marked as non-null but was passed a null value.")
                } else {
                    return ContactUsSuccessFragmentArgs(contactUsSuccessModel)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactUsSuccessFragmentArgs {
            // This follows the same rules as fromBundle, but there is no class loader step.
            if (!savedStateHandle.contains("contactUsSuccessModel"))
                throw IllegalArgumentException("Required argument \"contactUsSuccessModel\" is missing and does not have an android:defaultValue")
            else {
                val contactUsSuccessModel = if (Parcelable::class.java.isAssignableFrom(ContactUsSuccessModel::class.java) || Serializable::class.java.isAssignableFrom(
                        ContactUsSuccessModel::class.java)) {
                    // The key's presence was already checked, so a null here means null was stored
                    // explicitly.
                    savedStateHandle.get<ContactUsSuccessModel>("contactUsSuccessModel")
                } else {
                    throw UnsupportedOperationException(ContactUsSuccessModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (contactUsSuccessModel == null) {
                    throw IllegalArgumentException("Argument \"contactUsSuccessModel\" is marked as non-null but was passed a null value")
                } else {
                    return ContactUsSuccessFragmentArgs(contactUsSuccessModel)
                }
            }
        }
    }
}
