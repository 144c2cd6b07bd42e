/*
 * Deferred action that, like HandleAgreementAction, opens the courier status screen, here for the
 * request id of a summary address update result.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import com.dorvano.finance.gfcards.domain.model.cardApplication.SummaryUpdateAddressModel

private class HandleSummaryUpdateAction(
    private val fragment: CardApplicationAddAddressFragment,
    private val model: SummaryUpdateAddressModel,
) : Function0<Unit> {
    override operator fun invoke(): Unit = fragment.openCourierStatus(model.requestId)
}
