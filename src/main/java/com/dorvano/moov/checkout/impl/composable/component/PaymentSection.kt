/*
 * Renders the checkout payment area as one full-width column on the theme background: a card list
 * with a change-card button as its row content, then an optional mixed-payment container, then an
 * optional installment section. The function keeps no state of its own; the checked flag and plan
 * state come from the caller, and each click or toggle is handed back through the lambdas. The
 * paddings of the two optional blocks depend on each other, so the gap between them is exactly one
 * medium space.
 */
package com.dorvano.moov.checkout.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.moov.checkout.impl.R
import com.dorvano.moov.checkout.impl.domain.model.installment.PlanUiState
import com.dorvano.moov.paymentoption.shared.composable.component.CardPaymentSection
import com.dorvano.moov.paymentoption.shared.domain.model.MoovMixedPayment
import com.dorvano.moov.paymentoption.shared.domain.model.PaymentSectionItem

/**
 * A null payment or null state omits that block entirely, while the card list is always drawn,
 * even for an empty items list.
 */
@Composable
internal fun PaymentSection(
    items: List<PaymentSectionItem>,
    state: PlanUiState?,
    payment: MoovMixedPayment?,
    isMixedPaymentChecked: Boolean,
    onAddPaymentClick: (id: String) -> (Unit),
    onChangeCardClick: () -> Unit,
    onSinglePaymentClick: () -> Unit,
    onInstallmentClick: () -> Unit,
    onInstallmentItemClick: (id: String) -> Unit,
    onMixedPaymentCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.background),
    ) {
        CardPaymentSection(
            items = items,
            onAddPaymentClick = onAddPaymentClick,
            rowContent = {
                SecondaryButton(
                    text = stringResource(R.string.moov_paymentoptions_itemButtonChangeCardText),
                    onClick = onChangeCardClick,
                    size = ButtonSize.Small,
                    state = ButtonState.Enabled,
                )
            }
        ) { }
        // Bottom padding is medium only when no installment section follows. With both blocks
        // present, this side gets 0 and the installment block adds a medium top gap, so the space
        // is not doubled.
        payment?.let { paymentItem ->
            GetirMoneyContainer(
                payment = paymentItem,
                isMixedPaymentChecked = isMixedPaymentChecked,
                onMixedPaymentCheckedChange = onMixedPaymentCheckedChange,
                modifier = Modifier.padding(
                    start = AtlasTheme.spacing.medium,
                    end = AtlasTheme.spacing.medium,
                    bottom = if (state == null) AtlasTheme.spacing.medium else 0.dp
                ),
            )
        }
        // Top padding is 0 when there is no payment container above, because the card section
        // already sits directly over it. Otherwise it is medium, which is the single gap between
        // the two blocks.
        state?.let {
            InstallmentSection(
                state = it,
                onSinglePaymentClick = onSinglePaymentClick,
                onInstallmentClick = onInstallmentClick,
                onInstallmentItemClick = onInstallmentItemClick,
                modifier = Modifier.padding(
                        start = AtlasTheme.spacing.medium,
                        top = if (payment == null) 0.dp else AtlasTheme.spacing.medium,
                        end = AtlasTheme.spacing.medium,
                        bottom = AtlasTheme.spacing.medium
                    ),
            )
        }
    }
}

/**
 * Nulls and an empty list mean the preview shows only the card section, with no optional blocks.
 */
@Preview(showBackground = true)
@Composable
private fun PaymentSectionPreview() {
    AtlasTheme {
        PaymentSection(
            items = emptyList(),
            state = null,
            payment = null,
            isMixedPaymentChecked = false,
            onAddPaymentClick = {},
            onChangeCardClick = {},
            onSinglePaymentClick = {},
            onInstallmentClick = {},
            onInstallmentItemClick = {},
            onMixedPaymentCheckedChange = {},
        )
    }
}
