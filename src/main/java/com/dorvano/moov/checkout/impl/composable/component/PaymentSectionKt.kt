/*
 * Keeps two composable lambdas for the payment section. One shows the debit card info popup
 * message only when its Boolean argument is true. The other previews PaymentSection from sample
 * providers, with every callback left empty. The field types show the Compose calling form, where
 * a Composer and an Int follow the lambda's own parameters.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.dorvano.moov.checkout.impl.R
import com.dorvano.moov.core.ui.component.InfoContainer
import com.dorvano.moov.paymentoption.shared.composable.component.CardPaymentSectionPreviewProvider

object `ComposableSingletons$PaymentSectionKt` {
    /**
     * Takes a ColumnScope and a flag; the scope is unused, and only the flag decides whether
     * anything is emitted.
     */
    @JvmField
    var debitCardInfoContent: Function4<ColumnScope, Boolean, Composer, Int, Any?> =
        composableLambdaInstance(
            75308447, false,
            @Composable { it: ColumnScope, state: Boolean ->
                if (state) {
                    // When the flag is false this lambda emits nothing, so the info container
                    // shows or hides as the flag changes across recompositions.
                    InfoContainer(
                        text = stringResource(R.string.moov_checkout_debit_card_info_popup_message),
                    )
                }
            }
        )

    /**
     * Takes no parameters of its own, so its type carries only the Composer and the Int.
     */
    @JvmField
    var paymentSectionPreview: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -2022599955,
            false,
            @Composable {
                // Debit is set active, and all six handlers ignore their input, so edits made in
                // this preview are not passed anywhere.
                PaymentSection(
                    cardPayment = CardPaymentSectionPreviewProvider.sample(),
                    installmentSection = InstallmentSectionPreviewProvider.sample(),
                    getirMoneyContainer = GetirMoneyContainerPreviewProvider.sample(),
                    isDebitActive = true,
                    onCardNumberChanged = {},
                    onHolderNameChanged = {},
                    onExpired = {},
                    onCvcChanged = {},
                    onInstallmentChanged = {},
                    onDebitCardSwitched = {},
                )
            }
        )
}
