/*
 * Turns loan product models into a vertical stack of selectable product cards. getProductUiList
 * first resolves the localised labels, then builds a snapshot list of UI models that pairs each
 * product with amount rows from buildAmountItems and fee rows from buildFeeItems. LoanProducts
 * walks that list, builds a styled rate headline and a selection callback for each product, and
 * renders a ProductSelectionCard with spacers between the cards. The callback turns the card's
 * two-argument selection into the four-argument onProductSelected by adding the product's loan
 * type and rate string.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductModel

/**
 * Emits one ProductSelectionCard per product, and every card gets the same modifier; an empty
 * product list emits nothing.
 */
@Composable
internal fun LoanProducts(
    modifier: Modifier = Modifier,
    currencySymbol: String,
    loanProductList: List<LoanProductModel>,
    buttonText: String,
    onProductSelected: (
        loanInd: String,
        isSelected: Boolean,
        loanType: String,
        monthlyInterestRate: String
    ) -> Unit
) {
    // The UI list is held in remember inside getProductUiList, so recomposing with an equal
    // loanProductList reuses the rows that were already built.
    val products = getProductUiList(
        currencySymbol = currencySymbol,
        list = loanProductList
    )

    val monthlyInterestRateLabel = stringLocalise("GF_LOANS_APPLICATION_INTEREST_RATE_LABEL")

    // The index is used only to decide whether a spacer follows the card.
    products.forEachIndexed { index, item ->
        val loanProduct = item.productModel
        val payAttributes = item.titleItems
        val detailAttributes = item.detailItems

        // Loan Type
        val loanType = loanProduct.loanType?.toIntOrNull()

        // Loan Product Monthly Interest Rate
        val monthlyInterestRate = loanProduct.formattedMonthlyInterestRate ?: String.emptyString
        // The headline is rebuilt only when the rate text changes, and it stays null when
        // formattedMonthlyInterestRate is null. For example, a rate "1.99%" and a label L give
        // "1.99% L", with the rate in bold body2 and the space plus label in semi-bold body2, all
        // in the highlight colour.
        val monthlyRateLabel = remember(key1 = loanProduct.formattedMonthlyInterestRate) {
            loanProduct.formattedMonthlyInterestRate?.let {
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = GFComposeColor.highlightTextColor,
                            fontSize = typography.body2.asBold().fontSize,
                            fontWeight = typography.body2.asBold().fontWeight,
                            fontStyle = typography.body2.asBold().fontStyle
                        )
                    ) {
                        append(it)
                    }
                    withStyle(
                        SpanStyle(
                            color = GFComposeColor.highlightTextColor,
                            fontSize = typography.body2.withSemiBold().fontSize,
                            fontWeight = typography.body2.withSemiBold().fontWeight,
                            fontStyle = typography.body2.withSemiBold().fontStyle
                        )
                    ) {
                        // The separating space sits inside the semi-bold span, so the rate and the
                        // label never run together.
                        append(String.space)
                        append(monthlyInterestRateLabel)
                    }
                }
            }
        }

        // A product without a title shows an empty string and is still rendered.
        val productTitle = loanProduct.productTitle?.asString() ?: ""
        // Keyed on the outer callback, loan type and rate, so the card receives the same lambda
        // across recompositions until one of these changes.
        val onSelected = remember(
            key1 = onProductSelected,
            key2 = loanType,
            key3 = monthlyInterestRate,
        ) {
            { loanInd: String, isSelected: Boolean ->
                onProductSelected(loanInd, isSelected, loanType.toString(), monthlyInterestRate)
            }
        }

        ProductSelectionCard(
            modifier = modifier,
            loanProduct = loanProduct,
            productTitle = productTitle,
            buttonText = buttonText,
            titleLabel = monthlyRateLabel,
            payItems = payAttributes,
            detailItems = detailAttributes,
            onSelected = onSelected
        )

        // Spacers go only between cards: three products give two 16-unit gaps and no trailing gap.
        if (index != products.lastIndex) {
            Spacer(Modifier.height(Spacing.spacing16))
        }
    }
}

/**
 * Returns null when the product has no detail model, which differs from the empty list returned
 * when a detail model exists but all three values are null. Rows come in the fixed order
 * allocation fee, insurance fee, annual cost rate.
 */
fun buildFeeItems(
    loanProductListModel: LoanProductModel,
    currencySymbol: String,
    loanAllocationFeeTitle: String,
    loanAllocationFeeText: String,
    insuranceFeeText: String,
    insuranceInfoText: String?,
    annualCostRateTitle: String,
    annualCostRateInfoText: String
): List<Pair<TitleLineItem, InfoLineItem>>? {
    val detailModel = loanProductListModel.productDetailModel ?: return null
    val attributes = arrayListOf<Pair<TitleLineItem, InfoLineItem>>()

    // Loan allocation fee
    detailModel.loanAllocationFee?.let { allocationFee ->
        val feeModel = if (allocationFee == 0.0) {
            // Zero allocation fee display
            InfoLineItem(
                text = loanAllocationFeeText,
                style = typography.subtitle1
                    .withSemiBold()
                    .copy(color = GFComposeColor.highlightTextColor),
                backgroundShape = RoundedCornerShape(Spacing.spacing16),
                backgroundPadding = PaddingValues(
                    horizontal = Spacing.spacing12,
                    vertical = Spacing.spacing6
                ),
                backgroundColor = GFComposeColor.highlightBackgroundColor
            )
        } else {
            // Reached for any non-zero fee, negatives included; a fee of exactly 0.0 instead shows
            // loanAllocationFeeText as a rounded, padded, highlighted pill. In both cases the
            // allocation row is added whenever the fee is non-null.
            allocationFee.getFormattedDecimalAmountInfoLineItem(
                currencySymbol = currencySymbol
            )
        }
        attributes.add(
            Pair(
                first = TitleLineItem(
                    text = loanAllocationFeeTitle,
                ),
                second = feeModel
            )
        )
    }

    // Premium amount (Insurance fee)
    detailModel.insuranceFee?.let { insuranceFee ->
        if (insuranceFee != 0.0) {
            // Unlike the allocation fee, a zero insurance fee drops its row entirely. The info
            // text is whatever the caller passes and may be null.
            attributes.add(
                Pair(
                    first = TitleLineItem(
                        text = insuranceFeeText,
                        infoText = insuranceInfoText
                    ),
                    second = insuranceFee.getFormattedDecimalAmountInfoLineItem(
                        currencySymbol = currencySymbol
                    )
                )
            )
        }
    }

    // Annual Cost Rate
    detailModel.annualCostRateText?.let {
        // The annual cost rate arrives as ready-made text, so it is shown as-is in the emphasis
        // colour and gets no currency formatting.
        attributes.add(
            Pair(
                first = TitleLineItem(
                    text = annualCostRateTitle,
                    infoText = annualCostRateInfoText
                ),
                second = InfoLineItem(
                    text = it,
                    style = typography.body1
                        .withSemiBold()
                        .copy(color = GFComposeColor.emphasisTextColor),
                )
            )
        )
    }

    return attributes
}

/**
 * Returns null without a title model. Otherwise it returns up to three rows in the order
 * installment, due amount, net loan amount, skipping each one whose value is null; zero values are
 * still shown.
 */
fun buildAmountItems(
    loanProductListModel: LoanProductModel,
    currencySymbol: String,
    installmentAmountTitle: String,
    dueAmountTitle: String,
    netLoanAmountTitle: String
): List<Pair<TitleLineItem, InfoLineItem>>? {
    val titleModel = loanProductListModel.productTitleModel ?: return null
    val attributes = arrayListOf<Pair<TitleLineItem, InfoLineItem>>()

    // Installment Amount
    titleModel.installmentAmount?.let {
        // Only the installment title is vertically centred against its value.
        attributes.add(
            Pair(
                first = TitleLineItem(
                    text = installmentAmountTitle,
                    titleAlign = Alignment.CenterVertically
                ),
                second = it.getFormattedDecimalAmountInfoLineItem(
                    currencySymbol = currencySymbol
                )
            )
        )
    }

    // Due Amount
    titleModel.dueAmount?.let {
        attributes.add(
            Pair(
                first = TitleLineItem(
                    text = dueAmountTitle
                ),
                second = it.getFormattedDecimalAmountInfoLineItem(
                    currencySymbol = currencySymbol
                )
            )
        )
    }

    // Net Loan Amount
    titleModel.netLoanAmount?.let {
        attributes.add(
            Pair(
                first = TitleLineItem(
                    text = netLoanAmountTitle
                ),
                second = it.getFormattedDecimalAmountInfoLineItem(
                    currencySymbol = currencySymbol
                )
            )
        )
    }

    return attributes
}

/**
 * The labels are read on every composition, but the UI models are built inside remember keyed on
 * list. A null list yields an empty state list.
 */
@Composable
fun getProductUiList(
    currencySymbol: String,
    list: List<LoanProductModel>?,
): SnapshotStateList<LoanProductUiModel> {
    val installmentAmountTitle = stringLocalise("GF_LOANS_APPLICATION_INSTALLMENT_AMOUNT_LABEL")
    val dueAmountTitle = stringLocalise("GF_LOANS_APPLICATION_AMOUNT_TO_BE_PAID_LABEL")
    val netLoanAmountTitle = stringLocalise("GF_LOANS_APPLICATION_NET_LOAN_AMOUNT_LABEL")
    val loanAllocationFeeTitle = stringLocalise("GF_LOANS_APPLICATION_LOAN_ALLOCATION_FEE_LABEL")
    val loanAllocationFeeText = stringLocalise("GF_LOANS_APPLICATION_LOAN_ALLOCATION_FEE_TEXT")
    val insuranceFeeText = stringLocalise("GF_LOANS_APPLICATION_PREMIUM_AMOUNT_LABEL")
    val annualCostRateTitle = stringLocalise("GF_LOANS_APPLICATION_ANNUAL_COST_RATE_LABEL")
    val unemploymentInsuranceInfoText = stringLocalise("GF_LOANS_APPLICATION_UNEMPLOYMENT_INSURANCE_INFO_TEXT")
    val annualCostRateInfoText = stringLocalise("GF_LOANS_SIMULATION_INSURANCE_CALCULATION_INFO_TEXT")

    return remember(key1 = list) {
        // The state list is filled once inside the remember block, and the products keep their
        // input order.
        mutableStateListOf<LoanProductUiModel>().also { state ->
            list?.forEach {
                // Only products whose loanType is exactly the string "2" pass the unemployment
                // insurance info text; for every other product the insurance title has no info
                // text.
                state.add(
                    LoanProductUiModel(
                        loanProductModel = it,
                        titleList = buildAmountItems(
                            loanProductListModel = it,
                            currencySymbol = currencySymbol,
                            installmentAmountTitle = installmentAmountTitle,
                            dueAmountTitle = dueAmountTitle,
                            netLoanAmountTitle = netLoanAmountTitle
                        ),
                        detailList = buildFeeItems(
                            loanProductListModel = it,
                            currencySymbol = currencySymbol,
                            loanAllocationFeeTitle = loanAllocationFeeTitle,
                            loanAllocationFeeText = loanAllocationFeeText,
                            insuranceFeeText = insuranceFeeText,
                            insuranceInfoText = if (it.loanType == "2") unemploymentInsuranceInfoText else null,
                            annualCostRateTitle = annualCostRateTitle,
                            annualCostRateInfoText = annualCostRateInfoText
                        )
                    )
                )
            }
        }
    }
}
