/*
 * Exposes the navigation actions available from the collection preference screen. Every method
 * forwards directly to GfbnplNavDirections, so each NavDirections returned here is the same one
 * that shared set would build. The private constructor leaves the companion object as the only way
 * in. Optional arguments default to null, or to false for isClosure, and are passed through
 * unchanged and in the same order.
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference

import androidx.navigation.NavDirections

import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * Generated class from navGraph. Use this class to access related methods and fields.
 */
public class BNPLCollectionPreferenceFragmentDirections private constructor() {
  public companion object {
    public fun actionToBnplHomeFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplHomeFragment()

    public fun actionToBnplAccountsFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplAccountsFragment()

    public fun actionToBnplCardsFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplCardsFragment()

    /**
     * Both document arguments default to null, so calling this with no arguments forwards two
     * nulls.
     */
    public fun actionToBnplDocumentSignFragment(
      documentId: String? = null,
      documentName: String? = null,
    ): NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(
      documentId,
      documentName
    )

    public fun actionToBnplLoanDetailFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplLoanDetailFragment()

    public fun actionToBnplHelpFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplHelpFragment()

    /**
     * For example, actionToBnplPaymentFragment(true) forwards (true, null), and a call with no
     * arguments forwards (false, null).
     */
    public fun actionToBnplPaymentFragment(isClosure: Boolean = false,
        selectedAmount: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

    public fun actionToBnplCollectionPreferenceFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplCollectionPreferenceFragment()

    public fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

    public fun actionToBnplOverviewFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplOverviewFragment()

    /**
     * Unlike the other arguments, successModel has no default and must be supplied; it is
     * forwarded as given.
     */
    public fun actionToBnplSuccessFragment(successModel: SuccessModel): NavDirections =
        GfbnplNavDirections.actionToBnplSuccessFragment(successModel)

    public fun actionToBnplRetryFragment(): NavDirections =
        GfbnplNavDirections.actionToBnplRetryFragment()

    /**
     * actionType is nullable with a null default; actionToPreApprovalFragment below takes the same
     * shape.
     */
    public fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToLimitCheckFragment(actionType)

    public fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToPreApprovalFragment(actionType)
  }
}
