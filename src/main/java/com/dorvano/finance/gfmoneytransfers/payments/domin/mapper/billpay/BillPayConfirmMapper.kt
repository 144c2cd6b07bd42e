/*
 * Builds the bill-pay confirmation model from a confirm response. TransactionDetailMapper maps the
 * transaction detail first. Each present section then becomes a pair of one title line item and
 * its value line items, appended to a single list in a fixed order: amount, kmh amount, company
 * information, bill ids, sender account, sender card, automatic payment. That list becomes
 * confirmationDetails. Most sections are skipped when their field or its value is null. Fee,
 * process type, message, title and authorization id pass through without being turned into rows.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import androidx.compose.ui.Alignment
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.confirm.TransactionDetailMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.buildLineItems
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel

object BillPayConfirmMapper : GFMapper<ConfirmResponse, ConfirmModel> {
    override
    /**
     * Every section reads the local transactionDetailModel. When the response has no transaction
     * detail, all sections are skipped and confirmationDetails is an empty list.
     */
    fun map(response: ConfirmResponse): ConfirmModel {
        val transactionDetailModel = response.transactionDetail?.let { TransactionDetailMapper.map(it) }
        // Shared accumulator that each section below appends to in turn, so moving a block changes
        // the order of the rows.
        val lineItems: MutableList<Pair<TitleLineItem, List<InfoLineItem>>> = mutableListOf()
        // The amount row needs both the field and its value. The localised title text is passed
        // only when a localize key exists, and is null otherwise.
        transactionDetailModel?.amount?.let { amount ->
            amount.value?.let { amountModel ->
                val titleItem = TitleLineItem(amount.key, Alignment.CenterVertically, localizedText = amount.localizeKey?.let { localise(it) })
                // The currency symbols use bodyMedium while the amount and its decimals use
                // bodyLarge.
                val annotatedString = amountModel.amount.buildAmountAnnotatedText(
                    currencySymbol = amountModel.currencySymbol,
                    rightCurrencySymbol = amountModel.rightCurrencySymbol,
                    amountTextStyle = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.textPrimary),
                    currencyTextStyle = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary),
                    decimalTextStyle = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.textPrimary)
                )
                // text is left empty because the row's content comes from the styled annotated
                // amount.
                val valueItem = InfoLineItem(
                    text = String.empty(),
                    annotatedText = annotatedString
                )
                lineItems.add(Pair(titleItem, listOf(valueItem)))
            }
        }
        // Built the same way and with the same styles as the amount row, but from kmhAmount.
        transactionDetailModel?.kmhAmount?.let { kmhAmount ->
            kmhAmount.value?.let { kmhAmountModel ->
                val titleItem = TitleLineItem(kmhAmount.key, Alignment.CenterVertically, localizedText = kmhAmount.localizeKey?.let { localise(it) })
                val annotatedString = kmhAmountModel.amount.buildAmountAnnotatedText(
                    currencySymbol = kmhAmountModel.currencySymbol,
                    rightCurrencySymbol = kmhAmountModel.rightCurrencySymbol,
                    amountTextStyle = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.textPrimary),
                    currencyTextStyle = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary),
                    decimalTextStyle = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.textPrimary)
                )
                val valueItem = InfoLineItem(
                    text = String.empty(),
                    annotatedText = annotatedString
                )
                lineItems.add(Pair(titleItem, listOf(valueItem)))
            }
        }

         // The company information row holds up to four value lines, in this order: inquiry value,
         // company id, additional value, additional inquiry value. listOfNotNull drops each one
         // that is absent, so with only companyId set the row has one line. If all four are null,
         // the row is still added with an empty value list.
         transactionDetailModel?.companyInformation?.let { companyInformation ->
            companyInformation.value?.let { valueItem ->
                val titleItem = TitleLineItem(companyInformation.key, Alignment.CenterVertically, localizedText = companyInformation.localizeKey?.let { localise(it) })
                val valueItems = listOfNotNull(
                    valueItem.inquiryValue?.let { inquiryValue ->
                        InfoLineItem(
                            text = inquiryValue,
                            style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary)
                        )
                    },
                    valueItem.companyId?.let { companyId ->
                        InfoLineItem(
                            text = companyId,
                            style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary)
                        )
                    },
                    valueItem.additionalValue?.let { additionalValue ->
                        InfoLineItem(
                            text = additionalValue,
                            style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary)
                        )
                    },
                    valueItem.additionalInquiryValue?.let { additionalInquiryValue ->
                        InfoLineItem(
                            text = additionalInquiryValue,
                            style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary)
                        )
                    }
                )
                lineItems.add(Pair(titleItem, valueItems))
            }
        }

        // Bill ids can add several rows, one per entry. mapNotNull drops the entries for which
        // buildLineItems returns null, and the rest keep their order.
        transactionDetailModel?.billId?.let { billId ->
            billId.mapNotNull {
                // Each entry's value must be a String, since the value generator casts it with as.
                it.buildLineItems(
                    keyGenerator = { it.key },
                    valueGenerator = { it.value as String }
                )
            }.let { items ->
                lineItems.addAll(items)
            }
        }

        // The sender account row lists the account title, empty when null, then the balance, then
        // the optional available-balance line.
        transactionDetailModel?.senderAccount?.let { senderAccount ->
            senderAccount.value?.let { valueItem ->
                val titleItem = TitleLineItem(senderAccount.key, Alignment.CenterVertically, localizedText = senderAccount.localizeKey?.let { localise(it) })
                // The first two items are never null, so the row has two or three lines. When
                // balance exists, its availableBalance is drawn as a styled amount using the
                // account's currency symbols. The fallback runs only when balance is null, so it
                // reads a null formattedAvailableBalance and shows empty text. The third line
                // takes its text from the localize key, with the formatted balance as a bold
                // parameter in the secondary colour.
                val valueItems = listOfNotNull(
                    InfoLineItem(
                        text = valueItem.accountTitle.orEmpty(),
                        style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary)
                    ),
                    valueItem.balance?.let { containerItemBalance ->
                        InfoLineItem(
                            annotatedText = containerItemBalance.availableBalance.buildAmountAnnotatedText(
                                currencySymbol = valueItem.currencySymbol,
                                rightCurrencySymbol = valueItem.rightCurrencySymbol,
                                amountTextStyle = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                currencyTextStyle = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                decimalTextStyle = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.textPrimary)
                            )
                        )
                    } ?: InfoLineItem(
                        text = valueItem.balance?.formattedAvailableBalance.orEmpty(),
                        style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary)
                    ),

                    valueItem.availableBalance?.let { containerItemBalance ->
                        InfoLineItem(
                            style = typography.bodyLarge.copy(color = GFComposeColor.textSecondary),
                            lokaliseText = containerItemBalance.localizeKey,
                            lokaliseTextParam = containerItemBalance.formattedAvailableBalance.orEmpty(),
                            isLokaliseTextParamsBold = true,
                        )
                    }
                )
                lineItems.add(Pair(titleItem, valueItems))
            }
        }

        // The sender card row always has exactly two lines: the card title, empty when null, then
        // the available limit.
        transactionDetailModel?.senderCard?.let { senderCard ->
            senderCard.value?.let { valueItem ->
                val titleItem = TitleLineItem(senderCard.key, Alignment.CenterVertically, localizedText = senderCard.localizeKey?.let { localise(it) })
                // Currency symbols come from availableLimit itself. As with the account row, the
                // text fallback runs only when availableLimit is null, so it shows empty text.
                val valueItems = listOf(
                    InfoLineItem(
                        text = valueItem.cardTitle.orEmpty(),
                        style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary)
                    ),
                    valueItem.availableLimit?.let { containerItemBalance ->
                        InfoLineItem(
                            annotatedText = containerItemBalance.availableBalance.buildAmountAnnotatedText(
                                currencySymbol = valueItem.availableLimit?.currencySymbol,
                                rightCurrencySymbol = valueItem.availableLimit?.rightCurrencySymbol,
                                amountTextStyle = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                currencyTextStyle = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary),
                                decimalTextStyle = typography.bodyLarge.withSemiBold().copy(color = GFComposeColor.textPrimary)
                            )
                        )
                    } ?: InfoLineItem(
                        text = valueItem.availableLimit?.formattedAvailableBalance.orEmpty(),
                        style = typography.bodyMedium.withSemiBold().copy(color = GFComposeColor.textPrimary)
                    )
                )
                lineItems.add(Pair(titleItem, valueItems))
            }
        }

        // Adds at most one row, with the value turned to text by toString. Nothing is added when
        // the field is null or buildLineItems returns null.
        transactionDetailModel?.isAutomaticPayment?.let { automaticPayment ->
            automaticPayment.buildLineItems(
                keyGenerator = { it.key },
                valueGenerator = { it.value.toString() }
            )?.let { item ->
                lineItems.add(item)
            }
        }

        // Only confirmationDetails is assembled here. Transfer fee and process type come from the
        // mapped detail and are null without it, while message, title and authorization id are
        // read straight from the response.
        return ConfirmModel(
            transferFee = transactionDetailModel?.transferFee,
            process = transactionDetailModel?.processType,
            informationMessage = response.informationMessage,
            confirmationDetails = lineItems,
            title = response.title,
            authorizationId = response.authorizationId,
        )
    }
}
