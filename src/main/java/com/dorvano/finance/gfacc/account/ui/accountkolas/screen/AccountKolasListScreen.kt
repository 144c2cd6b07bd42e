/*
 * Draws a screen that lists Kolas account items under a toolbar with a back button.
 * AccountKolasListScreen reads uiState from the view model and hands it to KolasContent.
 * KolasContent lays out a scrolling list and, when the model carries info text, a gradient-backed
 * info view pinned to the bottom. InformationArea renders each item through InfoItem, with
 * dividers between items, and InfoItemDescription shows the key and value text. A click travels
 * back up as the item's index and model through onItemClicked, and the caller decides what happens
 * next.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.KolasItemListModel
import com.dorvano.finance.gfacc.account.ui.accountkolas.AccountKolasListUIState
import com.dorvano.finance.gfacc.account.ui.accountkolas.AccountKolasListViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton.GFLoadingCheckButton
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.isInPreview
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Navigation stays with the caller: back and item clicks are only forwarded through the two
 * lambdas, and the screen keeps no state of its own.
 */
@Composable
internal fun AccountKolasListScreen(
    viewModel: AccountKolasListViewModel,
    onItemClicked: (Int, KolasItemListModel) -> Unit,
    onBackClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = TextWrapper.Localise(localise("GF_ACC_KOLAS_ACC_LIST_PAGE_HEADER")),
            showBackButton = true,
            onBackClick = onBackClicked
        )
        KolasContent(
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            state = viewModel.uiState,
            onItemClicked = onItemClicked
        )
    }
}

@Composable
private fun KolasContent(
    modifier: Modifier = Modifier,
    state: AccountKolasListUIState,
    onItemClicked: (Int, KolasItemListModel) -> Unit
) {
    // The gradient spans a fixed 0 to 100 pixels from the top of the info view's drawing area, and
    // the default clamp tile mode holds the end colour below that.
    val brush = Brush.verticalGradient(
        colors = listOf(GFComposeColor.gradientStart, GFComposeColor.gradientEnd),
        startY = 0f,
        endY = 100f
    )

    // The Box lets the info view overlap the scrolling column. Because it is declared second and
    // aligned BottomCenter, it draws on top of the list's lower part.
    Box(contentAlignment = Alignment.TopStart, modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =
            Alignment.Start
        ) {
            // When model is null, the list is null and InformationArea draws only its padded,
            // empty column.
            InformationArea(
                modifier = Modifier,
                list = state.model?.itemList,
                isLoading = state.isLoading,
                onItemClicked = onItemClicked
            )
        }
        // The info view appears only when both model and infoText are non-null.
        state.model?.infoText?.let {
            StringInformationView(
                modifier = Modifier
                    .background(
                        brush = brush
                    )
                    .padding(top = Spacing.spacing40, bottom = Spacing.spacing16)
                    .align(Alignment.BottomCenter),
                text = it
            )
        }
    }
}

@Composable
private fun InformationArea(
    modifier: Modifier = Modifier,
    list: List<KolasItemListModel>?,
    isLoading: Boolean,
    onItemClicked: (Int, KolasItemListModel) -> Unit
) {
    // The bottom padding adds spacing104 of scrollable room after the last item, at the same
    // bottom edge where the info view sits.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start, modifier = modifier.padding(bottom = Spacing.spacing104)
    ) {
        // A null list counts as 0, so the divider check below never runs for it.
        val listCount = list?.count() ?: 0
        // The wrapper lambda captures index and modelValue, turning InfoItem's parameterless
        // callback into the two-argument one the screen expects.
        list?.forEachIndexed { index, modelValue ->
            InfoItem(
                modifier = Modifier.padding(vertical = Spacing.spacing16),
                model = modelValue,
                isLoading = isLoading,
                onItemClicked = { onItemClicked(index, modelValue) }
            )
            // Dividers go only between items. For 3 items, indices 0 and 1 get one and index 2
            // does not.
            if (index < listCount - 1) {
                Divider()
            }
        }
    }
}

@Composable
private fun InfoItem(
    modifier: Modifier = Modifier,
    model: KolasItemListModel,
    isLoading: Boolean,
    onItemClicked: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        InfoItemDescription(
            modifier = Modifier.padding(vertical = Spacing.spacing8),
            model = model
        )
        // In a preview a fixed literal is shown, so the localise lookup is not used there.
        val localizeValue = if (isInPreview()) {
            "Tanımla".fromCharSequence()
        } else {
            TextWrapper.Localise(localise("GF_ACC_KOLAS_DEFINE_BUTTON"))
        }
        // The item's checkState drives the button's checked look, independently of the isLoading
        // flag that gates the click.
        GFLoadingCheckButton(
            modifier = Modifier.align(Alignment.CenterVertically),
            title = localizeValue,
            isCheck = model.checkState,
            // The click is forwarded only while the state flag is set
            onClick = { if (isLoading) onItemClicked() }
        )
    }
}

@Composable
private fun InfoItemDescription(modifier: Modifier = Modifier, model: KolasItemListModel) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing4),
        horizontalAlignment = Alignment.Start
    ) {
        // Key and value are each optional, and a null skips its Text, so a row can show zero, one
        // or two lines. Each line is limited to one unwrapped line in the primary colour with
        // semibold subtitle style.
        model.key?.let {
            Text(
                text = it,
                modifier = Modifier,
                color = GFComposeColor.primaryText,
                softWrap = false,
                maxLines = 1,
                style = typography.subtitle.withSemiBold()
            )
        }
        // The value line uses the secondary colour and body style, and the column's spacedBy adds
        // spacing4 between it and the key.
        model.value?.let {
            Text(
                text = it,
                modifier = Modifier,
                color = GFComposeColor.secondaryText,
                softWrap = false,
                maxLines = 1,
                style = typography.body
            )
        }
    }
}
