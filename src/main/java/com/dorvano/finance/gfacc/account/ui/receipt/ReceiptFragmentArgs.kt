/*
 * Holds the receipt screen's navigation arguments: a required operationRefNo and the optional
 * offSetDateTime and evuCode. It converts them to and from a Bundle or a SavedStateHandle under
 * the same three keys. The writers always store all three keys, even when a value is null. The
 * readers treat a missing optional key as null, so a round trip gives an equal data-class
 * instance. Both readers throw IllegalArgumentException when operationRefNo is missing or null.
 */
package com.dorvano.finance.gfacc.account.ui.receipt

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ReceiptFragmentArgs(
  public val operationRefNo: String,
  public val offSetDateTime: String? = null,
  public val evuCode: String? = null,
) : NavArgs {
  /**
   * ReceiptFragmentArgs("R1").toBundle() holds "R1", null and null. fromBundle on that bundle
   * returns ReceiptFragmentArgs("R1", null, null), which equals the original.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("operationRefNo", this.operationRefNo)
    result.putString("offSetDateTime", this.offSetDateTime)
    result.putString("evuCode", this.evuCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("operationRefNo", this.operationRefNo)
    result.set("offSetDateTime", this.offSetDateTime)
    result.set("evuCode", this.evuCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReceiptFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(ReceiptFragmentArgs::class.java.classLoader)
      val __operationRefNo : String?
      if (bundle.containsKey("operationRefNo")) {
        __operationRefNo = bundle.getString("operationRefNo")
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case below.
        if (__operationRefNo == null) {
          throw IllegalArgumentException("Argument \"operationRefNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationRefNo\" is missing and does not have an android:defaultValue")
      }
      val __offSetDateTime : String?
      if (bundle.containsKey("offSetDateTime")) {
        __offSetDateTime = bundle.getString("offSetDateTime")
      } else {
        __offSetDateTime = null
      }
      val __evuCode : String?
      if (bundle.containsKey("evuCode")) {
        __evuCode = bundle.getString("evuCode")
      } else {
        __evuCode = null
      }
      return ReceiptFragmentArgs(__operationRefNo, __offSetDateTime, __evuCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptFragmentArgs {
      val __operationRefNo : String?
      if (savedStateHandle.contains("operationRefNo")) {
        __operationRefNo = savedStateHandle.get<String?>("operationRefNo")
        if (__operationRefNo == null) {
          throw IllegalArgumentException("Argument \"operationRefNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationRefNo\" is missing and does not have an android:defaultValue")
      }
      val __offSetDateTime : String?
      if (savedStateHandle.contains("offSetDateTime")) {
        __offSetDateTime = savedStateHandle.get<String?>("offSetDateTime")
      } else {
        __offSetDateTime = null
      }
      val __evuCode : String?
      if (savedStateHandle.contains("evuCode")) {
        __evuCode = savedStateHandle.get<String?>("evuCode")
      } else {
        __evuCode = null
      }
      return ReceiptFragmentArgs(__operationRefNo, __offSetDateTime, __evuCode)
    }
  }
}
