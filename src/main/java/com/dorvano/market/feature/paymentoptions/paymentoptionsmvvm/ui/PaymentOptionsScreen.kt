/*
 * Renders the payment options screen from a PaymentOptionsUIState and reports every user action
 * through onEvent. A top bar is always drawn; on Success it adds the option list and, while the
 * state asks for it, a link-account confirmation sheet, while Error and Loading add nothing
 * further. The delete-card sheet is driven by remembered local state rather than by the UI state:
 * the list's callback records the chosen option and opens the sheet, and its buttons close it. Two
 * top-level helpers map a link-action id to its icon and title resources, falling back to defaults
 * when no entry matches.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.TopAppBarWithTitle
import com.dorvano.atlas.ui.component.showBottomSheetWithContent
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.R
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event.LinkAccountActionType
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event.PaymentOptionsUIEvent
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.state.PaymentOptionsUIState

@Composable
fun PaymentOptionsScreen(
    state: PaymentOptionsUIState,
    onEvent: (PaymentOptionsUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Set true only by the list's onShowBottomSheet callback; set false on sheet dismissal, on the
    // back button and after a delete event is sent.
    var isSelectSaveCard by remember { mutableStateOf(false) }
    // Not cleared when the sheet closes, so it keeps the last chosen option until the next
    // selection; the sheet needs both this and isSelectSaveCard to appear.
    var selectedPaymentOption by remember { mutableStateOf<PaymentOptionBO?>(null) }
    // Starts at 0 but is overwritten from the state on every Success composition before the
    // link-account sheet reads it.
    var selectAccountLinkOptionActionType by remember { mutableIntStateOf(0) }

    // root content
    Column(
        modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            TopAppBarWithTitle(
                title = stringResource(R.string.paymentoptions_toolbarTitleForSelection),
                onBackPressClicked = { onEvent(PaymentOptionsUIEvent.OnBack) },
            )

            when (state) {
                is PaymentOptionsUIState.Success -> {
                    // Tapping the account-link entry sends the MASTERPASS id straight away; it
                    // does not go through the confirmation sheet below.
                    PaymentOptionsList(
                        paymentOptionList = state.optionList,
                        onShowBottomSheet = { paymentCardBO ->
                            selectedPaymentOption = paymentCardBO
                            isSelectSaveCard = true
                        },
                        onSelectAccountLinkClick = {
                            onEvent(PaymentOptionsUIEvent.OnAccountLinkClick(LinkAccountActionType.MASTERPASS.id))
                        },
                        onEvent = onEvent,
                        isMasterPassEnabled = state.isMasterPassEnabled,
                        paymentInfo = state.paymentInfo,
                    )

                    // Written during composition so the confirm lambda and the resource helpers
                    // read the current state's action; a null action becomes -1, and if no
                    // LinkAccountActionType entry has id -1 the helpers return their fallback icon
                    // and title.
                    selectAccountLinkOptionActionType = state.linkAccountAction ?: -1
                    // Visibility is owned by the state, so the sheet only disappears once whatever
                    // handles OnAccountLinkBottomSheetClosed clears isLinkAccountBottomSheetShown.
                    if (state.isLinkAccountBottomSheetShown) {
                        // On confirm, the link event is sent before the close event, so the
                        // handler receives the chosen action type before it is told the sheet
                        // closed.
                        LinkAccountBottomSheet(
                            onClose = { onEvent(PaymentOptionsUIEvent.OnAccountLinkBottomSheetClosed) },
                            onConfirmClick = {
                                onEvent(
                                    PaymentOptionsUIEvent.OnAccountLinkClick(
                                        selectAccountLinkOptionActionType,
                                    ),
                                )
                                onEvent(PaymentOptionsUIEvent.OnAccountLinkBottomSheetClosed)
                            },
                            titleText = getLinkAccountTitleRes(selectAccountLinkOptionActionType),
                            iconRes = getLinkAccountIconRes(selectAccountLinkOptionActionType),
                        )
                    }
                }

                // Error and Loading draw only the top bar; the delete sheet below can still show
                // because its condition ignores the state type.
                PaymentOptionsUIState.Error -> {}

                PaymentOptionsUIState.Loading -> {}
            }

            // show bottomsheet for delete button
            if (isSelectSaveCard && selectedPaymentOption != null) {
                // Sits outside the when, so an open delete sheet stays visible even if the state
                // changes from Success to Loading or Error.
                showBottomSheetWithContent(
                    onBottomSheetDismiss = { isSelectSaveCard = false },
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = AtlasTheme.spacing.contentPadding),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                val deleteTitle = stringResource(R.string.delete_saved_card_title)
                                Text(
                                    text = deleteTitle,
                                    style = AtlasTheme.typography.title.copy(fontWeight = FontWeight.Bold),
                                    color = AtlasTheme.colors.titleText,
                                )

                                val deleteInfo = stringResource(R.string.delete_saved_card_description)
                                Text(
                                    text = deleteInfo,
                                    modifier = Modifier.padding(
                                        top = AtlasTheme.spacing.sectionSpacing,
                                        bottom = AtlasTheme.spacing.contentPadding,
                                    ),
                                    color = Color.Black,
                                    style = AtlasTheme.typography.body,
                                )

                                Row(
                                    modifier = Modifier
                                        .padding(
                                            start = AtlasTheme.spacing.contentPadding,
                                            top = AtlasTheme.spacing.contentPadding,
                                            end = AtlasTheme.spacing.contentPadding,
                                            bottom = AtlasTheme.spacing.sectionSpacing,
                                        )
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentPadding),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // The negative button only closes the sheet locally and sends
                                    // no event; selectedPaymentOption is left as it is.
                                    val backButton = stringResource(R.string.delete_saved_card_negative_button)
                                    SecondaryButton(
                                        text = backButton,
                                        onClick = { isSelectSaveCard = false },
                                        modifier = Modifier.fillMaxWidth(0.5f),
                                        state = ButtonState.Enabled,
                                    )
                                    // Resolved here because stringResource may only be called
                                    // during composition and cannot be called inside the onClick
                                    // lambda; the text is passed along with the delete event.
                                    val deleteMessage = stringResource(R.string.delete_saved_card_toast_message)
                                    val deleteCardButton = stringResource(R.string.delete_saved_card_positive_button)
                                    // The !! relies on the enclosing check that
                                    // selectedPaymentOption was non-null when the sheet was
                                    // composed; the event is sent before the sheet is closed
                                    // locally.
                                    PrimaryButton(
                                        text = deleteCardButton,
                                        onClick = {
                                            onEvent(
                                                PaymentOptionsUIEvent.OnDeletePaymentOptionClick(
                                                    selectedPaymentOption!!,
                                                    deleteMessage,
                                                ),
                                            )
                                            isSelectSaveCard = false
                                        },
                                        modifier = Modifier.fillMaxWidth(1f),
                                        state = ButtonState.Enabled,
                                    )
                                }
                            },
                        )
                    },
                )
            }
        },
    )
}

/**
 * Searches LinkAccountActionType.all() in order for the first entry whose id equals actionType; a
 * null actionType or an id with no match, for example -1 when no entry uses it, yields
 * R.drawable.link_masterpass_logo.
 */
fun getLinkAccountIconRes(actionType: Int?): Int {
    val actionTypeItem = LinkAccountActionType.all().firstOrNull { it.id == actionType }
    return actionTypeItem?.iconRes ?: R.drawable.link_masterpass_logo
}

/**
 * Uses the same lookup as getLinkAccountIconRes, but its fallback for a null or unmatched id is
 * R.string.link_account_mfs_title, so an unmatched id can pair the default MasterPass logo with
 * this title.
 */
fun getLinkAccountTitleRes(actionType: Int?): Int {
    val actionTypeItem = LinkAccountActionType.all().firstOrNull { it.id == actionType }
    return actionTypeItem?.titleRes ?: R.string.link_account_mfs_title
}
