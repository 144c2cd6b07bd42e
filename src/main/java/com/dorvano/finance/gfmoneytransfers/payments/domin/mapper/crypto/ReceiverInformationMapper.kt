/*
 * Turns the receiver information response into a bill model whose detail lines are key/value pairs
 * with a styled value. Each response value becomes one detail, the title is wrapped as text when
 * present, and billAmount is always left null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto

import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.crypto.ReceiverInformationResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryBillModel

internal object ReceiverInformationMapper :
    GFMapper<ReceiverInformationResponse, BillPayDeptInquiryBillModel> {
    override fun map(response: ReceiverInformationResponse): BillPayDeptInquiryBillModel {
        // When values is null billDetail is null, and an empty list gives an empty list; details
        // keep the response order.
        return BillPayDeptInquiryBillModel(
            billDetail = response.values
                ?.map { responseItem ->
                    val valueText1 = responseItem.value
                    // The key falls back to localizeKey only when key is null, and is null when
                    // both are; the third positional argument is always false.
                    BillPayDeptInquiryBillDetailModel(
                        key = (responseItem.key ?: responseItem.localizeKey)?.toTextWrapper(),
                        value = buildAnnotatedString {
                            // Values use the semibold typography.body2 style in the primary text
                            // color, the same style as the confirmation value lines.
                            withStyle(
                                typography.body2.withSemiBold().copy(
                                    color = GFComposeColor.textPrimary
                                ).toSpanStyle()
                            ) {
                                // The whole value goes into one span, so the entire text carries
                                // the same style.
                                append(valueText1)
                            }
                        },
                        false,
                    )
                },
            title = response.title?.let(String::toTextWrapper),
            billAmount = null,
        )
    }
}
