/*
 * Exposes navigation actions from the digital statement screen, each one a companion function that
 * forwards its arguments unchanged to the matching function of GfbnplNavDirections and returns
 * that NavDirections. The class keeps no state and its constructor is private, so callers use only
 * the companion functions.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

/**
 * The constructor cannot be called from outside, so the actions are reached only through the
 * companion object.
 */
public class BNPLDigitalStatementFragmentDirections private constructor() {
  public companion object {
    public fun actionToBnplHome(): NavDirections = GfbnplNavDirections.actionToBnplHome()

    public fun actionToBnplDigitalStatement(): NavDirections =
        GfbnplNavDirections.actionToBnplDigitalStatement()

    public fun actionToBnplAgreement(): NavDirections = GfbnplNavDirections.actionToBnplAgreement()

    public
        /**
         * Both arguments default to null, so a call with no arguments forwards two nulls.
         */
        fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String? = null): NavDirections =
            GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId, documentName)

    public fun actionToBnplLimitInfo(): NavDirections = GfbnplNavDirections.actionToBnplLimitInfo()

    public fun actionToBnplHelp(): NavDirections = GfbnplNavDirections.actionToBnplHelp()

    public
        /**
         * A call with no arguments forwards isClosure false and a null selectedAmount.
         */
        fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? = null): NavDirections =
            GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

    public fun actionToBnplPaymentPlan(): NavDirections =
        GfbnplNavDirections.actionToBnplPaymentPlan()

    public
        fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
            GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

    public fun actionToBnplClose(): NavDirections = GfbnplNavDirections.actionToBnplClose()

    public
        /**
         * This is the only action here with a required argument, and the SuccessModel is passed
         * through as given.
         */
        fun actionToSuccessFragment(successModel: SuccessModel): NavDirections =
            GfbnplNavDirections.actionToSuccessFragment(successModel)

    public fun actionToBnplBack(): NavDirections = GfbnplNavDirections.actionToBnplBack()

    public
        fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
            GfbnplNavDirections.actionToLimitCheckFragment(actionType)

    public
        fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
            GfbnplNavDirections.actionToPreApprovalFragment(actionType)
  }
}
