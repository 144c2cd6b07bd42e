/*
 * Carries the two arguments of the loan documents screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "uniqueAccountID" and "tuppleMap". The writers always store
 * both keys, even when a value is null, and the readers require both keys to be present, so the
 * output of toBundle or toSavedStateHandle reads back into an equal instance. The tuppleMap value
 * is stored as Parcelable when MasakTupleModel implements that interface, and as Serializable
 * otherwise. When it implements neither, UnsupportedOperationException is thrown.
 */
package com.dorvano.finance.gfloans.prensentation.application.document

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcommon.masak.domain.model.MasakTupleModel
import java.io.Serializable

data class LoanDocumentsFragmentArgs(
    val uniqueAccountID: String?,
    val tuppleMap: MasakTupleModel?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uniqueAccountID", this.uniqueAccountID)
        // The check is on the declared class, not on the instance, so every call takes the same
        // branch. A null tuppleMap passes through the nullable cast and is stored as a null value
        // under its key.
        if (Parcelable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
            result.putParcelable("tuppleMap", this.tuppleMap as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
                throw UnsupportedOperationException(MasakTupleModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("tuppleMap", this.tuppleMap as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same key names and the same
     * Parcelable-then-Serializable choice, so fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("uniqueAccountID", this.uniqueAccountID)
        if (Parcelable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
            result.set("tuppleMap", this.tuppleMap as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
                throw UnsupportedOperationException(MasakTupleModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.set("tuppleMap", this.tuppleMap as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanDocumentsFragmentArgs {
            var uniqueAccountID: String?
            var tuppleMap: MasakTupleModel?
            bundle.setClassLoader(LoanDocumentsFragmentArgs::class.java.getClassLoader())
            // Only the presence of each key is checked, not its value. A key holding null gives a
            // null field, while a missing key throws IllegalArgumentException. uniqueAccountID is
            // checked first, so a bundle lacking both keys reports that one.
            if (bundle.containsKey("uniqueAccountID")) {
                uniqueAccountID = bundle.getString("uniqueAccountID")
                if (bundle.containsKey("tuppleMap")) {
                    if (!Parcelable::class.java.isAssignableFrom(MasakTupleModel::class.java) && 
                        !Serializable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
                        throw UnsupportedOperationException(MasakTupleModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // The cast throws ClassCastException if the stored value is of another type.
                    tuppleMap = bundle.get("tuppleMap") as MasakTupleModel?
                } else {
                    throw IllegalArgumentException("Required argument \"tuppleMap\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uniqueAccountID\" is missing and does not have an android:defaultValue")
            }
            return LoanDocumentsFragmentArgs(uniqueAccountID, tuppleMap)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoanDocumentsFragmentArgs {
            var uniqueAccountID: String?
            var tuppleMap: MasakTupleModel?
            if (savedStateHandle.contains("uniqueAccountID")) {
                uniqueAccountID = savedStateHandle.get("uniqueAccountID")
                if (savedStateHandle.contains("tuppleMap")) {
                    if (!Parcelable::class.java.isAssignableFrom(MasakTupleModel::class.java) && 
                        !Serializable::class.java.isAssignableFrom(MasakTupleModel::class.java)) {
                        throw UnsupportedOperationException(MasakTupleModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    tuppleMap = savedStateHandle.get("tuppleMap") as MasakTupleModel?
                } else {
                    throw IllegalArgumentException("Required argument \"tuppleMap\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uniqueAccountID\" is missing and does not have an android:defaultValue")
            }
            return LoanDocumentsFragmentArgs(uniqueAccountID, tuppleMap)
        }
    }
}
