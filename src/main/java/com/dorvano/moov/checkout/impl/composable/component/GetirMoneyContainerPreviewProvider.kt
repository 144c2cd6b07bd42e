/*
 * Supplies one fixed MoovMixedPayment sample to the Getir Money row preview.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.dorvano.moov.paymentoption.shared.domain.model.MoovMixedPayment

internal class GetirMoneyContainerPreviewProvider : PreviewParameterProvider<MoovMixedPayment> {

    /**
     * Each read builds a new sequence, but it always yields the same companion sample object.
     */
    override val values: Sequence<MoovMixedPayment>
        get() = sequenceOf(sample)

    companion object {
        // balanceText is a literal here and is not derived from balance.
        val sample = MoovMixedPayment(
            balance = 1250.75,
            description = "Online purchase at Electronics Store",
            balanceText = "\$1,250.75"
        )
    }
}
