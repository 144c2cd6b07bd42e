/*
 * Converts the seven optional arguments of the transaction detail screen between a typed object
 * and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each property
 * under a key equal to its name, and fromBundle and fromSavedStateHandle read those same keys
 * back, so a key string changed on one side alone makes that value come back as null. A missing
 * key reads as null, which matches the constructor defaults. The wrapper is stored as a Parcelable
 * when its class implements Parcelable and as a Serializable otherwise;
 * TransactionDetailRequestWrapper is Parcelable, so the first branch is the one taken.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Arguments of the transaction detail screen, readable from and writable to a [Bundle] or a
 * [SavedStateHandle].
 */
data class TransactionDetailFragmentArgs(
  val transactionDetailRequestWrapper: TransactionDetailRequestWrapper? = null,
  val id: String? = null,
  val shadowCardNumber: String? = null,
  val transactionDescription: String? = null,
  val cardType: String? = null,
  val currentInstallmentCount: String? = null,
  val isFromCommArea: String? = null
) : NavArgs {
  /**
   * Writes all seven properties, including null ones, so every key exists in the result and
   * fromBundle finds each one with containsKey.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the wrapper's class, not at the value, so a null wrapper is still written
    // under its key as a null Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java)) {
      result.putParcelable("transactionDetailRequestWrapper",
          this.transactionDetailRequestWrapper as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java)) {
      result.putSerializable("transactionDetailRequestWrapper",
          this.transactionDetailRequestWrapper as Serializable?)
    }
    // A null String is still stored under its key, and getString in fromBundle then returns that
    // null.
    result.putString("id", this.id)
    result.putString("shadowCardNumber", this.shadowCardNumber)
    result.putString("transactionDescription", this.transactionDescription)
    result.putString("cardType", this.cardType)
    result.putString("currentInstallmentCount", this.currentInstallmentCount)
    result.putString("isFromCommArea", this.isFromCommArea)
    return result
  }

  /**
   * Writes the same keys as toBundle, in the same way, into a new SavedStateHandle that
   * fromSavedStateHandle reads back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java)) {
      result.set("transactionDetailRequestWrapper",
          this.transactionDetailRequestWrapper as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java)) {
      result.set("transactionDetailRequestWrapper",
          this.transactionDetailRequestWrapper as Serializable?)
    }
    result.set("id", this.id)
    result.set("shadowCardNumber", this.shadowCardNumber)
    result.set("transactionDescription", this.transactionDescription)
    result.set("cardType", this.cardType)
    result.set("currentInstallmentCount", this.currentInstallmentCount)
    result.set("isFromCommArea", this.isFromCommArea)
    return result
  }

  companion object {
    /**
     * Any key that is present gives its stored value and any missing key gives null, so an empty
     * Bundle yields an object equal to TransactionDetailFragmentArgs().
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionDetailFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel the app's own
      // Parcelable wrapper class; without it, unparcelling could fail with a
      // ClassNotFoundException.
      bundle.classLoader = TransactionDetailFragmentArgs::class.java.classLoader
      val __transactionDetailRequestWrapper : TransactionDetailRequestWrapper?
      if (bundle.containsKey("transactionDetailRequestWrapper")) {
        // The exception below is thrown only when the key is present and the wrapper class
        // implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java)) {
          // The cast is to a nullable type, so a null stored under the key stays null, while a
          // value of any other type throws ClassCastException.
          __transactionDetailRequestWrapper = bundle.get("transactionDetailRequestWrapper") as
              TransactionDetailRequestWrapper?
        } else {
          throw UnsupportedOperationException(TransactionDetailRequestWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __transactionDetailRequestWrapper = null
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        // getString returns null both for a stored null and for a value under this key that is not
        // a String.
        __id = bundle.getString("id")
      } else {
        __id = null
      }
      val __shadowCardNumber : String?
      if (bundle.containsKey("shadowCardNumber")) {
        __shadowCardNumber = bundle.getString("shadowCardNumber")
      } else {
        __shadowCardNumber = null
      }
      val __transactionDescription : String?
      if (bundle.containsKey("transactionDescription")) {
        __transactionDescription = bundle.getString("transactionDescription")
      } else {
        __transactionDescription = null
      }
      val __cardType : String?
      if (bundle.containsKey("cardType")) {
        __cardType = bundle.getString("cardType")
      } else {
        __cardType = null
      }
      val __currentInstallmentCount : String?
      if (bundle.containsKey("currentInstallmentCount")) {
        __currentInstallmentCount = bundle.getString("currentInstallmentCount")
      } else {
        __currentInstallmentCount = null
      }
      val __isFromCommArea : String?
      if (bundle.containsKey("isFromCommArea")) {
        __isFromCommArea = bundle.getString("isFromCommArea")
      } else {
        __isFromCommArea = null
      }
      return TransactionDetailFragmentArgs(__transactionDetailRequestWrapper, __id,
          __shadowCardNumber, __transactionDescription, __cardType, __currentInstallmentCount,
          __isFromCommArea)
    }

    /**
     * Applies the same rules as fromBundle to a SavedStateHandle: each present key gives its
     * value, and each missing key gives null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TransactionDetailFragmentArgs {
      val __transactionDetailRequestWrapper : TransactionDetailRequestWrapper?
      if (savedStateHandle.contains("transactionDetailRequestWrapper")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionDetailRequestWrapper::class.java)) {
          __transactionDetailRequestWrapper = savedStateHandle.get<TransactionDetailRequestWrapper?>("transactionDetailRequestWrapper")
        } else {
          throw UnsupportedOperationException(TransactionDetailRequestWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __transactionDetailRequestWrapper = null
      }
      val __id : String?
      if (savedStateHandle.contains("id")) {
        __id = savedStateHandle.get<String?>("id")
      } else {
        __id = null
      }
      val __shadowCardNumber : String?
      if (savedStateHandle.contains("shadowCardNumber")) {
        __shadowCardNumber = savedStateHandle.get<String?>("shadowCardNumber")
      } else {
        __shadowCardNumber = null
      }
      val __transactionDescription : String?
      if (savedStateHandle.contains("transactionDescription")) {
        __transactionDescription = savedStateHandle.get<String?>("transactionDescription")
      } else {
        __transactionDescription = null
      }
      val __cardType : String?
      if (savedStateHandle.contains("cardType")) {
        __cardType = savedStateHandle.get<String?>("cardType")
      } else {
        __cardType = null
      }
      val __currentInstallmentCount : String?
      if (savedStateHandle.contains("currentInstallmentCount")) {
        __currentInstallmentCount = savedStateHandle.get<String?>("currentInstallmentCount")
      } else {
        __currentInstallmentCount = null
      }
      val __isFromCommArea : String?
      if (savedStateHandle.contains("isFromCommArea")) {
        __isFromCommArea = savedStateHandle.get<String?>("isFromCommArea")
      } else {
        __isFromCommArea = null
      }
      // Arguments go by position in constructor order; six of them are Strings, so swapping two of
      // those would still compile and would silently mix up the fields.
      return TransactionDetailFragmentArgs(__transactionDetailRequestWrapper, __id,
          __shadowCardNumber, __transactionDescription, __cardType, __currentInstallmentCount,
          __isFromCommArea)
    }
  }
}
