/*
 * Renders a product detail page for whichever product type the view model currently holds. The
 * type is collected as Compose state and mapped through a when to a ProductDetail built by one of
 * three private builders. That content is drawn as a header image, a list of icon items separated
 * by dividers, a centred HTML footer, and a pinned button area. The builders assemble fixed CDN
 * image paths and localised string keys, so content changes are made by editing them. A toolbar is
 * layered over the scrolling column, and the apply and optional calculate buttons forward taps to
 * the callbacks passed in.
 */
package com.dorvano.finance.gfdob.presentation.products.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.listitem.GFSimpleListItemView
import com.dorvano.finance.gfcomponents.components.toolbar.renderToolbar
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper.Image
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.data.model.ProductDetail
import com.dorvano.finance.gfdob.data.model.ProductDetailItem
import com.dorvano.finance.gfdob.data.model.toListItemViewData

/**
 * Composes the whole screen. The caller owns navigation, so back, apply and calculate taps are
 * only forwarded through the three lambdas, and the view model is read only for its product type.
 */
@Composable
fun ProductDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: ProductDetailViewModel,
    onApplyClicked: () -> Unit,
    onCalculateButtonClicked: () -> Unit,
    onBackPress: () -> Unit
) {
    // Minimum header height as 31 percent of the screen height in dp; for example, an 800dp tall
    // screen gives 800 * 0.31 = 248dp.
    val imageHeight = LocalConfiguration.current.screenHeightDp * 0.31f
    // Collected as State so that each new product type emitted by the flow recomposes the screen
    // and selects a different builder below.
    val productType = viewModel.productTypeFlow.collectAsState()
    val scrollState: ScrollState = rememberScrollState()
    // The when covers all four product types, and the content is rebuilt on every recomposition
    // because the builder results are not remembered. NONE yields an empty item list and empty
    // texts, so no list items are drawn and the footer and apply button get empty text.
    val productDetail = when (productType.value) {
        DOBProductType.BANK_ACCOUNT -> getAccountDetailData()
        DOBProductType.LOAN -> getLoanDetailData()
        DOBProductType.CREDIT_CARD -> getCreditCardDetailData()
        DOBProductType.NONE -> ProductDetail(
            type = DOBProductType.NONE,
            items = emptyList(),
            information = String.emptyString(),
            applyButtonText = String.emptyString()
        )
    }
    // The Box stacks its three children in order: toolbar, scrolling content, then the button
    // column, so later children draw over earlier ones unless zIndex changes that.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Credit cards get the accent toolbar background; every other type, including NONE, gets
        // primary.
        val bgColor =
            if (productType.value == DOBProductType.CREDIT_CARD) GFComposeColor.accent else GFComposeColor.primary

        // zIndex(1f) keeps the toolbar drawn above the scrolling column even though the column
        // comes after it in the Box, so content scrolls underneath the toolbar.
        renderToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .wrapContentHeight(),
            leftIconTint = GFComposeColor.iconTint,
            leftAction = { onBackPress() },
            leftIconRes = R.drawable.gf_ic_toolbar_back,
            backgroundColor = bgColor,
            isEnabled = true
        )

        // Only this column scrolls; the toolbar and the bottom buttons stay fixed because they sit
        // outside it in the Box.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // defaultMinSize keeps the header at least imageHeight tall, and the bottom padding
            // separates it from the first list item.
            Box(
                modifier =
                Modifier
                    .defaultMinSize(minHeight = imageHeight.dp)
                    .fillMaxHeight(0.31f)
                    .padding(bottom = Spacing.spacing16)
            ) {
                // FillBounds stretches the image to fill its box without preserving the aspect
                // ratio.
                GFImage(
                    modifier = Modifier.fillMaxHeight(0.31f),
                    wrapper = productDetail.imageWrapper,
                    contentScale = ContentScale.FillBounds
                )
            }
            // Items render in list order, each converted into the list item view's data by
            // toListItemViewData.
            productDetail.itemList.forEachIndexed { index, item ->
                GFSimpleListItemView(
                    modifier = Modifier.padding(
                        horizontal = Spacing.spacing16,
                        vertical = Spacing.spacing14
                    ),
                    data = item.toListItemViewData()
                )

                // Dividers go only between items: four items give three dividers, one item gives
                // none, and an empty list draws neither items nor dividers.
                if (index != productDetail.itemList.lastIndex)
                    Divider(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16),
                        color = GFComposeColor.divider
                    )
            }
            // The footer is rendered as HTML with autoLink enabled, so links in the localised
            // string become tappable. It is centred, with side and top padding only.
            GFHtmlText(
                wrapper = productDetail.informationText.toTextWrapper(),
                textStyle = typography.body1.copy(
                    color = GFComposeColor.textPrimary,
                    textAlign = TextAlign.Center
                ),
                autoLink = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.spacing16,
                        top = Spacing.spacing16,
                        end = Spacing.spacing16
                    ),
            )
            // Trailing space after the footer so the text does not end flush with the bottom of
            // the scrolling column.
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
        // Aligned to BottomCenter of the outer Box, this column stays pinned at the bottom, drawn
        // over the scrolling content.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Primary action; it is always shown, even when its label is empty.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing8),
                text = productDetail.applyButtonLabel.toTextWrapper(),
                onClick = onApplyClicked
            )
            // The second button appears only when calculateButtonLabel is non-null. The account
            // and loan builders set it and the credit card builder does not, so card screens show
            // a single button.
            productDetail.calculateButtonLabel?.let { calculateLabel ->
                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = calculateLabel.toTextWrapper(),
                    textStyle = typography.body1.asBold()
                        .copy(color = GFComposeColor.primary),
                    border = BorderStroke(
                        width = Spacing.spacing2,
                        color = GFComposeColor.divider
                    ),
                    colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.accent),
                    onClick = onCalculateButtonClicked
                )
            }
        }
    }
}

/**
 * Builds bank account content: four items with CDN icons and localised title and description keys,
 * plus a header image, footer text, a continue label and an interest calculation label.
 */
@Composable
private fun getAccountDetailData(): ProductDetail {
    // The order of this list is the display order on screen, and each icon path is passed through
    // normalizeImageCdn before being wrapped as a CDN image.
    val itemList = listOf(
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/accountdeatil/icon1.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_1_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_1_DESCRIPTION")
        ),
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/accountdeatil/icon2.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_2_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_2_DESCRIPTION")
        ),
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/accountdeatil/icon3.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_3_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_3_DESCRIPTION")
        ),
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/accountdeatil/icon4.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_4_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_ITEM_4_DESCRIPTION")
        )
    )
    // Passing calculateButtonLabel here is what makes the second button appear on account screens.
    return ProductDetail(
        productType = DOBProductType.BANK_ACCOUNT,
        imageWrapper = Image.Cdn(
            normalizeImageCdn(
                "statics/dob/accountdeatil/accountdetailheader.png"
            )
        ),
        itemList = itemList,
        informationText = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_FOOTER_INFO"),
        applyButtonLabel = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_CONTINUE_BUTTON"),
        calculateButtonLabel = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_CALCULATE_INTEREST_BUTTON")
    )
}

/**
 * Builds credit card content: five items, a header, footer text and a continue label, but no
 * calculate label.
 */
@Composable
private fun getCreditCardDetailData(): ProductDetail {
    // The fourth entry is the only item in these builders that passes valueHighlight = true; the
    // other four follow the same icon, title and description pattern.
    val itemList = listOf(
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/creditcarddeatil/icon1.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_ITEM_1_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_ITEM_1_DESCRIPTION")
        ),
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/creditcarddeatil/icon2.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_ITEM_2_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_ITEM_2_DESCRIPTION")
        ),
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/creditcarddeatil/icon3.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_ITEM_3_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_ITEM_3_DESCRIPTION")
        ),
        ProductDetailItem(
            imageWrapper = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/creditcarddeatil/installment-icon.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_CARD_DETAIL_MAXIMUM_INSTALLMENT"),
            description = stringLocalise("GF_DOB_PRODUCT_CARD_DETAIL_MAXIMUM_INSTALLMENT_DESCRIPTION"),
            valueHighlight = true
        ),
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/creditcarddeatil/icon4.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_ITEM_4_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_ITEM_4_DESCRIPTION")
        )
    )
    // No calculate label is passed here, unlike the account and loan builders, so the pinned area
    // for cards relies on the apply button alone.
    return ProductDetail(
        productType = DOBProductType.CREDIT_CARD,
        imageWrapper = Image.Cdn(
            normalizeImageCdn(
                "statics/dob/creditcarddeatil/creditcarddetailheader.png"
            )
        ),
        itemList = itemList,
        informationText = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_FOOTER_INFO"),
        applyButtonLabel = stringLocalise("GF_DOB_PRODUCT_DETAIL_CARD_CONTINUE_BUTTON")
    )
}

/**
 * Builds loan content: three items, a header image, footer text, and labels for the apply and
 * calculation buttons.
 */
@Composable
private fun getLoanDetailData(): ProductDetail {
    val itemList = listOf(
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/loandetail/icon1.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_1_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_1_DESCRIPTION")
        ),
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/loandetail/icon2.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_2_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_2_DESCRIPTION")
        ),
        ProductDetailItem(
            image = Image.Cdn(
                normalizeImageCdn(
                    "statics/dob/loandetail/icon3.png"
                )
            ),
            title = stringLocalise("GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_3_TITLE"),
            description = stringLocalise("GF_DOB_PRODUCT_DETAIL_LOAN_ITEM_3_DESCRIPTION")
        )
    )
    // The footer reuses the account footer key, so loan and account screens show the same footer
    // text. Both button labels come from product selection keys.
    return ProductDetail(
        productType = DOBProductType.LOAN,
        imageWrapper = Image.Cdn(
            normalizeImageCdn(
                "statics/dob/loandetail/loandetailheader.png"
            )
        ),
        itemList = itemList,
        informationText = stringLocalise("GF_DOB_PRODUCT_DETAIL_ACCOUNT_FOOTER_INFO"),
        applyButtonLabel = stringLocalise("GF_DOB_PRODUCT_SELECTION_LOAN_APPLY_BUTTON"),
        calculateButtonLabel = stringLocalise("GF_DOB_PRODUCT_SELECTION_LOAN_CALCULATION_BUTTON")
    )
}
