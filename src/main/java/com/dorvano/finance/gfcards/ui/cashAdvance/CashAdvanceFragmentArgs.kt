/*
 * Carries the three cash-advance screen arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys "cardId", "saveMasakModel" and "fromCashAdvanceList". The
 * to-methods write every field, and the from-methods read each key back. When a key is absent, the
 * from-methods fall back to the constructor defaults (null, null, false), so a round trip gives an
 * equal object. How saveMasakModel is stored depends on whether SaveMasakModel implements
 * Parcelable or Serializable, which each call checks at run time.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel
import java.io.Serializable

data class CashAdvanceFragmentArgs(
    val cardId: String? = null,
    val saveMasakModel: SaveMasakModel? = null,
    val fromCashAdvanceList: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("cardId", this.cardId)
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If
        // SaveMasakModel implements neither, no saveMasakModel entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(SaveMasakModel::class.java)) {
            // A null saveMasakModel is still written as a null entry, so containsKey is true on
            // read and fromBundle yields null.
            __result.putParcelable("saveMasakModel", this.saveMasakModel as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaveMasakModel::class.java)) {
            __result.putSerializable("saveMasakModel", this.saveMasakModel as? Serializable)
        }
        __result.putBoolean("fromCashAdvanceList", this.fromCashAdvanceList)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["cardId"] = this.cardId
        if (Parcelable::class.java.isAssignableFrom(SaveMasakModel::class.java)) {
            __result["saveMasakModel"] = this.saveMasakModel as? Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SaveMasakModel::class.java)) {
            __result["saveMasakModel"] = this.saveMasakModel as? Serializable
        }
        __result["fromCashAdvanceList"] = this.fromCashAdvanceList
        return __result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CashAdvanceFragmentArgs {
            // The class loader is set before any read so that a Parcelable saveMasakModel can be
            // unmarshalled with this app's classes.
            bundle.classLoader = CashAdvanceFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
            } else {
                __cardId = null
            }
            val __saveMasakModel : SaveMasakModel?
            if (bundle.containsKey("saveMasakModel")) {
                if (Parcelable::class.java.isAssignableFrom(SaveMasakModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SaveMasakModel::class.java)) {
                    // The cast throws ClassCastException if another type is stored under the key;
                    // the else branch is reached only when SaveMasakModel implements neither
                    // interface.
                    __saveMasakModel = bundle.get("saveMasakModel") as SaveMasakModel?
                } else {
                    throw UnsupportedOperationException(SaveMasakModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __saveMasakModel = null
            }
            val __fromCashAdvanceList : Boolean
            if (bundle.containsKey("fromCashAdvanceList")) {
                // getBoolean returns false for a key that holds null, so a present-but-null flag
                // reads as false here, unlike in fromSavedStateHandle.
                __fromCashAdvanceList = bundle.getBoolean("fromCashAdvanceList")
            } else {
                __fromCashAdvanceList = false
            }
            return CashAdvanceFragmentArgs(__cardId, __saveMasakModel, __fromCashAdvanceList)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashAdvanceFragmentArgs {
            val __cardId : String?
            if (savedStateHandle.contains("cardId")) {
                __cardId = savedStateHandle["cardId"]
            } else {
                __cardId = null
            }
            val __saveMasakModel : SaveMasakModel?
            if (savedStateHandle.contains("saveMasakModel")) {
                if (Parcelable::class.java.isAssignableFrom(SaveMasakModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SaveMasakModel::class.java)) {
                    __saveMasakModel = savedStateHandle["saveMasakModel"]
                } else {
                    throw UnsupportedOperationException(SaveMasakModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __saveMasakModel = null
            }
            // The type is nullable because the handle lookup returns Boolean?; the null check
            // below guarantees the non-null Boolean the constructor needs.
            val __fromCashAdvanceList : Boolean?
            if (savedStateHandle.contains("fromCashAdvanceList")) {
                __fromCashAdvanceList = savedStateHandle["fromCashAdvanceList"]
                if (__fromCashAdvanceList == null) {
                    // A key that exists with a null value is rejected rather than defaulted. For
                    // example, handle["fromCashAdvanceList"] = null throws here, while an absent
                    // key gives false.
                    throw IllegalArgumentException("Argument \"fromCashAdvanceList\" of type boolean does not support null values")
                }
            } else {
                __fromCashAdvanceList = false
            }
            return CashAdvanceFragmentArgs(__cardId, __saveMasakModel, __fromCashAdvanceList)
        }
    }
}
