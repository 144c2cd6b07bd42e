/*
 * Lists the navigation actions available from the document-signing screen. Each method only
 * forwards to the GfbnplNavDirections method of the same name and passes its arguments unchanged.
 * The private constructor means callers use the companion functions. For example,
 * actionToBnplPaymentFragment(isClosure = true) builds the same NavDirections as
 * GfbnplNavDirections.actionToBnplPaymentFragment(true, null).
 */
package com.dorvano.finance.gfbnpl.ui.application.documentsign

import androidx.navigation.NavDirections
import com.dorvano.finance.gfbnpl.GfbnplNavDirections
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel

public class BNPLDocumentSignFragmentDirections private constructor() {
  public companion object {
    public fun actionToStepA(): NavDirections = GfbnplNavDirections.actionToStepA()

    public fun actionToStepB(): NavDirections = GfbnplNavDirections.actionToStepB()

    public fun actionToStepC(): NavDirections = GfbnplNavDirections.actionToStepC()

    /**
     * Arguments that are left out are forwarded as null, so calling with none passes null for
     * both.
     */
    public fun actionToBnplDocumentSignFragment(documentId: String? = null, documentName: String?
        = null): NavDirections =
        GfbnplNavDirections.actionToBnplDocumentSignFragment(documentId, documentName)

    public fun actionToStepE(): NavDirections = GfbnplNavDirections.actionToStepE()

    public fun actionToStepF(): NavDirections = GfbnplNavDirections.actionToStepF()

    /**
     * isClosure defaults to false and selectedAmount to null when omitted.
     */
    public fun actionToBnplPaymentFragment(isClosure: Boolean = false, selectedAmount: String? =
        null): NavDirections =
        GfbnplNavDirections.actionToBnplPaymentFragment(isClosure, selectedAmount)

    public fun actionToStepH(): NavDirections = GfbnplNavDirections.actionToStepH()

    public fun actionToBnplSettingsFragment(accountNumber: String? = null): NavDirections =
        GfbnplNavDirections.actionToBnplSettingsFragment(accountNumber)

    public fun actionToStepJ(): NavDirections = GfbnplNavDirections.actionToStepJ()

    /**
     * This is the only action here with a required argument, so a SuccessModel must always be
     * supplied.
     */
    public fun actionToSuccessPage(successModel: SuccessModel): NavDirections =
        GfbnplNavDirections.actionToSuccessPage(successModel)

    public fun actionToStepL(): NavDirections = GfbnplNavDirections.actionToStepL()

    /**
     * This action and actionToPreApprovalFragment take the same optional actionType and forward it
     * as given.
     */
    public fun actionToLimitCheckFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToLimitCheckFragment(actionType)

    public fun actionToPreApprovalFragment(actionType: String? = null): NavDirections =
        GfbnplNavDirections.actionToPreApprovalFragment(actionType)
  }
}
