/*
 * Turns a tax payment confirmation response into a ConfirmModel for the confirm screen. The
 * response's transaction detail is first mapped through TransactionDetailMapper. Its sections are
 * then laid out as summary entries in a fixed order: amount, tax number, owner name, tax office,
 * tax type and card. Each entry is added only when its data is present. Fee and process type come
 * from the mapped detail, while title, authorization id and information message come from the
 * top-level response.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import androidx.compose.ui.Alignment
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.confirm.TransactionDetailMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.buildLineItems
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel

object TaxConfirmMapper : GFMapper<ConfirmResponse, ConfirmModel> {

    override fun map(response: ConfirmResponse): ConfirmModel {
        // When the response has no transactionDetail, every section below is null. The summary is
        // then empty, and transferFee and process are null.
        val transactionDetail = response.transactionDetail?.let(TransactionDetailMapper::map)

        // Each section can be null on its own. A null section adds no entry and leaves the rest
        // unaffected.
        val amount = transactionDetail?.amount
        val cardInfo = transactionDetail?.senderCard
        // kolasInfo supplies the section shown as the tax number.
        val taxNumber = transactionDetail?.kolasInfo
        val ownerName = transactionDetail?.cardHolderName
        val taxOffice = transactionDetail?.taxOffice
        val taxType = transactionDetail?.taxType

        // Entries are added in the order they appear here. The amount and card entries each pair a
        // title item with a list of info items. The four text sections go through buildLineItems,
        // with the key as title and the value or an empty string as text. Such a section is added
        // only when buildLineItems returns non-null. The amount entry needs amount.value, so a key
        // with no value shows nothing.
        val lineSummary = buildList {
            // Amount
            amount?.value?.let { amountItem ->
                add(
                    TitleLineItem(amount.key, titleAlign = Alignment.Top, localizedText = amount.localizeKey?.let { localise(it) }).run {
                        // The colour is read once per entry and shared by the amount, currency and
                        // decimal styles, so all three parts match.
                        val textColor = GFComposeColor.color
                        // The amount is shown as a single info line whose plain text is empty. Its
                        // content is the annotated amount: the amount and decimal parts use the
                        // semi-bold primary style and the currency symbol the semi-bold secondary
                        // style.
                        this to listOf(
                            InfoLineItem(
                                text = String.emptyString(),
                                annotatedText = amountItem.amount.buildAmountAnnotatedText(
                                    currencySymbol = amountItem.currencySymbol,
                                    rightCurrencySymbol = amountItem.rightCurrencySymbol,
                                    amountTextStyle = typography.primary.withSemiBold().copy(color = textColor),
                                    currencyTextStyle = typography.secondary.withSemiBold().copy(color = textColor),
                                    decimalTextStyle = typography.primary.withSemiBold().copy(color = textColor)
                                )
                            )
                        )
                    }
                )
            }
            // taxNumber
            taxNumber?.let { section -> section.buildLineItems({ it.key }, { it.value.orEmpty() })?.let { add(it) } }

            // ownerName
            ownerName?.let { section -> section.buildLineItems({ it.key }, { it.value.orEmpty() })?.let { add(it) } }

            // taxOffice
            taxOffice?.let { section -> section.buildLineItems({ it.key }, { it.value.orEmpty() })?.let { add(it) } }

            // taxType
            taxType?.let { section -> section.buildLineItems({ it.key }, { it.value.orEmpty() })?.let { add(it) } }

            // card
            cardInfo?.value?.let { cardItem ->
                add(
                    TitleLineItem(cardInfo.key, titleAlign = Alignment.Top, localizedText = cardInfo.localizeKey?.let { localise(it) }).run {
                        val textColor = GFComposeColor.color
                        // The card entry always holds two info lines. The first is the card title,
                        // or an empty string if the title is missing. The second is the annotated
                        // available balance when availableLimit is present. When availableLimit is
                        // null, a plain secondary-style line takes its place.
                        this to listOf(
                            InfoLineItem(
                                text = cardItem.cardTitle.orEmpty(),
                                style = typography.secondary.withSemiBold().copy(color = textColor)
                            ),
                            cardItem.availableLimit?.let {
                                // The balance uses the same styles and colour as the amount entry.
                                InfoLineItem(
                                    annotatedText = it.availableBalance.buildAmountAnnotatedText(
                                        currencySymbol = it.currencySymbol,
                                        rightCurrencySymbol = it.rightCurrencySymbol,
                                        amountTextStyle = typography.primary.withSemiBold().copy(color = textColor),
                                        currencyTextStyle = typography.secondary.withSemiBold().copy(color = textColor),
                                        decimalTextStyle = typography.primary.withSemiBold().copy(color = textColor)
                                    )
                                )
                            } ?: InfoLineItem(
                                text = cardItem.availableLimit?.formattedAvailableBalance.orEmpty(),
                                style = typography.secondary.withSemiBold().copy(color = textColor)
                            )
                        )
                    }
                )
            }
        }

        // The summary built above becomes the confirmationDetails.
        return ConfirmModel(
            transferFee = transactionDetail?.transferFee,
            process = transactionDetail?.processType,
            confirmationDetails = lineSummary,
            title = response.title,
            authorizationId = response.authorizationId,
            informationMessage = response.informationMessage
        )
    }
}
