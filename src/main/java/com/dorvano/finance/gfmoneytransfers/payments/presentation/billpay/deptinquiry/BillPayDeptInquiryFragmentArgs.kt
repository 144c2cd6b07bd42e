/*
 * Holds the BillPayDeptInquiry screen's seven optional string arguments and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a
 * key spelled like its property, and fromBundle and fromSavedStateHandle read the same keys back.
 * A missing key becomes null, so a write followed by a read gives an instance equal to the first.
 * The literal keys are the only link between the writers and the readers, so renaming one in a
 * single place silently drops that value.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class it compares by value, so args rebuilt from a Bundle equal the ones that were
 * written.
 */
public data class BillPayDeptInquiryFragmentArgs(
  public val inputFieldValues: String? = null,
  public val isAutoPayment: String? = null,
  public val companyId: String? = null,
  public val registeredBillId: String? = null,
  public val instructionId: String? = null,
  public val nickName: String? = null,
  public val source: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one fromBundle reads; a null field is still stored, so the key is
    // present with a null value.
    result.putString("inputFieldValues", this.inputFieldValues)
    result.putString("isAutoPayment", this.isAutoPayment)
    result.putString("companyId", this.companyId)
    result.putString("registeredBillId", this.registeredBillId)
    result.putString("instructionId", this.instructionId)
    result.putString("nickName", this.nickName)
    result.putString("source", this.source)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys as toBundle, so fromSavedStateHandle reads values stored this way under
    // the names it expects.
    val result = SavedStateHandle()
    result.set("inputFieldValues", this.inputFieldValues)
    result.set("isAutoPayment", this.isAutoPayment)
    result.set("companyId", this.companyId)
    result.set("registeredBillId", this.registeredBillId)
    result.set("instructionId", this.instructionId)
    result.set("nickName", this.nickName)
    result.set("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BillPayDeptInquiryFragmentArgs {
      // Sets the loader the Bundle uses when unparceling its values before any key is read.
      bundle.setClassLoader(BillPayDeptInquiryFragmentArgs::class.java.classLoader)
      val __inputFieldValues : String?
      if (bundle.containsKey("inputFieldValues")) {
        __inputFieldValues = bundle.getString("inputFieldValues")
      } else {
        __inputFieldValues = null
      }
      val __isAutoPayment : String?
      if (bundle.containsKey("isAutoPayment")) {
        __isAutoPayment = bundle.getString("isAutoPayment")
      } else {
        __isAutoPayment = null
      }
      val __companyId : String?
      if (bundle.containsKey("companyId")) {
        __companyId = bundle.getString("companyId")
      } else {
        __companyId = null
      }
      val __registeredBillId : String?
      if (bundle.containsKey("registeredBillId")) {
        __registeredBillId = bundle.getString("registeredBillId")
      } else {
        __registeredBillId = null
      }
      val __instructionId : String?
      if (bundle.containsKey("instructionId")) {
        __instructionId = bundle.getString("instructionId")
      } else {
        __instructionId = null
      }
      val __nickName : String?
      if (bundle.containsKey("nickName")) {
        __nickName = bundle.getString("nickName")
      } else {
        __nickName = null
      }
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
      }
      // The constructor is called by position, so these values must follow the order of the
      // property declarations.
      return BillPayDeptInquiryFragmentArgs(__inputFieldValues, __isAutoPayment, __companyId,
          __registeredBillId, __instructionId, __nickName, __source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BillPayDeptInquiryFragmentArgs {
      val __inputFieldValues : String?
      if (savedStateHandle.contains("inputFieldValues")) {
        __inputFieldValues = savedStateHandle.get<String?>("inputFieldValues")
      } else {
        __inputFieldValues = null
      }
      val __isAutoPayment : String?
      if (savedStateHandle.contains("isAutoPayment")) {
        __isAutoPayment = savedStateHandle.get<String?>("isAutoPayment")
      } else {
        __isAutoPayment = null
      }
      val __companyId : String?
      if (savedStateHandle.contains("companyId")) {
        __companyId = savedStateHandle.get<String?>("companyId")
      } else {
        __companyId = null
      }
      val __registeredBillId : String?
      if (savedStateHandle.contains("registeredBillId")) {
        __registeredBillId = savedStateHandle.get<String?>("registeredBillId")
      } else {
        __registeredBillId = null
      }
      val __instructionId : String?
      if (savedStateHandle.contains("instructionId")) {
        __instructionId = savedStateHandle.get<String?>("instructionId")
      } else {
        __instructionId = null
      }
      val __nickName : String?
      if (savedStateHandle.contains("nickName")) {
        __nickName = savedStateHandle.get<String?>("nickName")
      } else {
        __nickName = null
      }
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle.get<String?>("source")
      } else {
        __source = null
      }
      // The order must match the constructor here as well, or values land in the wrong String?
      // fields without any compile error.
      return BillPayDeptInquiryFragmentArgs(__inputFieldValues, __isAutoPayment, __companyId,
          __registeredBillId, __instructionId, __nickName, __source)
    }
  }
}
