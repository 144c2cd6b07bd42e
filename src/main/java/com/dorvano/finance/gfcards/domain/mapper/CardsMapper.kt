/*
 * Builds the card list data for the cards screen from a cards API response, with one item per card
 * in response order. For each card, CardDetailMapper supplies the physical-card fields and
 * VirtualCardDetailMapper the virtual-card fields, and the card type string then decides which of
 * the two fills the product number and the sub amount. A single-virtual block inside the virtual
 * data separately switches the left and right info slots, and the sub amount of non-physical
 * cards, to its own statement date, getirAmount and limit. Amounts, the communication area and
 * deeplinks go to other mappers. The object holds no state, so map can be called in any order.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.CardsResponse
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.ButtonActionModel
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetailItemViewData
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.GFCardDetailListData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductImageItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcore.extensions.asterisk
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.wrapInBoldTag
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

internal object CardsMapper : GFMapper<CardsResponse, GFCardDetailListData> {

    /**
     * The resulting list is null when response.cards is null and empty when there are no cards.
     * Otherwise there is one GFCardDetailItemViewData per card, and its index is the card's
     * position in the response.
     */
    override fun map(response: CardsResponse): GFCardDetailListData {
        return GFCardDetailListData(
            list = response.cards?.mapIndexed { index, cardItem ->
                val cardDetailViewData = CardDetailMapper.map(cardItem)
                // The virtual detail is copied with cardType replaced by the card's own cardType,
                // so VirtualCardDetailMapper sees the outer type. A card without virtualCardDetail
                // passes null, which is why virtualCardDetailViewData is read through safe calls
                // below.
                val virtualCardDetailViewData = VirtualCardDetailMapper.map(
                    cardItem.virtualCardDetail?.copy(
                        cardType = cardItem.cardType
                    )
                )
                // Only the exact strings PHYSICAL_CREDIT and PHYSICAL_DEBIT count as CREDIT_CARD,
                // and any other value, including a null cardType, falls to VIRTUAL_CARD. This
                // value picks the source for productNumber and subAmountItem and also becomes the
                // outer productType.
                val dashboardProductType = when (cardItem.cardType) {
                    "PHYSICAL_CREDIT", "PHYSICAL_DEBIT" -> DashboardProductType.CREDIT_CARD
                    else -> DashboardProductType.VIRTUAL_CARD
                }
                GFCardDetailItemViewData(
                    index = index,
                    cardId = cardItem.cardId,
                    mainCardId = cardItem.mainCardId,
                    cardName = cardItem.cardName,
                    cardType = cardItem.cardType,
                    dashboardProductViewData = DashboardProductViewData(
                        detail = DashboardProductDetailViewData(
                            productVirtualCardMasked = (virtualCardDetailViewData?.isMasked).orFalse(),
                            deeplink = null,
                            productId = cardItem.cardId,
                            productName = cardItem.cardName?.let { fromCharSequence(it) }
                                .toComponentState(),
                            amountItem = cardItem.availableAmount?.let {
                                // The available amount goes through AmountInfoMapper, and its
                                // title and amount become the main balance item. A card with no
                                // availableAmount gets no amount item.
                                AmountInfoMapper.map(it)
                            }?.let {
                                DashboardProductAmountItem(
                                    balanceKey = it.title?.let { text -> fromCharSequence(text) },
                                    value = it.amount
                                )
                            }.toComponentState(),
                            productImageItem = DashboardProductImageItem(
                                cardItem.cardImageUrl?.toImageWrapper(),
                                null
                            ).toComponentState(),
                            productType = if (cardItem.cardType == "PHYSICAL_CREDIT" || cardItem.cardType == "PHYSICAL_DEBIT") {
                                // This is the same test as dashboardProductType, written out
                                // again, so the detail's productType always equals the outer
                                // productType.
                                DashboardProductType.CREDIT_CARD
                            } else {
                                DashboardProductType.VIRTUAL_CARD
                            },
                            leftProductInfoItem = if (virtualCardDetailViewData?.singleVirtual == null) {
                                // Without a single-virtual block, the left slot shows the bottom
                                // title and text from the card detail view data. Physical cards
                                // and plain virtual cards both take this path.
                                DashboardProductInfoItem(
                                    titleKey = cardDetailViewData.bottomTextTitle?.let {
                                        fromCharSequence(
                                            it
                                        )
                                    },
                                    value = cardDetailViewData.bottomText?.let {
                                        fromCharSequence(
                                            it
                                        )
                                    },
                                    icon = null,
                                    buttonModel = null,
                                    null
                                )
                            } else {
                                // With a single-virtual block, the left slot shows its statement
                                // date title and date instead. The item is built in both branches;
                                // only its fields may be null.
                                DashboardProductInfoItem(
                                    titleKey = virtualCardDetailViewData?.singleVirtual?.statementDateTitle?.let {
                                        fromCharSequence(
                                            it
                                        )
                                    },
                                    value = virtualCardDetailViewData?.singleVirtual?.statementDate?.let {
                                        fromCharSequence(
                                            it
                                        )
                                    },
                                    icon = null,
                                    buttonModel = null,
                                    null
                                )
                            }.toComponentState(),
                            productNumber = if (dashboardProductType == DashboardProductType.CREDIT_CARD) {
                                // For physical cards, a non-empty masked number is prefixed with
                                // four repeats of String.asterisk() and one String.space(), so a
                                // maskedCardNumber of 1234 becomes those four asterisks, a space,
                                // then 1234. A null or empty number yields text from
                                // String.emptyString() rather than null.
                                cardDetailViewData.maskedCardNumber
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let { String.asterisk().repeat(4) + String.space() + cardDetailViewData.maskedCardNumber }
                                    ?.let { fromCharSequence(it) }
                                    ?: fromCharSequence(String.emptyString())
                            } else {
                                // Virtual cards take the number from the virtual view data as it
                                // is, with no prefix, and get null when it is missing.
                                virtualCardDetailViewData?.cardNumber?.let { fromCharSequence(it) }
                            }.toComponentState(),
                            productVirtualCardInfo = virtualCardDetailViewData?.let {
                                // This text is built only when virtual view data exists. It joins
                                // the expiry title, a space, the bold-wrapped expiry date, three
                                // spaces, the security code title, a space and the bold-wrapped
                                // security code.
                                fromCharSequence(
                                    virtualCardDetailViewData.expireDateTitle + String.space() +
                                            virtualCardDetailViewData.expireDate?.wrapInBoldTag() +
                                            String.space().repeat(3) +
                                            virtualCardDetailViewData.securityCodeTitle +
                                            String.space() + virtualCardDetailViewData.securityCode?.wrapInBoldTag()
                                )
                            }.toComponentState(),
                            rightProductInfoItem = if (virtualCardDetailViewData?.singleVirtual == null) {
                                // Without a single-virtual block, the right slot shows the card
                                // detail's getirMoney formatted by formatAmountText, together with
                                // the card detail's button model. The slot is null when getirMoney
                                // is absent.
                                cardDetailViewData.getirMoney?.let {
                                    DashboardProductInfoItem(
                                        titleKey = localise("GF_CARD_GETIR_MONEY"
                                        ),
                                        value = it.formatAmountText()?.let { text ->
                                            fromCharSequence(text)
                                        },
                                        icon = "/statics/cards/card_dashboard/getir-money-icon.png"
                                            .normalizeImageCdn(),
                                        buttonModel = cardDetailViewData.buttonModel,
                                        null
                                    )
                                }
                            } else {
                                // This branch runs only when singleVirtual is non-null, which also
                                // makes virtualCardDetailViewData non-null here. The amount text
                                // comes from GFAmountViewDataToStringMapper and the button model
                                // from the virtual view data.
                                virtualCardDetailViewData.singleVirtual?.getirAmount?.let {
                                    DashboardProductInfoItem(
                                        titleKey = localise("GF_CARD_GETIR_MONEY"
                                        ),
                                        value = GFAmountViewDataToStringMapper.map(it).text
                                            .let { text ->
                                                fromCharSequence(text)
                                            },
                                        icon = "/statics/cards/card_dashboard/getir-money-icon.png"
                                            .normalizeImageCdn(),
                                        buttonModel = virtualCardDetailViewData.buttonModel,
                                        null
                                    )
                                }
                            }.toComponentState(),
                            subAmountItem = (if (dashboardProductType == DashboardProductType.CREDIT_CARD) {
                                // The physical type takes precedence, so the sub amount is the
                                // card's total limit even when a single-virtual block exists.
                                cardDetailViewData.totalLimit?.let {
                                    DashboardProductAmountItem(
                                        balanceKey = it.title?.let { text ->
                                            fromCharSequence(text)
                                        },
                                        value = it.amount
                                    )
                                }
                            } else if (virtualCardDetailViewData?.singleVirtual != null) {
                                // A non-physical card with a single-virtual block shows that
                                // block's own total limit.
                                virtualCardDetailViewData.singleVirtual?.totalLimit?.let {
                                    DashboardProductAmountItem(
                                        balanceKey = it.title?.let { text ->
                                            fromCharSequence(text)
                                        },
                                        value = it.amount
                                    )
                                }
                            } else {
                                // Any other card shows the available account balance, or nothing
                                // when there is no virtual view data.
                                virtualCardDetailViewData?.availableAccountBalance?.let {
                                    DashboardProductAmountItem(
                                        balanceKey = it.title?.let { text -> fromCharSequence(text) },
                                        value = it.amount
                                    )
                                }
                            }).toComponentState(),
                            buttonList = null,
                            productOfferItem = null,
                            threeDotMenu = null
                        ),
                        productType = dashboardProductType,
                        deeplink = null
                    ),
                    communicationArea = cardItem.communicationArea?.let {
                        // The communication area and the button action are mapped only when the
                        // card provides them, and the action's deeplink goes through
                        // DeeplinkObjectMapper.
                        GenericInfoModelViewDataMapper.map(it)
                    },
                    buttonAction = cardItem.buttonAction?.let { action ->
                        ButtonActionModel(
                            action.text,
                            action.iconUrl,
                            action.deeplink?.let { DeeplinkObjectMapper.map(it) }
                        )
                    },
                    transactionAreaMessage = cardItem.transactionAreaMessage
                )
            }
        )
    }

}
