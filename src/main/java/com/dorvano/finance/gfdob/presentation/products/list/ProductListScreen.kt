/*
 * Builds a product selection screen: a toolbar with a back button, then a scrollable column of
 * three fixed product cards (bank account, credit card, loan), then a partner bank logo block.
 * getProductItems supplies the card data, and ProductListScreen renders each card with
 * GFProductViewV2. Each card's two buttons become DOBProductType values passed to the caller's
 * applyClicked and detailClicked lambdas. Bank account and credit card cards map their productType
 * string through DOBProductType.fromName. The loan card instead goes through helpers that forward
 * only when a localised switch is on.
 */
package com.dorvano.finance.gfdob.presentation.products.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewData
import com.dorvano.finance.gfcomponents.components.gfproduct.GFProductViewV2
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByHeight
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Returns a fresh list on every call, so texts and image paths are resolved again each time the
 * screen recomposes. Each productType string is later handed to DOBProductType.fromName, so it
 * must be a name that function accepts. "LOAN" is also matched literally in ProductListScreen.
 */
private fun getProductItems(): List<GFProductViewData> {
    return listOf(
        GFProductViewData(
            productType = "BANK_ACCOUNT",
            title = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_ACCOUNT_SUBTITLE".localise()),
            firstInfo = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_ACCOUNT_ITEM_DESCRIPTION".localise()),
            image = ImageWrapper.Image.Cdn(
                value = normalizeImageCdn("statics/dob/productselection/account.png"),
            ),
            firstButtonText = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_ACCOUNT_APPLY_BUTTON".localise()),
            secondButtonText = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_DETAILS_BUTTON".localise()),
        ),
        GFProductViewData(
            productType = "CREDIT_CARD",
            title = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_CARD_SUBTITLE".localise()),
            firstInfo = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_CARD_ITEM_DESCRIPTION".localise()),
            image = ImageWrapper.Image.Cdn(
                value = normalizeImageCdn("statics/dob/productselection/creditcard.png"),
            ),
            firstButtonText = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_CARD_APPLY_BUTTON".localise()),
            secondButtonText = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_DETAILS_BUTTON".localise()),
        ),
        GFProductViewData(
            productType = "LOAN",
            title = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_LOAN_SUBTITLE".localise()),
            firstInfo = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_LOAN_ITEM_DESCRIPTION".localise()),
            image = ImageWrapper.Image.Cdn(
                value = normalizeImageCdn("statics/dob/productselection/loan.png"),
            ),
            firstButtonText = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_LOAN_APPLY_BUTTON".localise()),
            secondButtonText = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_DETAILS_BUTTON".localise()),
        )
    )
}

/**
 * Takes a localisation key, not display text, and resolves it through stringLocalise before
 * drawing it.
 */
@Composable
private fun PartnerBankLogoText(text: String) {
    Text(
        stringLocalise(text),
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        style = typography.subtitle1.withOpenSansFont().copy(color = GFComposeColor.bankLogoTextColor)
    )
}

/**
 * Stacks the two partner texts above and below the logo image, with the image held to a fixed
 * spacing178 by spacing24 box.
 */
@Composable
private fun PartnerBankLogoWrapper(imageWrapper: ImageWrapper) {
    Column(
        modifier = Modifier.padding(vertical = Spacing.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PartnerBankLogoText("GF_LOGIN_DASH_BANK_LOGO_TEXT1")
        GFImage(
            modifier = Modifier.size(Spacing.spacing178, Spacing.spacing24),
            wrapper = imageWrapper,
            contentScale = ContentScale.e()
        )
        PartnerBankLogoText("GF_LOGIN_DASH_BANK_LOGO_TEXT2")
    }
}

/**
 * Caller's modifier is applied only to the inner scrolling column, not to the toolbar.
 */
@Composable
fun ProductListScreen(
    modifier: Modifier = Modifier,
    applyClicked: (DOBProductType) -> Unit,
    detailClicked: (DOBProductType) -> Unit,
    onBackClick: () -> Unit
) {
    // Only the top system bar inset is used, so the toolbar is not drawn under the status bar. The
    // bottom inset is not applied.
    val windowInsets = WindowInsets.systemBars.asPaddingValues()
    // The feature switch comes from a localised string. With Kotlin's String.toBoolean, only
    // "true" in any letter case enables it, and any other value leaves the loan buttons inert.
    val isLoanEnabled = stringLocalise("GF_DOB_IS_LOAN_ENABLED_SWITCH").toBoolean().orFalse()

    // Compact when either dimension is compact. For example, a wide but short landscape window
    // still gets compact cards.
    val isScreenCompact =
        getWindowSizeByWidth() == WindowSize.Compact || getWindowSizeByHeight() == WindowSize.Compact

    Column {
        // Back navigation is delegated entirely to onBackClick.
        GFToolbarViewData(
            modifier = Modifier.padding(top = windowInsets.calculateTopPadding()),
            viewData = ToolbarViewData(
                leftIcon = ToolbarIconViewData(imageId = R.drawable.gf_ic_toolbar_back),
                title = TextWrapper.Localise("GF_DOB_PRODUCT_SELECTION_HEADER_TITLE".localise())
            ),
            onLeftClick = onBackClick
        )

        // Horizontal padding of spacing16 on both sides, with no bottom padding, and vertical
        // scrolling so all cards stay reachable on short screens.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(start = Spacing.spacing16, top = Spacing.spacing12, end = Spacing.spacing16)
                .verticalScroll(state = rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Cards appear in the list's order: bank account, credit card, loan.
            getProductItems().forEach {
                // The loan card ignores its productType string and always reports
                // DOBProductType.LOAN, gated by isLoanEnabled. When the switch is off, its buttons
                // still render but their clicks do nothing.
                if (it.productType == "LOAN") {
                    GFProductViewV2(
                        modifier = Modifier.padding(vertical = Spacing.spacing4),
                        data = it,
                        firstButtonClicked = { ntLoanApplyClicked(isLoanEnabled, applyClicked) },
                        secondButtonClicked = { ntLoanDetailClicked(isLoanEnabled, detailClicked) },
                        compact = isScreenCompact
                    )
                } else {
                    // Here the clicked item itself is passed along, so the reported type is
                    // derived from its productType string.
                    GFProductViewV2(
                        modifier = Modifier.padding(vertical = Spacing.spacing4),
                        data = it,
                        firstButtonClicked = { notifyProductApplyClicked(applyClicked, it) },
                        secondButtonClicked = { notifyProductDetailClicked(detailClicked, it) },
                        compact = isScreenCompact
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
            // The logo comes from a bundled drawable resource, while the product images come from
            // CDN paths.
            PartnerBankLogoWrapper(ImageWrapper.Image.Res(R.drawable.gf_ic_fibabank_logo.toImageRes()))
        }
    }
}

/**
 * Apply and detail helpers resolve the type the same way. They differ only in which listener the
 * screen passes in.
 */
private fun notifyProductApplyClicked(clickListener: (DOBProductType) -> Unit, data: GFProductViewData) {
    clickListener(DOBProductType.fromName(data.productType))
}

private fun notifyProductDetailClicked(clickListener: (DOBProductType) -> Unit, data: GFProductViewData) {
    clickListener(DOBProductType.fromName(data.productType))
}

/**
 * Drops the click silently when disabled, with no callback and no feedback.
 */
private fun ntLoanApplyClicked(
    isEnabled: Boolean,
    clickListener: (DOBProductType) -> Unit
) {
    if (isEnabled) {
        clickListener(DOBProductType.LOAN)
    }
}

/**
 * Same gate as the apply helper, so one switch controls both loan buttons together.
 */
private fun ntLoanDetailClicked(
    isEnabled: Boolean,
    clickListener: (DOBProductType) -> Unit
) {
    if (isEnabled) {
        clickListener(DOBProductType.LOAN)
    }
}

/**
 * Preview with no-op callbacks, so button clicks have no effect in the preview.
 */
@Preview(showBackground = true)
@Composable
fun ProductSelectionScreenPreview() {
    ProductListScreen(
        applyClicked = {},
        detailClicked = {},
        onBackClick = {}
    )
}
