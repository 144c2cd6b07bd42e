/*
 * Maps a transaction detail response into the detail screen model. Its fields are read by position
 * through componentN functions, and its button list is turned into QuickActionButton items.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accounttransactions

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.detail.AccountTransactionDetailResponse
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionDetailModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.TransactionDetailListModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object AccountTransactionDetailMapper :
    GFMapper<AccountTransactionDetailResponse, AccountTransactionDetailModel> {
    override fun map(response: AccountTransactionDetailResponse): AccountTransactionDetailModel {
        // A data class's componentN functions follow the order of its primary constructor
        // properties. Reordering or inserting properties in the response or item class would
        // therefore shift which value lands in title, amount, key and the others, with no compile
        // error when the types still match.
        return response.run {
            // component1 and component2 are not used. component7 feeds operationRefNo and component6
            // feeds buttonList, so the slots are not in order.
            AccountTransactionDetailModel(
                title = component3(),
                amount = component4(),
                transactionDetailList = component5()?.map { item ->
                    TransactionDetailListModel(
                        key = item.component1(),
                        value = item.component2(),
                        isNextLineAvailable = item.component3()
                    )
                },
                operationRefNo = component7(),
                buttonList = component6()?.map {
                    // A null label, icon or deeplink stays null on the button, and a null button
                    // list stays null rather than empty.
                    QuickActionButton(
                        buttonText = it.label?.toTextWrapper(),
                        buttonImageUrl = it.iconLink?.toImageWrapper(),
                        deeplink = it.deeplink?.let { deeplinkObject ->
                            DeeplinkObjectMapper.map(
                                deeplinkObject
                            )
                        }
                    )
                },
            )
        }
    }
}
