/*
 * Turns one account-detail response into the account screen model in a single call to map, with no
 * state kept between calls. The response balance is converted once through AmountMapper and shared
 * by the top card and by the list card of the same account. The account list keeps the response
 * order and fills in only the entry whose accountNumber equals productId; every other entry gets
 * its title and loading placeholders. That full entry is built by the same steps as the top card,
 * so a change to one needs the same change in the other. Communication fields are handed to
 * AccountCommunicationFieldMapper, keeping their nested list shape.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdetail

import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Declared as an object with no fields, so callers use the one shared instance and call map
 * directly. Each value it builds comes only from the response argument and from the helper mappers
 * it calls (AmountMapper, DeeplinkObjectMapper, AccountCommunicationFieldMapper and the wrapper
 * functions). Because it implements GFMapper, it can be passed wherever that mapper type is
 * expected.
 */
object AccountDetailMapper : GFMapper<AccountDetailResponse, AccountDetailModel> {

    /**
     * Builds the result in three parts, each read straight from the response: the top card, the
     * account list and the communication list. Optional response parts go through safe calls, so
     * an absent part yields null or whatever toComponentState returns for null. The top card's
     * offer uses ?.toComponentState, so a missing productOfferItem stays null, while the left,
     * right and sub-amount items call toComponentState on the possibly null value itself. In the
     * sub-amount, formattedAmount, formattedAmountDecimal and symbol are all set to size 12, so
     * the whole amount renders at one size.
     */
    override fun map(response: AccountDetailResponse): AccountDetailModel {
        // The balance is mapped once and reused for the top card and for the matching list entry,
        // so both show the same amount. A missing balance leaves amountItem null in both
        // places.
        val amountItem = response.balance?.let {
            // Receives the balance as it is, without the size overrides that interestEarned gets
            // further down, so its text sizes come from the response or from AmountMapper. The
            // resulting amountTitle and amount become the balanceKey and value of the amount item
            // in both places where the balance is shown.
            AmountMapper.map(it)
        }

        // accountList.list is null when accountNumberTitleList is null, and communicationList is
        // null when detailCommunicationList is null; an empty list maps to an empty list. For
        // example, with accounts A, B and C and productId B, the list keeps the order A, B, C,
        // with B fully filled and A and C showing only their titles. If no accountNumber equals
        // productId, no entry is filled; if two entries match, both are filled.
        return AccountDetailModel(
            accountDetail = DashboardProductViewData(
                productType = DashboardProductType.ACCOUNT,
                deeplink = null,
                detail = DashboardProductDetailViewData(
                    productId = response.productId,
                    deeplink = null,
                    threeDotMenu = null,
                    productType = DashboardProductType.ACCOUNT,
                    productNumber = response.productNumber?.let(::toTextWrapper).toComponentState(),
                    amountItem = DashboardProductAmountItem(
                        balanceKey = amountItem?.amountTitle,
                        value = amountItem?.amount
                    ).toComponentState(),
                    productName = response.productName?.let(::toTextWrapper).toComponentState(),
                    productOfferItem = response.productOfferItem?.let { offer ->
                        DashboardProductOfferItem(
                            offerId = offer.offerId?.let(::toTextWrapper),
                            offerText = offer.offerText?.let(::toTextWrapper),
                            offerCampaign = response.interestEarned?.let { balance ->
                                AmountMapper.map(
                                    balance.copy(
                                        currencySymbol = balance.currencySymbol?.copy(size = 12),
                                        decimalAmount = balance.decimalAmount?.copy(size = 12),
                                        integerAmount = balance.integerAmount?.copy(size = 14)
                                    )
                                )
                            }
                        )
                    }?.toComponentState(),
                    leftProductInfoItem = response.leftProductInfoItem?.let { info ->
                        DashboardProductInfoItem(
                            titleKey = info.titleKey?.let(::toTextWrapper),
                            value = info.value?.let(::toTextWrapper),
                            icon = info.image?.toImageWrapper(),
                            info = null,
                            buttonModel = info.buttonModel?.let { button ->
                                ProductInfoItemButtonModel(
                                    deeplink = button.deeplink?.let(DeeplinkObjectMapper::map),
                                    borderColor = button.borderColor,
                                    backgroundColor = button.backgroundColor,
                                    textColor = button.textColor
                                )
                            }
                        )
                    }.toComponentState(),
                    rightProductInfoItem = response.rightProductInfoItem?.let { info ->
                        DashboardProductInfoItem(
                            titleKey = info.titleKey?.let(::toTextWrapper),
                            value = info.value?.let(::toTextWrapper),
                            icon = info.image?.toImageWrapper(),
                            info = null,
                            buttonModel = info.buttonModel?.let { button ->
                                ProductInfoItemButtonModel(
                                    deeplink = button.deeplink?.let(DeeplinkObjectMapper::map),
                                    borderColor = button.borderColor,
                                    backgroundColor = button.backgroundColor,
                                    textColor = button.textColor
                                )
                            }
                        )
                    }.toComponentState(),
                    subAmountItem = response.subAmountItem?.let { amountItem ->
                        DashboardProductAmountItem(
                            balanceKey = amountItem.balanceKey?.let(::toTextWrapper),
                            balanceTitle = amountItem.balanceTitle?.let(::toTextWrapper),
                            value = amountItem.value?.let { responseValue ->
                                GFAmountViewData(
                                    amount = GFAmountItemViewData(
                                        amount = responseValue.formattedAmount,
                                        size = 12
                                    ),
                                    decimal = GFAmountItemViewData(
                                        amount = responseValue.formattedAmountDecimal,
                                        size = 12
                                    ),
                                    currency = GFAmountItemViewData(
                                        amount = responseValue.symbol,
                                        size = 12
                                    )
                                )
                            }
                        )
                    }.toComponentState()
                )
            ),
            accountList = DashboardProductListViewData(
                list = response
                    .accountNumberTitleList
                    ?.map { item ->
                        DashboardProductViewData(
                            productType = DashboardProductType.ACCOUNT,
                            deeplink = null,
                            detail = if (response.productId == item.accountNumber) {
                                // Built field for field like the top card. It uses the same
                                // productNumber and name, and the same offer with interestEarned
                                // resized to 12 for the currency and decimal parts and 14 for the
                                // integer part. The left and right info items match too, with
                                // their button deeplinks mapped through DeeplinkObjectMapper and
                                // info set to null, and so does the size-12 sub-amount. The else
                                // branch for other accounts sets productNumber, amountItem,
                                // productOfferItem and rightProductInfoItem to the one Loading
                                // state and does not pass leftProductInfoItem or subAmountItem.
                                // The amount item is the one field that differs from the top card.
                                DashboardProductDetailViewData(
                                    productId = response.productId,
                                    deeplink = null,
                                    threeDotMenu = null,
                                    productType = DashboardProductType.ACCOUNT,
                                    productNumber = response.productNumber?.let(::toTextWrapper).toComponentState(),
                                    amountItem = amountItem?.let {
                                        // Unlike the top card, which always builds a
                                        // DashboardProductAmountItem and fills it with nulls when
                                        // the balance is missing, this entry builds one only when
                                        // amountItem is present; otherwise the safe call leaves
                                        // the field null. So with no balance, the top card holds
                                        // an item whose key and value are null, while this list
                                        // entry holds null for the whole amount item.
                                        DashboardProductAmountItem(
                                            balanceKey = it.amountTitle,
                                            value = it.amount
                                        )
                                    }?.toComponentState(),
                                    productName = response.productName?.let(::toTextWrapper).toComponentState(),
                                    productOfferItem = response.productOfferItem?.let { offer ->
                                        DashboardProductOfferItem(
                                            offerId = offer.offerId?.let(::toTextWrapper),
                                            offerText = offer.offerText?.let(::toTextWrapper),
                                            offerCampaign = response.interestEarned?.let { balance ->
                                                AmountMapper.map(
                                                    balance.copy(
                                                        currencySymbol = balance.currencySymbol?.copy(size = 12),
                                                        decimalAmount = balance.decimalAmount?.copy(size = 12),
                                                        integerAmount = balance.integerAmount?.copy(size = 14)
                                                    )
                                                )
                                            }
                                        )
                                    }?.toComponentState(),
                                    leftProductInfoItem = response.leftProductInfoItem?.let { info ->
                                        DashboardProductInfoItem(
                                            titleKey = info.titleKey?.let(::toTextWrapper),
                                            value = info.value?.let(::toTextWrapper),
                                            icon = info.image?.toImageWrapper(),
                                            info = null,
                                            buttonModel = info.buttonModel?.let { button ->
                                                ProductInfoItemButtonModel(
                                                    deeplink = button.deeplink?.let(DeeplinkObjectMapper::map),
                                                    borderColor = button.borderColor,
                                                    backgroundColor = button.backgroundColor,
                                                    textColor = button.textColor
                                                )
                                            }
                                        )
                                    }.toComponentState(),
                                    rightProductInfoItem = response.rightProductInfoItem?.let { info ->
                                        DashboardProductInfoItem(
                                            titleKey = info.titleKey?.let(::toTextWrapper),
                                            value = info.value?.let(::toTextWrapper),
                                            icon = info.image?.toImageWrapper(),
                                            info = null,
                                            buttonModel = info.buttonModel?.let { button ->
                                                ProductInfoItemButtonModel(
                                                    deeplink = button.deeplink?.let(DeeplinkObjectMapper::map),
                                                    borderColor = button.borderColor,
                                                    backgroundColor = button.backgroundColor,
                                                    textColor = button.textColor
                                                )
                                            }
                                        )
                                    }.toComponentState(),
                                    subAmountItem = response.subAmountItem?.let { amountItem ->
                                        DashboardProductAmountItem(
                                            balanceKey = amountItem.balanceKey?.let(::toTextWrapper),
                                            balanceTitle = amountItem.balanceTitle?.let(::toTextWrapper),
                                            value = amountItem.value?.let { responseValue ->
                                                GFAmountViewData(
                                                    amount = GFAmountItemViewData(
                                                        amount = responseValue.formattedAmount,
                                                        size = 12
                                                    ),
                                                    decimal = GFAmountItemViewData(
                                                        amount = responseValue.formattedAmountDecimal,
                                                        size = 12
                                                    ),
                                                    currency = GFAmountItemViewData(
                                                        amount = responseValue.symbol,
                                                        size = 12
                                                    )
                                                )
                                            }
                                        )
                                    }.toComponentState()
                                )
                            } else {
                                // Accounts other than the current one only show their title; the rest stays loading
                                ComponentState.Loading.let { loadingState ->
                                    DashboardProductDetailViewData(
                                        productId = item.accountNumber,
                                        deeplink = null,
                                        threeDotMenu = null,
                                        productType = DashboardProductType.ACCOUNT,
                                        productNumber = loadingState,
                                        amountItem = loadingState,
                                        productName = item.accountTitle?.let(::toTextWrapper).toComponentState(),
                                        productOfferItem = loadingState,
                                        rightProductInfoItem = loadingState
                                    )
                                }
                            }
                        )
                    }
            ),
            communicationList = response.detailCommunicationList?.map { fieldList ->
                fieldList.map { field ->
                    AccountCommunicationFieldMapper.map(field)
                }
            }
        )
    }
}
