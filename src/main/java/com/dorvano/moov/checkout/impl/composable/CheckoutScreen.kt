/*
 * Renders the checkout screen from a CheckoutUiState and turns every user action into a
 * CheckoutEvent, either Business or Ui, passed to onEvent. A Scaffold holds the pay button in its
 * bottom bar and a scrolling Column of sections: vehicle summary, payment options, invoice
 * address, an optional agreement and payment info. The caller owns scrollState. The address and
 * agreement sections also report their placement through onSectionPositioned, so the caller can
 * drive scrolling. Nothing is drawn until checkoutDetailUiState is present.
 */
package com.dorvano.moov.checkout.impl.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.stringResource

import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.checkout.impl.composable.CheckoutEvent.Business
import com.dorvano.moov.checkout.impl.composable.CheckoutEvent.Ui
import com.dorvano.moov.checkout.impl.composable.component.AddressSection
import com.dorvano.moov.checkout.impl.composable.component.AgreementSection
import com.dorvano.moov.checkout.impl.composable.component.BottomBarSection
import com.dorvano.moov.checkout.impl.composable.component.PaymentSection
import com.dorvano.moov.checkout.impl.composable.component.vehicleSummarySection
import com.dorvano.moov.checkout.impl.presentation.CheckoutUiState
import com.dorvano.moov.core.ui.component.GradientShadow
import com.dorvano.moov.paymentoption.shared.composable.paymentInfoContainer
import com.dorvano.moov.rate.shared.composable.OptionalSectionWrapper
import com.dorvano.moov.rate.shared.composable.SectionWrapperRes

@Composable
@Suppress("LongMethod")
internal fun CheckoutScreen(
    uiState: CheckoutUiState,
    onEvent: (CheckoutEvent) -> Unit,
    onSectionPositioned: (CheckoutSection, Int) -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
) {
    // When the detail state is null the composable returns before the Scaffold, so the screen is
    // blank and no events or positions are reported.
    val detail = uiState.checkoutDetailUiState ?: return

    // The bottom bar sits outside the scrolling Column, so the pay button stays visible. The
    // Scaffold's paddingValues are applied to the Column so its content is not drawn under that
    // bar.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            BottomBarSection(
                title = uiState.title,
                subtitle = uiState.subtitle,
                onPayClicked = { onEvent(Business.OnPayClicked) },
            )
        },
        containerColor = AtlasTheme.colors.background,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .verticalScroll(scrollState),
        ) {
            // The summary is an extension on the detail state, so it reads the non-null detail
            // captured above. The info tag from a click is forwarded unchanged inside
            // Ui.InfoClicked.
            detail.vehicleSummarySection(
                onInfoClicked = { tag -> onEvent(Ui.InfoClicked(tag)) },
                onCampaignClicked = { onEvent(Ui.CampaignClicked) },
                modifier = Modifier.withScreenPadding(),
            )
            GradientShadow()
            // The wrapper gets the whole list plus a predicate. An empty paymentOptionsList hides
            // the section, title included. Otherwise the content lambda gets the same list as
            // items.
            OptionalSectionWrapper(
                data = uiState.paymentOptionsList,
                showSection = { it.isNotEmpty() },
                title = { stringResource(com.dorvano.moov.checkout.impl.R.string.checkout_payment_options_section_title_text) },
                content = { items ->
                    PaymentSection(
                        paymentOptionsList = items,
                        planState = uiState.planState,
                        mixedPayment = uiState.mixedPayment,
                        walletUsed = uiState.isWalletUsed,
                        onAddPaymentClicked = { title -> onEvent(Ui.AddPaymentClicked(title)) },
                        onChangeCardClicked = { onEvent(Ui.ChangeCardClicked) },
                        onSinglePaymentSelected = { onEvent(Business.SinglePaymentSelected) },
                        onInstallmentSelected = { onEvent(Business.InstallmentSelected) },
                        onInstallmentItemSelected = { id -> onEvent(Business.InstallmentItemSelected(id)) },
                        onMixPaymentCheckboxChanged = { checked -> onEvent(Business.MixedPaymentToggled(checked)) },
                    )
                },
            )
            // showSection is fixed to true, so the address section always appears. Padding is
            // applied before trackSectionPosition in the modifier chain.
            SectionWrapperRes(
                showSection = true,
                titleRes = com.dorvano.moov.checkout.impl.R.string.checkout_invoice_address_section_title_text,
                content = {
                    AddressSection(
                        uiState = uiState.addressState,
                        onAddressClicked = { onEvent(Ui.OnAddressClicked) },
                        modifier = Modifier.withScreenPadding()
                            .trackSectionPosition(CheckoutSection.Address, onSectionPositioned),
                    )
                },
            )
            // An empty agreementText skips the section entirely. In that case no Agreement
            // position is ever sent to onSectionPositioned.
            detail.agreementText.takeIf { it.isNotEmpty() }?.let { agreementText ->
                AgreementSection(
                    agreementText = agreementText,
                    isAgreed = uiState.isAgreed,
                    onAgreementToggled = { isAgreed -> onEvent(Business.AgreementToggled(isAgreed)) },
                    onLinkClicked = { link -> onEvent(Ui.OnLinkClicked(link)) },
                    modifier = Modifier.withScreenPadding()
                        .trackSectionPosition(CheckoutSection.Agreement, onSectionPositioned),
                )
            }
            // This is the last child of the Column and has no event callbacks, so it only displays
            // content.
            paymentInfoContainer(
                modifier = Modifier.withScreenPadding(),
            )
        }
    }
}

/**
 * Uses the theme's screen spacing on both axes. Every section in the Column that passes this
 * modifier gets the same horizontal and vertical insets.
 */
internal fun Modifier.withScreenPadding(): Modifier = padding(
    horizontal = AtlasTheme.spacing.screenHorizontal,
    vertical = AtlasTheme.spacing.screenVertical,
)

// Reports the section's placed position so the screen can scroll to it.
internal fun Modifier.trackSectionPosition(
    section: CheckoutSection,
    onSectionPositioned: (CheckoutSection, Int) -> Unit,
): Modifier = onPlaced {
    // This runs each time the node is placed, so the callback can fire many times. It sends the x
    // coordinate of the window position, truncated toward zero by toInt.
    onSectionPositioned(section, it.positionInWindow().x.toInt())
}
