/*
 * Deferred action that opens the courier status screen for the request id carried by an
 * accept-agreement result.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel

private class HandleAgreementAction(
    private val fragment: CardApplicationAddAddressFragment,
    private val model: AcceptAgreementModel,
) : Function0<Unit> {
    override operator fun invoke(): Unit = fragment.openCourierStatus(model.requestId)
}
