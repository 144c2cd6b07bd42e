/*
 * Holds two required navigation arguments, an account number and an AccountFilterListModel, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "accountNumber" and
 * "accountFilterListModel". The model is stored as Parcelable when its class implements Parcelable
 * and as Serializable otherwise. When it implements neither, an UnsupportedOperationException is
 * thrown. This choice depends only on the declared class, so every call takes the same branch. The
 * read factories check accountNumber before the model, so when both keys are absent the error
 * names accountNumber.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import java.io.Serializable

data class AccountTransactionFilterListFragmentArgs(
    public val accountNumber: String,
    public val accountFilterListModel: AccountFilterListModel
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        // Parcelable is tested first, so a model class that implements both interfaces is always
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(AccountFilterListModel::class.java)) {
            result.putParcelable("accountFilterListModel", this.accountFilterListModel as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountFilterListModel::class.java)) {
            result.putSerializable("accountFilterListModel", this.accountFilterListModel as
                    Serializable)
        } else {
            // This is reached only when the declared model class implements neither interface; the
            // exception is thrown after accountNumber has already been put into the local Bundle,
            // and that Bundle is never returned.
            throw UnsupportedOperationException(AccountFilterListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("accountNumber", this.accountNumber)
        if (Parcelable::class.java.isAssignableFrom(AccountFilterListModel::class.java)) {
            // SavedStateHandle.set takes the value as it is; the cast to Parcelable or
            // Serializable only checks the type and mirrors what toBundle stores.
            result.set("accountFilterListModel", this.accountFilterListModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountFilterListModel::class.java)) {
            result.set("accountFilterListModel", this.accountFilterListModel as Serializable)
        } else {
            throw UnsupportedOperationException(AccountFilterListModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the runtime classes rejects null and any other type before the cast on the
        // next line, so that cast always succeeds.
        if (other == null || other::class != this::class) return false

        other as AccountTransactionFilterListFragmentArgs

        if (accountNumber != other.accountNumber) return false
        // Model equality relies on AccountFilterListModel's own equals, so two models with the
        // same content count as equal only if that class defines equality that way.
        if (accountFilterListModel != other.accountFilterListModel) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = accountNumber.hashCode()
        // Combines the two field hashes with multiplier 31; for example, an account hash of 5 and
        // a model hash of 7 give 31 * 5 + 7 = 162. Equal instances get equal hashes because the
        // same two fields are compared in equals.
        result = 31 * result + accountFilterListModel.hashCode()
        return result
    }

    public override fun toString(): String {
        return "AccountTransactionFilterListFragmentArgs(accountNumber=$accountNumber" +
                ", accountFilterListModel=$accountFilterListModel)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountTransactionFilterListFragmentArgs {
            // Setting the class loader lets the Bundle find the AccountFilterListModel class when
            // bundle.get below unparcels the model.
            bundle.setClassLoader(AccountTransactionFilterListFragmentArgs::class.java.classLoader)
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __accountFilterListModel : AccountFilterListModel?
            if (bundle.containsKey("accountFilterListModel")) {
                if (Parcelable::class.java.isAssignableFrom(AccountFilterListModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountFilterListModel::class.java)) {
                    // bundle.get returns an untyped value; the nullable cast throws
                    // ClassCastException if the key holds some other type, and it passes a stored
                    // null through to the check below.
                    __accountFilterListModel = bundle.get("accountFilterListModel") as
                            AccountFilterListModel?
                } else {
                    throw UnsupportedOperationException(AccountFilterListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value gets its own message, separate from an absent
                // key, but both throw because the model has no default.
                if (__accountFilterListModel == null) {
                    throw IllegalArgumentException("Argument \"accountFilterListModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountFilterListModel\" is missing and does not have an android:defaultValue")
            }
            return AccountTransactionFilterListFragmentArgs(__accountNumber,
                    __accountFilterListModel)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AccountTransactionFilterListFragmentArgs {
            val __accountNumber : String?
            if (savedStateHandle.contains("accountNumber")) {
                __accountNumber = savedStateHandle.get("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __accountFilterListModel : AccountFilterListModel?
            if (savedStateHandle.contains("accountFilterListModel")) {
                if (Parcelable::class.java.isAssignableFrom(AccountFilterListModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountFilterListModel::class.java)) {
                    // Unlike fromBundle, this path sets no class loader; the declared type of the
                    // variable sets the type of the value read from the handle.
                    __accountFilterListModel = savedStateHandle.get("accountFilterListModel")
                } else {
                    throw UnsupportedOperationException(AccountFilterListModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__accountFilterListModel == null) {
                    throw IllegalArgumentException("Argument \"accountFilterListModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountFilterListModel\" is missing and does not have an android:defaultValue")
            }
            return AccountTransactionFilterListFragmentArgs(__accountNumber,
                    __accountFilterListModel)
        }
    }
}
