/*
 * Builds the confirmation screen model from a confirm response. The transaction detail is mapped
 * once with TransactionDetailMapper, and its fee and process type go straight to the model. Its
 * amount, plate and sender card each become one titled section of info lines in
 * confirmationDetails, in that order. Any section whose data is missing is left out, so the list
 * can be empty, and the title, authorization id and information message are copied unchanged.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv

import androidx.compose.ui.Alignment
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.confirm.TransactionDetailMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.buildLineItems
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel

object MtvConfirmMapper: GFMapper<ConfirmResponse, ConfirmModel> {
    /**
     * Key and value extractors handed by reference to buildLineItems for the plate section.
     */
    fun extractKey(modelItem: KeyValueModel<*>): String = modelItem.key
    /**
     * Requires each value to be a String; any other type throws ClassCastException during mapping.
     */
    fun extractValue(modelItem: KeyValueModel<*>): String = modelItem.value as String

    override fun map(response: ConfirmResponse): ConfirmModel {
        // Maps the transaction detail only once and pairs it with its amount; if the response has
        // no transaction detail, both are null.
        val (transactionDetailModel, infoLineItem) = with(
            response.transactionDetail?.let { TransactionDetailMapper.map(it) }
        ) { Pair(first = this, second = this?.amount) }

        return ConfirmModel(
            transferFee = transactionDetailModel?.transferFee,
            process = transactionDetailModel?.processType,
            confirmationDetails = mutableListOf<Pair<TitleLineItem, List<InfoLineItem>>>().apply {
                // Each section below is one pair of a title line and its info lines, appended to
                // the list as it is built.
                with(GFComposeColor) {
                    with(infoLineItem) {
                        // Skips only the amount section when there is no amount or no amount
                        // value; the later sections still run.
                        if (this == null) return@with
                        val amountItem = this.value

                        if (amountItem == null) return@with
                        add(
                            element = TitleLineItem(
                                text = this.key,
                                titleAlign = Alignment.CenterVertically,
                                localizedText = this.localizeKey?.let { TextWrapper.Localise(localise(it)) }
                            ) to listOf(
                                InfoLineItem(
                                    text = String.emptyString(),
                                    annotatedText = amountItem.amount.buildAmountAnnotatedText(
                                        currencySymbol = amountItem.currencySymbol,
                                        rightCurrencySymbol = amountItem.rightCurrencySymbol,
                                        amountTextStyle = typography.bodyRegular.withSemiBold().copy(color = color),
                                        currencyTextStyle = typography.captionRegular.withSemiBold().copy(color = color),
                                        decimalTextStyle = typography.bodyRegular.withSemiBold().copy(color = color)
                                    )
                                )
                            )
                        )
                    }

                    with(transactionDetailModel?.plate) {
                        if (this == null) return@with
                        // Builds the plate section from its key-value entries using the two
                        // extractors.
                        val accountPair = this.buildLineItems(
                            keyGenerator = ::extractKey,
                            valueGenerator = ::extractValue
                        )

                        // buildLineItems can return null, in which case the plate section is left
                        // out.
                        if (accountPair != null)
                            add(accountPair)

                    }

                    with(transactionDetailModel?.senderCard) {
                        // Unlike the earlier sections, this exits the whole apply block, which
                        // only works because the sender card is the last section; a section added
                        // after it would be skipped whenever the card or its value is missing.
                        if (this == null) return@apply
                        val amountItem = this.value

                        if (amountItem == null) return@apply
                        add(
                            element = TitleLineItem(
                                text = this.key,
                                titleAlign = Alignment.CenterVertically,
                                localizedText = this.localizeKey?.let { TextWrapper.Localise(localise(it)) }
                            ) to listOf(
                                InfoLineItem(
                                    text = amountItem.cardTitle.orEmpty(),
                                    style = typography.captionRegular.withSemiBold().copy(color = color),
                                ),
                                amountItem.availableLimit.let {
                                    // The second info line shows the available balance as styled
                                    // amount text when a limit exists; otherwise a plain styled
                                    // text line takes its place, so the card section always has
                                    // two info lines.
                                    if (it != null) {
                                        InfoLineItem(
                                            annotatedText = it.availableBalance.buildAmountAnnotatedText(
                                                currencySymbol = it.currencySymbol,
                                                rightCurrencySymbol = it.rightCurrencySymbol,
                                                amountTextStyle = typography.bodyRegular.withSemiBold().copy(color = color),
                                                currencyTextStyle = typography.captionRegular.withSemiBold().copy(color = color),
                                                decimalTextStyle = typography.bodyRegular.withSemiBold().copy(color = color)
                                            )
                                        )
                                    } else {
                                        InfoLineItem(
                                            text = amountItem.availableLimit?.formattedAvailableBalance.orEmpty(),
                                            style = typography.captionRegular.withSemiBold().copy(color = color)
                                        )
                                    }
                                }
                            )
                        )
                    }
                }
            },
            title = response.title,
            authorizationId = response.authorizationId,
            informationMessage = response.informationMessage
        )
    }
}
