/*
 * Builds the navigation actions that leave the income screen: one to card confirmation that
 * carries four string arguments, and one to the transaction screen with no arguments; both resolve
 * to action IDs from the generated R class.
 */
package com.dorvano.finance.gfdob.presentation.common.income

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorvano.finance.gfdob.R

class IncomeFragmentDirections private constructor() {
  public companion object {
    /**
     * The other-limit argument defaults to null, and that null is still written into the bundle
     * under its key.
     */
    public fun actionDOBEarningsInformationFragmentToCardConfirmationFragment(
      titleKey: String,
      detailKey: String,
      creditCardLimit: String,
      creditCardOtherLimit: String? = null,
    ): NavDirections = ActionDOBEarningsInformationFragmentToCardConfirmationFragment(titleKey, detailKey, creditCardLimit, creditCardOtherLimit)

    public fun actionDOBEarningsInformationToTransactionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionDOBEarningsInformationToTransactionFragment)
  }

  public data class ActionDOBEarningsInformationFragmentToCardConfirmationFragment(
    public val titleKey: String,
    public val detailKey: String,
    public val creditCardLimit: String,
    public val creditCardOtherLimit: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_DOBEarningsInformationFragment_to_cardConfirmationFragment

    /**
     * Builds a new Bundle on every read, keyed by the property names, so the target screen must
     * read titleKey, detailKey, creditCardLimit and creditCardOtherLimit under those exact
     * strings.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("titleKey", this.titleKey)
        result.putString("detailKey", this.detailKey)
        result.putString("creditCardLimit", this.creditCardLimit)
        result.putString("creditCardOtherLimit", this.creditCardOtherLimit)
        return result
      }
  }
}
