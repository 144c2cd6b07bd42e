/*
 * Carries the two navigation arguments of the passbook date selection screen, an account number
 * and an optional DigitalOptionResultModel. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "accountNumber" and "resultModel". The writers store the model
 * as Parcelable or as Serializable, whichever the class implements, checking Parcelable first. The
 * readers restore the model only when its key exists. A missing account number key becomes an
 * empty string, while a key that is present with a null value stays null.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import java.io.Serializable

data class PassbookDateSelectionFragmentArgs(
    val accountNumber: String? = "",
    val resultModel: DigitalOptionResultModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // If the model class implements neither interface, nothing is written under "resultModel",
        // so a later fromBundle returns a null model.
        if (Parcelable::class.java.isAssignableFrom(DigitalOptionResultModel::class.java)) {
            result.putParcelable("resultModel", this.resultModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DigitalOptionResultModel::class.java)) {
            result.putSerializable("resultModel", this.resultModel as Serializable?)
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        if (Parcelable::class.java.isAssignableFrom(DigitalOptionResultModel::class.java)) {
            result.set("resultModel", this.resultModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DigitalOptionResultModel::class.java)) {
            result.set("resultModel", this.resultModel as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassbookDateSelectionFragmentArgs {
            // Set before any read, so that a Parcelable model can be rebuilt from the bundle.
            bundle.classLoader = PassbookDateSelectionFragmentArgs::class.java.classLoader
            val hasAccountNumber = bundle.containsKey("accountNumber")
            var accountNumber: String?
            if (hasAccountNumber) {
                accountNumber = bundle.getString("accountNumber")
            } else {
                // Used only when the key is absent; it equals the constructor default.
                accountNumber = ""
            }

            var hasResultModel = false
            var resultModel: DigitalOptionResultModel? = null
            if (bundle.containsKey("resultModel")) {
                hasResultModel = true
            }

            if (hasResultModel) {
                // Reached only when the key exists; the exception is thrown when the model class
                // implements neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(DigitalOptionResultModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        DigitalOptionResultModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(DigitalOptionResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast throws ClassCastException if the stored value is a non-null object of
                // another type; a stored null yields a null model.
                resultModel = bundle["resultModel"] as DigitalOptionResultModel?
            }

            return PassbookDateSelectionFragmentArgs(accountNumber, resultModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PassbookDateSelectionFragmentArgs {
            // Follows the same rules as fromBundle, without the class loader step.
            val accountNumber: String?
            if (savedStateHandle.contains("accountNumber")) {
                accountNumber = savedStateHandle.get<String>("accountNumber")
            } else {
                accountNumber = ""
            }

            var hasResultModel = false
            var resultModel: DigitalOptionResultModel? = null
            if (savedStateHandle.contains("resultModel")) {
                hasResultModel = true
            }

            if (hasResultModel) {
                if (!Parcelable::class.java.isAssignableFrom(DigitalOptionResultModel::class.java) && !Serializable::class.java.isAssignableFrom(
                        DigitalOptionResultModel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(DigitalOptionResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key holding null gives a null model, the same result as a missing key.
                resultModel = savedStateHandle.get<DigitalOptionResultModel>("resultModel")
            }

            return PassbookDateSelectionFragmentArgs(accountNumber, resultModel)
        }
    }
}
