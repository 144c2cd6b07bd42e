/*
 * Converts an unmasked cards response into one dashboard-ready detail item per card, along with
 * the selected card id. For each card, CardDetailMapper runs first. When the card has a virtual
 * detail, that detail also goes through VirtualCardDetailMapper with the card's own type copied
 * in. These two results then feed a single DashboardProductViewData. The card type picks the
 * product type, and that picks the number format and the sub amount source. Whether a
 * single-virtual block exists decides what fills the left and right info items. Each optional
 * field passes through toComponentState, even when its value is null.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsResponse
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.ButtonActionModel
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetailItemViewData
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.GFCardDetailListData
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.UnmaskedCardDetailListData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductImageItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.extensions.asterisk
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.wrapInBoldTag
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcards.domain.mapper.AmountInfoMapper
import com.dorvano.finance.gfcards.domain.mapper.CardDetailMapper
import com.dorvano.finance.gfcards.domain.mapper.GFAmountViewDataToStringMapper
import com.dorvano.finance.gfcards.domain.mapper.VirtualCardDetailMapper

/**
 * Builds the unmasked card list. There is one detail item per card, and the response's current
 * card id is kept as the selected card id.
 */
internal object UnmaskedCardsMapper : GFMapper<UnmaskedCardsResponse, UnmaskedCardDetailListData> {

    /**
     * If response.cards is null, the safe call skips mapIndexed and GFCardDetailListData gets null
     * rather than an empty list. An empty cards list gives an empty list.
     */
    override fun map(response: UnmaskedCardsResponse): UnmaskedCardDetailListData {

        return UnmaskedCardDetailListData(
            cardId = response.currentCardId,
            detailListData = GFCardDetailListData(response.cards?.mapIndexed { index, card ->

                val gfCardDetail = CardDetailMapper.map(card)
                // The virtual detail is copied with cardType replaced by the card's own cardType,
                // so the object given to the mapper carries the outer card's type. If the card has
                // no virtual detail, gfVirtualCardDetail is null and every branch below falls back
                // to the card detail or to null.
                val gfVirtualCardDetail = card.virtualCardDetail?.copy(
                    cardType = card.cardType
                )?.let { VirtualCardDetailMapper.map(it) }
                // Physical cards are shown as credit cards, everything else as virtual cards
                val gfDashboardProductType = card.cardType.let { type ->
                    if (type == "PHYSICAL_CREDIT"
                        || type == "PHYSICAL_DEBIT"
                    ) DashboardProductType.CREDIT_CARD
                    else DashboardProductType.VIRTUAL_CARD
                }

                // Inside this block, unqualified names such as cardId, cardName and
                // availableAmount are the card's properties. The product type check above compares
                // the type exactly, so a null type or one spelled differently, such as
                // "physical_credit", is treated as VIRTUAL_CARD.
                with(card) {

                    // index is the card's index in cardsValue, so it matches the item's
                    // position in the list.
                    GFCardDetailItemViewData(
                        index = index,
                        cardId = cardId,
                        mainCardId = mainCardId,
                        cardName = cardName,
                        cardType = cardType,
                        dashboardProductViewData = DashboardProductViewData(
                            detail = DashboardProductDetailViewData(
                                productVirtualCardMasked = gfVirtualCardDetail?.isMasked.orFalse(),
                                deeplink = null,
                                productId = cardId,
                                productType = gfDashboardProductType,
                                amountItem = (availableAmount?.let {
                                    // AmountInfoMapper may return null. In that case
                                    // amountItem wraps a null value.
                                    AmountInfoMapper.map(response = it)?.let { info ->
                                        DashboardProductAmountItem(
                                            balanceKey = info.title?.let { fromCharSequence(it) },
                                            value = info.amount
                                        )
                                    }
                                }).toComponentState(),
                                productName = (cardName?.let { fromCharSequence(it) }).toComponentState(),
                                productImageItem = (DashboardProductImageItem(cardImageUrl?.toImageWrapper(), null)).toComponentState(),
                                leftProductInfoItem = (if (gfVirtualCardDetail?.singleVirtual == null) {
                                    // This branch is taken when there is no single-virtual block,
                                    // and also when the card has no virtual detail at all. The
                                    // left item then shows the card detail's bottom text title and
                                    // value.
                                    DashboardProductInfoItem(
                                        titleKey = gfCardDetail.bottomTextTitle?.let { fromCharSequence(it) },
                                        value = gfCardDetail.bottomText?.let { fromCharSequence(it) },
                                        icon = null,
                                        buttonModel = null,
                                        info = null
                                    )
                                } else {
                                    // gfVirtualCardDetail is non-null here, because its
                                    // singleVirtual was just found non-null. The left item shows
                                    // the statement date title and the statement date from that
                                    // block.
                                    DashboardProductInfoItem(
                                        titleKey = gfVirtualCardDetail.singleVirtual?.statementDateTitle?.let {
                                            fromCharSequence(
                                                it
                                            )
                                        },
                                        value = gfVirtualCardDetail.singleVirtual?.statementDate?.let {
                                            fromCharSequence(
                                                it
                                            )
                                        },
                                        icon = null,
                                        buttonModel = null,
                                        info = null
                                    )
                                }).toComponentState(),
                                productNumber = (if (gfDashboardProductType == DashboardProductType.CREDIT_CARD) {
                                    // For credit cards, the number text is String.asterisk
                                    // repeated four times, then String.space, then
                                    // maskedCardNumber. For a masked number "1234", that is the
                                    // four asterisk strings, one space string, then 1234. A null
                                    // or empty masked number gives an empty text, not null.
                                    gfCardDetail.maskedCardNumber?.takeIf { it.isNotEmpty() }?.let {
                                        "${String.asterisk.repeat(4)}${String.space}${gfCardDetail.maskedCardNumber}".let { number ->
                                            fromCharSequence(number)
                                        }
                                    } ?: fromCharSequence(String.emptyString)
                                } else {
                                    // Virtual types show the virtual card number as it is, so this
                                    // is null when there is no virtual detail or no number. The
                                    // expiry and security line that follows is built whenever a
                                    // virtual detail exists, physical type or not. It reads:
                                    // expiry title, one space, bold expiry date, three spaces,
                                    // security code title, one space, bold security code.
                                    gfVirtualCardDetail?.cardNumber?.let { fromCharSequence(it) }
                                }).toComponentState(),
                                productVirtualCardInfo = (gfVirtualCardDetail?.let {
                                    "${it.expireDateTitle}${String.space}${it.expireDate?.wrapInBoldTag()}${String.space.repeat(3)}${it.securityCodeTitle}${String.space}${it.securityCode?.wrapInBoldTag()}".let { info ->
                                        fromCharSequence(info)
                                    }
                                }).toComponentState(),
                                rightProductInfoItem = (if (gfVirtualCardDetail?.singleVirtual == null) {
                                    // With no single-virtual block, the right item shows the card
                                    // detail's money amount as formatted text, with a localised
                                    // label and a CDN-normalised icon. The card detail's button
                                    // model is passed positionally as the fourth argument. A null
                                    // amount makes the whole item null.
                                    gfCardDetail.getirMoney?.let {
                                        DashboardProductInfoItem(
                                            titleKey = localise("GF_CARD_GETIR_MONEY"),
                                            value = it.formatAmountText()?.let { text -> fromCharSequence(text) },
                                            icon = "/statics/cards/card_dashboard/getir-money-icon.png"
                                                .normalizeImageCdn(),
                                            gfCardDetail.buttonModel,
                                            info = null
                                        )
                                    }
                                } else {
                                    // With a single-virtual block, the block's amount is turned
                                    // into text by GFAmountViewDataToStringMapper, and the button
                                    // comes from the virtual detail instead of the card detail. A
                                    // null amount makes the item null.
                                    gfVirtualCardDetail.singleVirtual?.getirAmount?.let {
                                        DashboardProductInfoItem(
                                            titleKey = localise("GF_CARD_GETIR_MONEY"),
                                            value = fromCharSequence(GFAmountViewDataToStringMapper.map(it).text),
                                            icon = "/statics/cards/card_dashboard/getir-money-icon.png"
                                                .normalizeImageCdn(),
                                            buttonModel = gfVirtualCardDetail?.buttonModel,
                                            info = null
                                        )
                                    }
                                }).toComponentState(),
                                subAmountItem = (when (gfDashboardProductType) {
                                    // Credit cards always take the card detail's total limit.
                                    // Virtual types take the single-virtual total limit when that
                                    // block exists, and otherwise the available account balance.
                                    // VirtualCardDetailMapper has already filled that balance from
                                    // cardLimit when the response held no balance.
                                    DashboardProductType.CREDIT_CARD -> gfCardDetail.totalLimit
                                    else -> if (gfVirtualCardDetail?.singleVirtual != null) {
                                        gfVirtualCardDetail.singleVirtual?.totalLimit
                                    } else {
                                        gfVirtualCardDetail?.availableAccountBalance
                                    }
                                }?.let {
                                    // If the chosen source is null, subAmountItem wraps a null value
                                    // instead of an empty amount item.
                                    DashboardProductAmountItem(
                                        balanceKey = it.title?.let { fromCharSequence(it) },
                                        value = it.amount
                                    )
                                }).toComponentState(),
                                buttonList = null,
                                productOfferItem = null,
                                threeDotMenu = null
                            ),
                            productType = gfDashboardProductType,
                            deeplink = null
                        ),
                        communicationArea = communicationArea?.let { model ->
                            GenericInfoModelViewDataMapper.map(response = model)
                        },
                        buttonAction = buttonAction?.let {
                            // The text and icon URL are copied unchanged, and the deeplink is
                            // mapped only when present. A card without a button action gets a null
                            // buttonAction.
                            ButtonActionModel(
                                text = it.text,
                                iconUrl = it.iconUrl,
                                deeplink = it.deeplink?.let { deeplink ->
                                    DeeplinkObjectMapper.map(
                                        response = deeplink
                                    )
                                }
                            )
                        },
                        transactionAreaMessage = transactionAreaMessage
                    )
                }
            })
        )
    }
}
