/*
 * Shows the limit preferences screen: a toolbar with back navigation, then content picked from the
 * view model's UI state. While loading it shows shimmer placeholders, once data is present it
 * shows the limit cards, and on a full-screen error it passes message boxes up to the caller. The
 * data screen reads a second flow, getLimits(), and draws one quick-transaction card per limit
 * group plus an optional info banner. Tapping an editable row looks its title up again in that
 * same state and hands a LimitPreferencesInputData to the caller, so navigation stays outside
 * these composables.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getShapes
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.QuickTransactionsViewData
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.item.QuickTransactionItem
import com.dorvano.finance.gfcomponents.components.quicktransactionsview.quickTransactionsView
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen.LimitPreferencesInputData

/**
 * Root entry point. The caller owns navigation and message display through the three callbacks.
 */
@Composable
fun LimitPreferencesScreen(
    viewModel: LimitPreferencesViewModel,
    onLimitItemClicked: (LimitPreferencesInputData) -> Unit,
    onBackPress: () -> Unit,
    showMessageBox: (List<MessageBox>) -> Unit
) {
    // Collected as state so the screen recomposes on every new UI state. This flow only decides
    // which branch below is shown.
    val uiState by viewModel.getLimitsUiFlow().collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.j(),
        horizontalAlignment = Alignment.k(),
    ) {
        GFDefaultToolbar(
            showBackButton = true,
            title = localise("GF_MONEYTRANSFER_PROFILE_LIMIT_PAGE_HEADER"),
            onBackClick = onBackPress
        )
        // As wired here, contentOne is the loading branch and contentTwo the loaded-data branch.
        // The empty state draws nothing below the toolbar.
        GFComponentUIState(
            uiState = uiState,
            contentOne = {
                LimitPreferencesLoadingScreen()
            },
            contentTwo = {
                LimitPreferencesDataScreen(
                    viewModel = viewModel,
                    onLimitItemClicked = onLimitItemClicked
                )
            },
            emptyContent = {},
            fullScreenErrorContent = { exception ->
                exception.messageBoxes?.let {
                    // Error messages are not drawn here but handed to the caller. An exception
                    // with null message boxes produces nothing at all.
                    showMessageBox(it)
                }
            }
        )
    }
}

@Composable
fun LimitPreferencesLoadingScreen() {
    // Placeholder order is one item-style shimmer above a basic one.
    GFShimmerView(
        list = listOf(
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.BASIC
        )
    )
}

/**
 * Kept as a separate composable so the limits flow is collected only while the data branch is
 * shown.
 */
@Composable
fun LimitPreferencesDataScreen(
    viewModel: LimitPreferencesViewModel,
    onLimitItemClicked: (LimitPreferencesInputData) -> Unit
) {
    // Both the rendering and the click lookup read this same snapshot, so a tap resolves against
    // the data the user is currently seeing.
    val limitsState by viewModel.getLimits().collectAsState()

    // Local function passed by reference to every card as its item click handler. Null or
    // non-editable rows are ignored.
    fun handleLimitItemClick(item: QuickTransactionItem?) {
        item?.let {
            // isEditable is built with orTrue below, so a row whose editable flag is null still
            // passes this check even though it shows no arrow.
            if (it.isEditable) {
                // Looks up the limit info whose title matches the clicked item
                limitsState.getLimitsValue()?.mapNotNull {
                    // Within each group this takes the first info with a matching title, then
                    // keeps the first group that had one. A title shared across groups resolves to
                    // the earliest group, and no match means the callback is never called. Null
                    // min and max limits become 0.0.
                    it.getLimitInfoListValue()?.firstOrNull { info ->
                        info.getTitleValue() == item.getTextValue()
                    }
                }?.firstOrNull()?.let { info ->
                    onLimitItemClicked(
                        LimitPreferencesInputData(
                            title = info.getTitleValue(),
                            minLimit = info.getMinLimitValue() ?: 0.0,
                            maxLimit = info.getMaxLimitValue() ?: 0.0,
                            limitType = info.getLimitTypeValue(),
                            currencySymbol = info.getCurrencySymbolValue(),
                            limitExplanation = info.getLimitExplanationValue(),
                            parameters = info.getParametersValue(),
                            maxDigitCount = info.getMaxDigitsCountValue(),
                            maxLimit = info.getMaxLimitButtonTextValue()
                        )
                    )
                }
            }
        }
    }

    // The first group gets 8 top padding and later ones 16, so three groups get 8, 16 and 16. A
    // null group list draws no cards.
    limitsState.getLimitsValue()?.forEachIndexed { index, item ->
        quickTransactionsView(
            modifier = Modifier
                .padding(top = if (index == 0) Spacing.spacing8 else Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            data = QuickTransactionsViewData(
                list = item.getLimitInfoListValue()?.map { limitItem ->
                    QuickTransactionItem(
                        text = limitItem.getTitleValue(),
                        rightImage = if (limitItem.getEditableValue() == true) {
                            // The arrow appears only when editable is explicitly true. False and
                            // null both leave the row without an arrow.
                            R.drawable.gf_ic_right_arrow_24_px.toImageRes()
                        } else {
                            null
                        },
                        bottomText = limitItem.getSubTitleValue(),
                        infoText = limitItem.getInfoValue(),
                        isEditable = limitItem.getEditableValue().orTrue()
                    )
                }.orEmpty()
            ),
            contentPadding = PaddingValues(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing14
            ),
            backgroundColor = GFComposeColor.cardBackground,
            shape = getShapes().b(),
            elevation = Spacing.spacing0,
            onItemClick = ::handleLimitItemClick
        )
    }

    // The banner appears only when the state carries info text, and it is drawn after all limit
    // cards.
    limitsState.getInfoTextValue()?.let {
        Row(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16)
                .background(GFComposeColor.infoBackground, shape = getShapes().c())
                .fillMaxWidth()
                .padding(all = Spacing.spacing8),
            horizontalArrangement = Arrangement.d(),
            verticalAlignment = Alignment.l()
        ) {
            GFImage(
                modifier = Modifier.size(Spacing.spacing32),
                wrapper = R.drawable.gf_ic_information.toImageRes()
            )
            // weight(1f) gives the text the row width left over after the 32 icon, so long text
            // wraps beside the icon.
            Text(
                text = it.asString(),
                modifier = Modifier
                    .padding(start = Spacing.spacing4)
                    .padding(vertical = Spacing.spacing8)
                    .weight(1f),
                style = getTypography().subtitle1.withSemiBold()
                    .copy(color = GFComposeColor.infoTextColor)
            )
        }
    }
}
