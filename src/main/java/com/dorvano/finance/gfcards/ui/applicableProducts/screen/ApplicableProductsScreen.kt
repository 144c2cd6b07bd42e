/*
 * Renders a product list screen: a white toolbar with a back button above a lazy list with one
 * product view per entry of the model's product list. Each row's two buttons look up deeplinks at
 * that row's position in the model's buttonDeeplinks and hand the resulting Uri list to
 * onButtonClick. The two lists are matched only by position, so their order must agree.
 */
package com.dorvano.finance.gfcards.ui.applicableProducts.screen

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.domain.model.cardApplication.ApplicableProductsModel
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewData
import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewV2
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun ApplicableProductsScreen(
    applicableProductsModel: ApplicableProductsModel,
    onButtonClick: (List<Uri>) -> Unit
) {
    Column {
        GFDefaultToolbar(
            title = localise("GF_CARD_PRODUCT_LIST"),
            color = ToolbarColor.WHITE,
            showBackButton = true
        )
        // When gfProductOfferItemViewDataList is null, only the toolbar is drawn and no list or
        // empty state appears.
        applicableProductsModel.gfProductOfferItemViewDataList?.let { productList ->
            LazyColumn(modifier = Modifier.padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing12)) {
                // Passing this hands the LazyColumn's LazyListScope to a plain function so it can
                // add the rows.
                addProductItems(
                    productList,
                    applicableProductsModel,
                    onButtonClick,
                    this
                )
            }
        }
    }
}

fun addProductItems(
    items: List<GFProductViewData>,
    applicableProductsModel: ApplicableProductsModel,
    onButtonClick: (List<Uri>) -> Unit,
    scope: LazyListScope
) {
    // item is the row index, used both to pick the view data and to find that row's deeplinks;
    // showDivider is false only for the last row, e.g. with 3 items rows 0 and 1 get a divider and
    // row 2 does not.
    scope.items(items.size) { item ->
        GFProductViewV2(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = Spacing.spacing8),
            data = items[item],
            showDivider = item != items.size - 1,
            firstButtonClicked = { invokePrimaryDeeplink(applicableProductsModel, item, onButtonClick) },
            secondButtonClicked = { invokeSecondaryDeeplink(applicableProductsModel, item, onButtonClick) }
        )
    }
}

/**
 * Forwards the first-button deeplinks stored at this row's position; if buttonDeeplinks, that
 * entry or its firstButtonDeeplinks is null, the click does nothing.
 */
private fun invokePrimaryDeeplink(
    applicableProductsModel: ApplicableProductsModel,
    item: Int,
    onButtonClick: (List<Uri>) -> Unit
) {
    applicableProductsModel.buttonDeeplinks?.let { list ->
        list[item]?.firstButtonDeeplinks?.let { deeplinks ->
            onButtonClick.invoke(deeplinks)
        }
    }
}

/**
 * Uses the same positional lookup as the primary handler but forwards secondButtonDeeplinks, with
 * the same silent no-op on any null.
 */
private fun invokeSecondaryDeeplink(
    applicableProductsModel: ApplicableProductsModel,
    item: Int,
    onButtonClick: (List<Uri>) -> Unit
) {
    applicableProductsModel.buttonDeeplinks?.let { list ->
        list[item]?.secondButtonDeeplinks?.let { deeplinks ->
            onButtonClick.invoke(deeplinks)
        }
    }
}
