/*
 * Holds the three optional string arguments of the crypto init screen and converts them to and
 * from a Bundle and a SavedStateHandle. The writers and their matching readers use the same three
 * keys, so a value written by one is read back by its pair, and a key that is missing comes back
 * as null. For example, CryptoInitFragmentArgs(source = "x") written with toSavedStateHandle and
 * read with fromSavedStateHandle gives back an equal data class instance: source is "x" and the
 * other two fields are null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CryptoInitFragmentArgs(
  public val source: String? = null,
  public val companyId: String? = null,
  public val registeredBillId: String? = null,
) : NavArgs {
  /**
   * All three keys are written even when their values are null, so the result always contains
   * every key.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("source", this.source)
    result.putString("companyId", this.companyId)
    result.putString("registeredBillId", this.registeredBillId)
    return result
  }

  /**
   * Uses the same key strings as toBundle. Renaming a key in one place without the others would
   * make the matching reader return null for it.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["source"] = this.source
    result["companyId"] = this.companyId
    result["registeredBillId"] = this.registeredBillId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CryptoInitFragmentArgs {
      // Sets the class loader before any value is read, so unmarshalling uses this class's loader.
      bundle.classLoader = CryptoInitFragmentArgs::class.java.classLoader
      // A missing key and a key stored with a null value both end up as null, so the constructed
      // object cannot tell these two cases apart.
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
      } else {
        __source = null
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
      return CryptoInitFragmentArgs(
          source = __source,
          companyId = __companyId,
          registeredBillId = __registeredBillId,
          )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CryptoInitFragmentArgs {
      // Same pattern as fromBundle, minus the class-loader step. Each key is read only if the
      // handle contains it, and null is used otherwise.
      val __source : String?
      if (savedStateHandle.contains("source")) {
        __source = savedStateHandle["source"]
      } else {
        __source = null
      }
      val __companyId : String?
      if (savedStateHandle.contains("companyId")) {
        __companyId = savedStateHandle["companyId"]
      } else {
        __companyId = null
      }
      val __registeredBillId : String?
      if (savedStateHandle.contains("registeredBillId")) {
        __registeredBillId = savedStateHandle["registeredBillId"]
      } else {
        __registeredBillId = null
      }
      return CryptoInitFragmentArgs(
          source = __source,
          companyId = __companyId,
          registeredBillId = __registeredBillId,
          )
    }
  }
}
