/*
 * Renders a horizontally swipeable list of product offers, with one page per entry in
 * viewData.items, each drawn by GFProductViewV2 from fields copied out of that offer. Button
 * clicks on a page go out through onUIEvent with that page's offer data, so the caller decides
 * what happens next.
 */
package com.dorvano.finance.gfcomponents.components.gfproductofferlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewData
import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewV2
import com.dorvano.finance.gfcomponents.components.gfproductofferitem.GFProductOfferItemViewData
import com.dorvano.finance.gfcomponents.components.gfproductofferitem.GFProductOfferUIEvent
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun GFProductOfferListView(
    viewData: GFProductOfferListViewData,
    onUIEvent: (GFProductOfferUIEvent) -> Unit,
) {
    // The page count is read through a lambda, so it follows changes in viewData.items; a null
    // list gives zero pages, while three offers give pages 0 to 2.
    val pagerState = rememberPagerState(
        pageCount = { viewData.items?.size ?: 0 },
    )

    // The horizontal content padding of spacing16 lets neighbouring pages show at the edges, while
    // the outer padding only adds space above and below.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = Spacing.spacing8,
                end = 0.dp,
                bottom = Spacing.spacing4,
            ),
        contentPadding = PaddingValues(horizontal = Spacing.spacing16, vertical = 0.dp),
    ) { index ->
        val data: GFProductOfferItemViewData? = viewData.items?.getOrNull(index)
        // getOrNull yields null for an index past the list or for a null list, and such a page is
        // left empty instead of throwing.
        if (data != null) {
            // Each missing text or button label becomes an empty string through orEmpty, so the
            // product view always gets non-null wrapped text; the background image is passed on
            // unchanged.
            GFProductViewV2(
                modifier = Modifier.padding(Spacing.spacing8),
                data = GFProductViewData(
                    title = data.productTitle.orEmpty().fromCharSequence(),
                    firstInfo = data.campaignText1.orEmpty().fromCharSequence(),
                    secondInfo = data.campaignText2.orEmpty().fromCharSequence(),
                    thirdInfo = data.campaignText3.orEmpty().fromCharSequence(),
                    firstButtonText = data.applyButton?.btnStr.orEmpty().fromCharSequence(),
                    secondButtonText = data.secondButton?.btnStr.orEmpty().fromCharSequence(),
                    backgroundImage = data.productBackground,
                ),
                firstButtonClicked = { onUIEvent(GFProductOfferUIEvent.ApplyButtonClicked(data)) },
                secondButtonClicked = { onUIEvent(GFProductOfferUIEvent.SecondButtonClicked(data)) },
            )
        }
    }
}
