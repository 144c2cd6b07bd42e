/*
 * Shows a screen where the user picks one card from a list and confirms the choice with a continue
 * button. ProfileCardSettingsScreen collects the view model's model state and draws content only
 * for a success whose deeplinkList is null. ProfileCardListView draws the title and the radio rows
 * and passes each tap up through its callback. The screen keeps the tapped card in its own state,
 * which enables the button and is handed to onContinue.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCard
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemView
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemViewData
import com.dorvano.finance.gfcomponents.components.gfradiolistitemview.GFPaymentRadioListItemView
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Keeps its own selection only to mark the tapped row, separate from any state the caller keeps,
 * and reports every tap through onCardClick.
 */
@Composable
fun ProfileCardListView(model: ProfileCardSettingsModel, onCardClick: ((ProfileCard?) -> Unit)? = null) {
    // Starts as null, so no row is marked until the first tap, and each row compares itself to it
    // with ==.
    val selectedCard = remember { mutableStateOf<ProfileCard?>(null) }
    Column(
        modifier = Modifier
            .padding(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing8
            )
            .border(
                Spacing.spacing1, GFComposeColor.outlineColor, RoundedCornerShape(Spacing.spacing12)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing title becomes an empty string, so the padded text row still takes up space.
        Text(
            text = model.cardSelectionTitle ?: "",
            modifier = Modifier.padding(Spacing.spacing16),
            style = typography.body1.withSemiBold()
        )
        // takeIf turns an empty list into null, so a null or empty cardList both draw no rows,
        // leaving only the title inside the border.
        model.cardList?.takeIf { it.isNotEmpty() }?.let {
            // Every row except the last gets a separator. For three cards, indices 0 and 1 show
            // one and index 2, the lastIndex, does not.
            it.forEachIndexed { index, item ->
                GFPaymentRadioListItemView(
                    selectedCard.value == item,
                    key = item.cardInfo?.key,
                    valueText = item.cardInfo?.value,
                    isSeparatorShow = index != it.lastIndex,
                    onItemClick = {
                        selectedCard.value = item
                        onCardClick?.invoke(item)
                    }
                )
            }
        }
    }
}

/**
 * Owns the selection that drives the continue button, while the list view only reports taps to it.
 */
@Composable
fun ProfileCardSettingsScreen(
    viewModel: ProfileCardSettingsViewModel, onContinue: ((ProfileCard?) -> Unit)? = null
) {
    // Reading value during composition makes the screen recompose each time the view model emits a
    // new state.
    val cardSettingsModel = viewModel.getModelState().collectAsState().value
    // Any other state, or a success that carries a deeplinkList, renders nothing at all.
    if (cardSettingsModel is GFUIState.Success<ProfileCardSettingsModel> && cardSettingsModel.data.deeplinkList == null) {
        val model: ProfileCardSettingsModel = cardSettingsModel.data
        // Starts as null, so the continue button is disabled until a card is tapped.
        val selectedPayment = remember {
            mutableStateOf<ProfileCard?>(null)
        }
        // The owner can be null, and the safe calls below then make the back icon do nothing.
        val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GFToolbarViewData(
                Modifier,
                viewData = ToolbarViewData(
                    title = model.pageTitle?.fromCharSequence(),
                    leftIcon = ToolbarIconViewData(
                        imageId = R.drawable.gf_ic_toolbar_back
                    )
                )
            ) {
                // Sends the back tap to the activity's dispatcher instead of handling navigation
                // here.
                onBackDispatcher?.onBackPressedDispatcher?.onBackPressed()
            }

            // The trailing lambda is onCardClick and copies each tapped card into the screen's
            // selection.
            ProfileCardListView(model) {
                selectedPayment.value = it
            }

            // Inside the full-size Column, the weight takes up all free height and pushes the info
            // box and button to the bottom.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            // The info box is drawn only when infoDescription is not null.
            model.infoDescription?.let {
                GFInfoItemView(
                    data = GFInfoItemViewData(
                        text = it,
                        textStyle = typography.subtitle1.withSemiBold(),
                        textColor = GFComposeColor.infoContentColor,
                        iconTint = GFComposeColor.infoContentColor,
                        null,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16)
                        .background(GFComposeColor.infoBackgroundColor, shape = shapes.c)
                        .padding(start = Spacing.spacing16, top = Spacing.spacing16)
                )
            }

            // Taps only ever set a card from the list, so once enabled the button stays enabled,
            // and onContinue then receives that card.
            ComposeButton(
                text = localise("GF_GENERAL_BUTTON_CONTINUE"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing16),
                enabled = selectedPayment.value != null,
                onClick = { onContinue?.invoke(selectedPayment.value) }
            )
        }
    }
}
