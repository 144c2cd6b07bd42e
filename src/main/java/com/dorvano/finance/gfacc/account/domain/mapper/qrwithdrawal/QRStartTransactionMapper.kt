/*
 * Builds an AccountSuccessModel from the transaction result inside a QRStartTransactionResponse.
 * It carries over the success message and icon URL, and turns each navigation button into a
 * QuickActionButton with a text-wrapped label and a mapped deeplink.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.qrwithdrawal

import com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.starttransaction.QRStartTransactionResponse
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object QRStartTransactionMapper : GFMapper<QRStartTransactionResponse, AccountSuccessModel> {
    /**
     * readTransactionResult may return null. The safe calls below then leave every field of the
     * success model null instead of throwing.
     */
    override fun map(response: QRStartTransactionResponse) = with(response.readTransactionResult()) {
        AccountSuccessModel(
            successMessage = this?.readSuccessMessage(),
            successImageUrl = this?.readSuccessIconUrl(),
            navigationButtonList = this?.readNavigationButtonList()?.map {
                // Buttons keep their original order. A missing label or deeplink nulls only that
                // field.
                QuickActionButton(
                    buttonText = it.readLabel()?.toTextWrapper(),
                    deeplink = it.readDeeplink()?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) }
                )
            },
        )
    }
}
