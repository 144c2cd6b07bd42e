/*
 * Exposes the navigation actions available from the settings screen as static-style factories.
 * Each one delegates to GfbnplNavDirections and passes its arguments through unchanged, so a
 * change to a destination's arguments belongs there.
 */
package com.dorvano.finance.gfbnpl.ui.settings

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The private constructor leaves the companion functions as the only entry points, and no instance
 * is ever needed.
 */
class BNPLSettingsFragmentDirections private constructor() {
  companion object {
    fun actionToBnplHomeFragment(): NavDirections = GfbnplNavDirections.actionToBnplHomeFragment()

    fun actionToBnplLimitFragment(): NavDirections = GfbnplNavDirections.actionToBnplLimitFragment()

    fun actionToBnplInfoFragment(): NavDirections = GfbnplNavDirections.actionToBnplInfoFragment()

    /**
     * Both document arguments default to null, so callers may omit either one.
     */
    fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? = null):
        NavDirections = GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId, documentName)

    fun actionToBnplFaqFragment(): NavDirections = GfbnplNavDirections.actionToBnplFaqFragment()

    fun actionToBnplTermsFragment(): NavDirections = GfbnplNavDirections.actionToBnplTermsFragment()

    /**
     * Called with no arguments, this builds a non-closure payment with no preselected amount.
     */
    fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? = null):
        NavDirections = GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

    fun actionToBnplLoanFragment(): NavDirections = GfbnplNavDirections.actionToBnplLoanFragment()

    /**
     * The accountNumber passed here is what BNPLSettingsFragmentArgs later reads back, and it is
     * null when omitted.
     */
    fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

    fun actionToBnplCardFragment(): NavDirections = GfbnplNavDirections.actionToBnplCardFragment()

    /**
     * Unlike the other actions, this one has no default, so a SuccessModel must always be
     * supplied.
     */
    fun actionToBnplSuccessFragment(successModel: SuccessModel): NavDirections =
        GfbnplNavDirections.actionToBnplSuccessFragment(successModel)

    fun actionToBnplBackFragment(): NavDirections = GfbnplNavDirections.actionToBnplBackFragment()

    fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToLimitCheckFragment(actionType)

    fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToPreApprovalFragment(actionType)
  }
}
