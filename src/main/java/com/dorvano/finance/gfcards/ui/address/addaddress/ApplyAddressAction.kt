/*
 * Deferred action that, when run, moves the fragment on using the agreement flag and request id
 * from a set-address result.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSetAddressModel

private class ApplyAddressAction(
    private val fragment: CardApplicationAddAddressFragment,
    private val model: CardApplicationSetAddressModel,
) : Function0<Unit> {
    /**
     * Both fields are read from the model only when invoked.
     */
    override operator fun invoke(): Unit = fragment.navigateAfterUpdate(model.showAgreement, model.requestId)
}
