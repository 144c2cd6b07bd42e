/*
 * Supplies the payment screen with navigation actions, each returning a NavDirections from
 * GfbnplNavDirections that callers hand to a navigation controller. Nothing is stored here: every
 * function forwards its arguments unchanged and returns whatever the shared object builds.
 */
package com.dorvano.finance.gfbnpl.ui.payment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

@StabilityInferred(parameters = 1)
public class BNPLPaymentFragmentDirections private constructor() {
  /**
   * The private constructor means no instance can be made, so these functions are called on the
   * class name, as in BNPLPaymentFragmentDirections.actionToBnplInfoFragment().
   */
  public companion object {
    public fun actionToBnplHomeFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplHomeFragment()

    public fun actionToBnplInfoFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplInfoFragment()

    public fun actionToBnplSuccessFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplSuccessFragment()

    /**
     * Both arguments default to null and are passed on as given, so a call with no arguments
     * forwards two nulls.
     */
    public fun actionToBnplDocumentSignFragment(documentId: String? = null,
        documentName: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId, documentName)

    public fun actionToBnplCancelFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplCancelFragment()

    public fun actionToBnplDetailFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplDetailFragment()

    /**
     * isClosure defaults to false and selectedAmount to null; both reach GfbnplNavDirections
     * unchanged.
     */
    public fun actionToBnplPaymentFragment(isClosure: Boolean = false,
        selectedAmount: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

    public fun actionToBnplLimitFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplLimitFragment()

    public fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

    public fun actionToBnplAgreementFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplAgreementFragment()

    /**
     * Calls the actionToBnplSuccessFragment overload that takes a SuccessModel, unlike
     * actionToBnplSuccessFragment above, which passes no model.
     */
    public fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
        GfbnplNavDirections.actionToBnplSuccessFragment(successModel)

    public fun actionToBnplContractFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplContractFragment()

    /**
     * actionType defaults to null here and in actionToPreApprovalFragment below.
     */
    public fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToLimitCheckFragment(actionType)

    public fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToPreApprovalFragment(actionType)
  }
}
