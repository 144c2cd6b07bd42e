/*
 * Turns one bill-detail row of the debt-inquiry response into a display model made of a
 * text-wrapped label, a styled value and a copy flag. The value is shown either as plain text in
 * semibold body style or, when there is no text, as a formatted amount whose currency, whole and
 * decimal parts get their own styles. Every style uses the theme text color, and the object keeps
 * no state between calls.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillDetailResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillDetailModel

internal object BillPayDeptInquiryBillDetailMapper : GFMapper<BillPayDeptInquiryBillDetailResponse, BillPayDeptInquiryBillDetailModel> {

    override fun map(response: BillPayDeptInquiryBillDetailResponse): BillPayDeptInquiryBillDetailModel {
        // A missing isSubscriberNo counts as false, so the row is then not copyable.
        val isSubscriberNoAlias = response.isSubscriberNo.orFalse()
        // key wins over localizeKey, and if both are null the label stays null.
        val keyAlias = response.key?: response.localizeKey
        val keyAliasWrapper = keyAlias?.toTextWrapper()

        val valueAlias = response.value
        val amountAlias = response.amount

        // Text beats amount when both are present; an amount object whose number is null still
        // renders as 0.0 with its currency symbols.
        val valueAliasAnnotatedString = if (valueAlias != null) {
            buildAnnotatedString {
                withStyle(
                    typography.body.withSemiBold().copy(
                        color = GFComposeColor.textColor
                    ).toSpanStyle()
                ) {
                    append(valueAlias)
                }
            }
        } else if (amountAlias != null) {
            (amountAlias.amount ?: 0.0).buildAmountAnnotatedText(
                currencySymbol = amountAlias.currencySymbol,
                rightCurrencySymbol = amountAlias.rightCurrencySymbol,
                currencyTextStyle = typography.caption.withSemiBold().copy(
                    color = GFComposeColor.textColor
                ),
                amountTextStyle = typography.body.withSemiBold().copy(
                    color = GFComposeColor.textColor
                ),
                decimalTextStyle = typography.caption.withSemiBold().copy(
                    color = GFComposeColor.textColor
                )
            )
        } else {
            // With neither a text value nor an amount, the model's value is null.
            null
        }

        // The subscriber-number flag is reused as isCopyable.
        return BillPayDeptInquiryBillDetailModel(
            key = keyAliasWrapper,
            value = valueAliasAnnotatedString,
            isCopyable = isSubscriberNoAlias
        )
    }
}
