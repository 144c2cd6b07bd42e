/*
 * Renders the kolas list information page: a toolbar with back navigation above either an
 * empty-state message with an action button or a scrollable categorized account list. The screen
 * reads only uiState.informationModel from the view model, so nothing appears under the toolbar
 * until that model is set. The branch shown depends only on whether the model's no-asset text is
 * non-empty. Both branches send taps to deep links through the UI state handler taken from the
 * composition, and do nothing when the handler or the link list is null.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAccountCategorizedViewData
import com.dorvano.finance.gfacc.account.domain.model.profile.kolasinformation.AccountKolasListInformationModel
import com.dorvano.finance.gfacc.account.ui.accountdashboard.screen.components.GFAccountCategorizedView
import com.dorvano.finance.gfbase.deeplink.DeepLinkData
import com.dorvano.finance.gfbase.domain.model.MessageBoxUiOptions
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxContent
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun AccountKolasListInformationScreen(
    viewModel: AccountKolasListInformationViewModel,
    onBackPressed: (() -> Unit)? = null
) {
    // Collecting as state recomposes the screen each time the view model publishes a new UI state.
    val uiState by viewModel.uiState.collectAsState()
    val handler = LocalUIStateHandler.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
    ) {
        GFDefaultToolbar(
            title = TextWrapper.Localise("GF_ACC_KOLAS_ACC_LIST_PAGE_HEADER".localise()),
            showBackButton = true,
            onBackClick = onBackPressed
        )

        // A null model leaves the area below the toolbar empty, while a null or empty no-asset
        // text selects the list branch.
        uiState.informationModel?.let { model ->
            if (!model.getNoAssetTextValue().isNullOrEmpty()) {
                // weight(1f) gives the empty state all the height left under the toolbar, which
                // the spacer inside it needs in order to push the button to the bottom.
                NoAssetView(
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = Spacing.spacing16),
                    model = model,
                    onQuickActionClick = { deeplinkData ->
                        deeplinkData?.let { handler?.performDeepLink(it) }
                    }
                )
            } else {
                // Scrolling is applied here, so a long account list scrolls inside the column
                // instead of being clipped.
                GFAccountCategorizedView(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(Spacing.spacing16),
                    categorizedViewData = GFAccountCategorizedViewData(
                        accountList = model.getKolasItemList()
                    ),
                    onAccountListItemClick = { _, deeplinkData ->
                        deeplinkData?.let { handler?.performDeepLink(it) }
                    }
                )
            }
        }
    }
}

@Composable
private fun NoAssetView(
    modifier: Modifier = Modifier,
    model: AccountKolasListInformationModel,
    onQuickActionClick: ((deeplinkData: List<DeepLinkData<TextWrapper>>?) -> Unit)? = null
) {
    // Content is stacked from the top and centred horizontally, so the message sits near the top
    // and the button sits below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        MessageBoxContent(
            modifier = Modifier.padding(top = Spacing.spacing76),
            uiOptions = MessageBoxUiOptions.createForSheet(
                imageSize = DpSize(Spacing.spacing168, Spacing.spacing168)
            ),
            subTitle = model.getNoAssetTextValue(),
            message = model.getNoAssetSubTextValue(),
            image = "gf_lottie_information.json".normalizeLottieAsset(),
            1
        )

        // This spacer takes all free height, which pins the action button to the bottom of the
        // area set by the caller's modifier.
        Spacer(modifier = Modifier.weight(1f))

        // The label and the click both read the optional action button, and when it is null a tap
        // does nothing.
        ComposeButton(
            text = model.getNoAssetActionButton()?.textWrapper,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
            onClick = {
                model.getNoAssetActionButton()?.let { onQuickActionClick?.invoke(it.deeplinkUris) }
            }
        )
    }
}
