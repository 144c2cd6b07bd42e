/*
 * Holds the two required navigation arguments for the account closure screen, an account number
 * and confirmation view data, and converts them to and from a Bundle or a SavedStateHandle under
 * the keys "accountNumber" and "confirmationData". The two writers and the two readers must use
 * the same keys, so that a round trip restores equal values. For confirmationData, each method
 * checks at runtime whether GFAccountConfirmationViewData is Parcelable or Serializable and throws
 * UnsupportedOperationException when it is neither. When reading, a missing or null argument
 * throws IllegalArgumentException.
 */
package com.dorvano.finance.gfacc.account.ui.accountclosure

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import java.io.Serializable

data class AccountClosureFragmentArgs(
  val accountNumber: String,
  val confirmationData: GFAccountConfirmationViewData
) : NavArgs {
  /**
   * CAST_NEVER_SUCCEEDS is suppressed because each cast below runs only after isAssignableFrom has
   * shown that the type implements that interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java)) {
      result.putParcelable("confirmationData", this.confirmationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java)) {
      result.putSerializable("confirmationData", this.confirmationData as Serializable)
    } else {
      throw UnsupportedOperationException(GFAccountConfirmationViewData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This writes the same keys as toBundle so that fromSavedStateHandle can read them back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountNumber", this.accountNumber)
    if (Parcelable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java)) {
      result.set("confirmationData", this.confirmationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java)) {
      result.set("confirmationData", this.confirmationData as Serializable)
    } else {
      throw UnsupportedOperationException(GFAccountConfirmationViewData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountClosureFragmentArgs {
      // Setting the class loader to this class's loader lets the bundle unmarshal the confirmation
      // data class when it is read below.
      bundle.setClassLoader(AccountClosureFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        // containsKey alone does not prove a value, because the key can be present with a null
        // value, and that case is rejected as well.
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      val __confirmationData : GFAccountConfirmationViewData?
      if (bundle.containsKey("confirmationData")) {
        if (Parcelable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java)) {
          // bundle.get returns whatever object was stored under the key, so the cast throws
          // ClassCastException if that object has a different type.
          __confirmationData = bundle.get("confirmationData") as GFAccountConfirmationViewData?
        } else {
          throw UnsupportedOperationException(GFAccountConfirmationViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__confirmationData == null) {
          throw IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue")
      }
      return AccountClosureFragmentArgs(__accountNumber, __confirmationData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AccountClosureFragmentArgs {
      // This follows fromBundle with the same keys and checks, but reads typed values straight
      // from the handle and sets no class loader.
      val __accountNumber : String?
      if (savedStateHandle.contains("accountNumber")) {
        __accountNumber = savedStateHandle["accountNumber"]
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      val __confirmationData : GFAccountConfirmationViewData?
      if (savedStateHandle.contains("confirmationData")) {
        if (Parcelable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(GFAccountConfirmationViewData::class.java)) {
          __confirmationData = savedStateHandle["confirmationData"]
        } else {
          throw UnsupportedOperationException(GFAccountConfirmationViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__confirmationData == null) {
          throw IllegalArgumentException("Argument \"confirmationData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationData\" is missing and does not have an android:defaultValue")
      }
      return AccountClosureFragmentArgs(__accountNumber, __confirmationData)
    }
  }
}
