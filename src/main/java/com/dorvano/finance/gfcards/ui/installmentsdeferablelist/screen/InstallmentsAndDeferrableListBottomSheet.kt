/*
 * Renders a bottom sheet that lists credit card transactions eligible for installments or
 * deferral, driven by a view model's state flow. InstallmentsAndDeferrableListBottomSheet collects
 * that state and, once data is available, chooses what to show from installableTransactionType: a
 * selectable list for MULTIPLE, an immediate continue callback for SINGLE, a warning view for
 * NONE, and the OK callback when the type is null. MultipleTransactionItemListView places
 * TransactionItemList between a header and a continue button. A row selection reaches the caller
 * through onItemSelected as the item id plus INSTALLMENT; no selection state is held here.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemsModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.InstallableTransactionType
import com.dorvano.finance.gfcards.domain.model.transaction.TransactionItemModel
import com.dorvano.finance.gfcards.ui.installmentsdeferablelist.InstallmentsAndDeferrableListBottomSheetViewModel
import com.dorvano.finance.gfcards.ui.installmentsdeferablelist.components.InstallmentsRowWithRadioButton
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.TransactionItemType
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

/**
 * Shown when no transaction qualifies: a drag handle, a warning image, a localised message and an
 * OK button that calls onOkClicked, with the column wrapping its height so the sheet fits its
 * content.
 */
@Composable
fun EmptyTransactionItemListView(
    onOkClicked: () -> Unit
) {
    // Because safeDrawingPadding comes before background, the background is painted only inside
    // the inset area, whereas the multiple-item view paints it before applying insets.
    Column(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxWidth()
            .wrapContentHeight()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Divider
        Divider(
            modifier = Modifier
                .width(Spacing.spacing48)
                .padding(top = Spacing.spacing8)
                .align(Alignment.CenterHorizontally),
            thickness = Spacing.spacing4,
            color = GFComposeColor.divider
        )
        Spacer(modifier = Modifier.height(Spacing.spacing28))
        // The relative asset path goes through normalizeImageCdn before being wrapped as a CDN
        // image.
        GFImage(
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .size(Spacing.spacing128),
            wrapper = ImageWrapper.Image.Cdn(normalizeImageCdn("statics/cards/core/warning.png")),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        Text(
            text = stringLocalise("GF_CARD_INSTALLMENT_NOTFOUND"),
            modifier = Modifier.padding(horizontal = Spacing.spacing32),
            textAlign = TextAlign.Center,
            style = typography.body1.copy(color = GFComposeColor.textColor)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing23),
            text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_OK")),
            onClick = onOkClicked
        )
    }
}

/**
 * Entry point for the sheet; every outcome is reported through the three callbacks, and the caller
 * decides what each one does.
 */
@Composable
fun InstallmentsAndDeferrableListBottomSheet(
    modifier: Modifier = Modifier,
    viewModel: InstallmentsAndDeferrableListBottomSheetViewModel,
    onItemSelected: (id: String, type: TransactionItemType?) -> Unit,
    onContinueClicked: () -> Unit,
    onOkClicked: () -> Unit
) {
    // collectAsState subscribes to the view model's flow, so each new emission recomposes the
    // sheet with the latest state snapshot.
    val state = viewModel.stateFlow.collectAsState().value
    // The render lambda receives the loaded CreditCardTransactionItemsModel, and passing an empty
    // loading lambda means nothing is drawn while the state is loading.
    GFComponentUIState(
        state = state,
        render = { data: CreditCardTransactionItemsModel ->
            with(data) {
                when (this.installableTransactionType) {
                    InstallableTransactionType.MULTIPLE -> {
                        MultipleTransactionItemListView(
                            modifier = modifier,
                            item = this,
                            onItemSelected = onItemSelected,
                            onContinueClicked = onContinueClicked
                        )
                    }

                    InstallableTransactionType.SINGLE -> {
                        // With a single eligible transaction no list is drawn; continuing is
                        // triggered from composition rather than by a tap, so it runs again on
                        // each recomposition of this branch while the type stays SINGLE.
                        onContinueClicked()
                    }

                    InstallableTransactionType.NONE -> {
                        EmptyTransactionItemListView(onOkClicked = onOkClicked)
                    }

                    // A missing type is handled like the OK action, also called during composition
                    // rather than from a user event.
                    null -> onOkClicked()
                }
            }
        },
        loading = {}
    )
}

/**
 * Draws nothing when item is null; otherwise it shows the list, and the continue button's enabled
 * state comes from item.isContinueEnabled rather than from any local selection.
 */
@Composable
fun MultipleTransactionItemListView(
    modifier: Modifier = Modifier,
    item: CreditCardTransactionItemsModel?,
    onItemSelected: (id: String, type: TransactionItemType?) -> Unit,
    onContinueClicked: () -> Unit
) {
    if (item != null) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(GFComposeColor.background)
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Divider
            Divider(
                modifier = Modifier
                    .width(Spacing.spacing48)
                    .padding(top = Spacing.spacing8)
                    .align(Alignment.CenterHorizontally),
                thickness = Spacing.spacing4,
                color = GFComposeColor.divider
            )

            Spacer(modifier = Modifier.height(Spacing.spacing4))
            // The toolbar title is localised first and then converted with fromCharSequence to the
            // wrapper type the toolbar expects.
            GFDefaultToolbar(
                title = fromCharSequence(stringLocalise("GF_CARD_CS_INSTALMENT_DELAY")),
                color = ToolbarColor.WHITE
            )
            // weight(1f) gives the list whatever height remains after the handle, toolbar, spacer
            // and button, which keeps the button at the bottom while the LazyColumn scrolls inside
            // the box.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The type is always INSTALLMENT here, so every selection from this screen reports
                // that type.
                TransactionItemList(item.transactionItems, TransactionItemType.INSTALLMENT, onItemSelected = onItemSelected)
            }
            Spacer(modifier = Modifier.height(Spacing.spacing16))
            // Pressing the button only calls onContinueClicked; which item is chosen is tracked by
            // whoever handles onItemSelected.
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing23),
                text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_CONTINUE")),
                enabled = item.isContinueEnabled,
                onClick = onContinueClicked
            )
        }
    }
}

/**
 * A null list renders nothing and null entries are skipped, while rows whose id is null are drawn
 * but ignore selection.
 */
@Composable
fun TransactionItemList(
    items: List<TransactionItemModel?>? = emptyList(),
    type: TransactionItemType? = TransactionItemType.INSTALLMENT,
    onItemSelected: (id: String, type: TransactionItemType?) -> Unit
) {
    if (items != null) {
        LazyColumn {
            // The index from itemsIndexed is used only to decide whether a divider follows the
            // row.
            itemsIndexed(items) { index: Int, item: TransactionItemModel? ->
                if (item != null) {
                    InstallmentsRowWithRadioButton(
                        model = item,
                        onRadioButtonSelected = {
                            if (item.id != null) {
                                // The id is passed together with the type given to this list, so
                                // callers can tell which kind of item was chosen.
                                onItemSelected(item.id, type)
                            }
                        }
                    )
                    // No divider after the last row
                    if (index != items.indexOf(items.last())) {
                        // The index is compared with the first position holding an element equal
                        // to the last one; for three distinct items, dividers appear after rows 0
                        // and 1 only.
                        Divider(
                            modifier = Modifier.padding(horizontal = Spacing.spacing16),
                            color = GFComposeColor.separatorColor
                        )
                    }
                }
            }
        }
    }
}
