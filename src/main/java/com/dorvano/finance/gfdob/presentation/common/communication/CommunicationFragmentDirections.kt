/*
 * Builds the navigation action from the personal information step to the OTP verification step. It
 * packs the phone number, the OTP timeout and the product type into the action's argument bundle,
 * under keys that match the parameter names.
 */
package com.dorvano.finance.gfdob.presentation.common.communication

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

/**
 * The private constructor means this class is never instantiated, so callers use only the nested
 * action class and the companion factory.
 */
public class CommunicationFragmentDirections private constructor() {
  public data class ActionDOBPersonalInformationToDOBVerifyOtpFragment(
    val phoneNumber: String,
    val otpTimeoutValue: String?,
    val productType: String? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionDOBPersonalInformationToDOBVerifyOtpFragment

    /**
     * Each read builds a fresh Bundle. A null otpTimeoutValue or productType is still written, as
     * a null string under its key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("otpTimeoutValue", this.otpTimeoutValue)
        result.putString("productType", this.productType)
        return result
      }
  }

  public companion object {
    /**
     * Returns the action typed as NavDirections, so callers can hand it to navigation without
     * depending on the data class.
     */
    public fun actionDOBPersonalInformationToDOBVerifyOtpFragment(
      phoneNumber: String,
      otpTimeoutValue: String?,
      productType: String? = null
    ): NavDirections =
        ActionDOBPersonalInformationToDOBVerifyOtpFragment(phoneNumber, otpTimeoutValue, productType)
  }
}
