/*
 * Turns a confirm response into a ConfirmModel whose confirmationDetails is an ordered list of
 * title and info-line pairs for a summary display. It also copies a few top-level fields. The raw
 * transactionDetail is mapped once through TransactionDetailMapper, and every later step reads
 * only that mapped model. Each optional section is then checked in a fixed order and appended to
 * one local list. The order of the blocks is the order of the rows, and the object keeps no state
 * between calls, so every call builds a fresh list.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift

import androidx.compose.ui.Alignment
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.confirm.TransactionDetailMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.buildLineItems
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel

/**
 * Has no fields; every call to map works only on its argument and its own local list.
 */
object SwiftConfirmMapper : GFMapper<ConfirmResponse, ConfirmModel> {

    /**
     * When transactionDetail is null, every section below is skipped and confirmationDetails is an
     * empty list. Title, authorizationId and informationMessage are still copied from the
     * response.
     */
    override fun map(response: ConfirmResponse): ConfirmModel {
        val transactionDetailResponse = response.transactionDetail
        // TransactionDetailMapper runs only when the detail is present, so a null detail stays
        // null here instead of becoming an empty model.
        val transactionDetail = transactionDetailResponse?.let {
            TransactionDetailMapper.map(it)
        }

        // Rows are appended in this order: amount, receiver, sender, payment type, description,
        // fee account, kmh amount, intermediary bank fee, transaction date, valor date. Any row
        // may be absent. Moving a block changes where its row sits in the list.
        val lineItems = ArrayList<Pair<TitleLineItem, List<InfoLineItem>>>()
        transactionDetail?.amount?.run {
            // The amount row is added only when value is present; a key without a value adds
            // nothing. The amount and currency symbol use style e and the separator uses the
            // smaller style c.
            value?.let { amountItem ->
                lineItems.add(TitleLineItem(text = key, titleAlign = Alignment.CenterVertically, localizedText = localizeKey?.let { localise(it) }) to listOf(
                    InfoLineItem(
                        text = String.emptyString,
                        annotatedText = amountItem.amount.buildAmountAnnotatedText(
                            currencySymbol = amountItem.currencySymbol,
                            rightCurrencySymbol = amountItem.rightCurrencySymbol,
                            amountTextStyle = typography.subtitle1.withSemiBold().copy(
                                color = GFComposeColor.mainBlack
                            ),
                            decimalTextStyle = typography.body2.withSemiBold().copy(
                                color = GFComposeColor.mainBlack
                            ),
                            currencyTextStyle = typography.subtitle1.withSemiBold().copy(
                                color = GFComposeColor.mainBlack
                            )
                        )
                    )
                ))
            }
        }

        // The receiver row is added whenever receiverAccount exists, even when value is null.
        // Account number and name then fall back to empty strings, so this row always has at least
        // two info lines.
        transactionDetail?.receiverAccount?.run {
            // A fresh list for this row only; it holds two lines, or three when the extra receiver
            // info is present.
            val receiverInfoLineItems = arrayListOf<InfoLineItem>()
            receiverInfoLineItems.add(
                InfoLineItem(
                    text = value?.accountNo.orEmpty(),
                    style = typography.body2.withSemiBold().copy(
                        color = GFComposeColor.mainBlack
                    )
                )
            )
            // The name line always comes second, directly under the account number, so the row
            // reads number, then name.
            receiverInfoLineItems.add(
                InfoLineItem(
                    text = value?.receiverName.orEmpty(),
                    style = typography.body2.withSemiBold().copy(
                        color = GFComposeColor.mainBlack
                    )
                )
            )

            // Only the first component of receiverInfoText is used; when it or receiverInfoText is
            // null, no third line is added.
            value?.receiverInfoText?.component1()?.let {
                receiverInfoLineItems.add(
                    InfoLineItem(
                        text = it,
                        style = typography.body2.withSemiBold().copy(
                            color = GFComposeColor.mainBlack
                        )
                    )
                )
            }

            // localizedText stays null when localizeKey is null, so the title then carries only
            // the plain key.
            lineItems.add(
                TitleLineItem(
                    text = key, titleAlign = Alignment.CenterVertically,
                    localizedText = localizeKey?.let { localise(it) }
                ) to receiverInfoLineItems
            )
        }

        // The sender row needs value. Without it the section is skipped, even if keyText is
        // set.
        transactionDetail?.senderAccount?.run {
            // With value as the receiver, accountTitle, balance and availableBalance below are
            // read from the sender account's value.
            value?.run {
                // listOfNotNull gives this row two or three lines. The title line always exists.
                // The balance line always exists because of the elvis fallback. The third, gray
                // line is added only when availableBalance is non-null.
                lineItems.add(
                    TitleLineItem(text = key, titleAlign = Alignment.CenterVertically, localizedText = localizeKey?.let { localise(it) }) to
                            listOfNotNull(
                                InfoLineItem(
                                    text = accountTitle.orEmpty(),
                                    style = typography.body2.withSemiBold().copy(
                                        color = GFComposeColor.mainBlack
                                    )
                                ),
                                balance?.run {
                                    // When balance exists, the balance is shown as annotated text,
                                    // using the same three span styles as the amount row. The
                                    // fallback below runs only when balance is null, so its text
                                    // comes out empty and the row still keeps its second line.
                                    InfoLineItem(
                                        annotatedText = availableBalance.buildAmountAnnotatedText(
                                            currencySymbol = currencySymbol,
                                            rightCurrencySymbol = rightCurrencySymbol,
                                            amountTextStyle = typography.subtitle1.withSemiBold().copy(
                                                color = GFComposeColor.mainBlack
                                            ),
                                            decimalTextStyle = typography.body2.withSemiBold().copy(
                                                color = GFComposeColor.mainBlack
                                            ),
                                            currencyTextStyle = typography.subtitle1.withSemiBold().copy(
                                                color = GFComposeColor.mainBlack
                                            )
                                        )
                                    )
                                }
                                    ?: InfoLineItem(
                                        text = balance?.formattedAvailableBalance.orEmpty(),
                                        style = typography.body2.withSemiBold().copy(
                                            color = GFComposeColor.mainBlack
                                        )
                                    ),
                                availableBalance?.run {
                                    // The text is resolved from localizeKey, with
                                    // formattedAvailableBalance as its parameter. A missing
                                    // formatted balance is passed as an empty string. Unlike the
                                    // lines above, it uses the regular subtitle style in gray, not
                                    // semibold.
                                    InfoLineItem(
                                        lokaliseText = localizeKey,
                                        lokaliseTextParam = formattedAvailableBalance.orEmpty(),
                                        style = typography.subtitle1.copy(
                                            color = GFComposeColor.mainGray
                                        )
                                    )
                                }
                            )
                )
            }
        }

        // buildLineItems gets the key and the value, with a null value passed on as an empty
        // string. The resulting pair is appended only when buildLineItems returns non-null.
        transactionDetail?.paymentType?.run {
            buildLineItems(keyGenerator = { it.key }, valueGenerator = {
                it.value.orEmpty()
            })?.let { lineItems.add(it) }
        }

        // Same key and value pattern as the payment type row, placed after it in the list.
        transactionDetail?.description?.run {
            buildLineItems(keyGenerator = { it.key }, valueGenerator = {
                it.value.orEmpty()
            })?.let { lineItems.add(it) }
        }

        // The fee account row uses the same layout as the sender row: the account title, a balance
        // line that is always present, and an optional gray available-balance line. It needs value
        // to be present.
        transactionDetail?.feeAccount?.run {
            value?.run {
                lineItems.add(
                    TitleLineItem(text = key, titleAlign = Alignment.CenterVertically, localizedText = localizeKey?.let { localise(it) }) to
                            listOfNotNull(
                                InfoLineItem(
                                    text = accountTitle.orEmpty(),
                                    style = typography.body2.withSemiBold().copy(
                                        color = GFComposeColor.mainBlack
                                    )
                                ),
                                balance?.run {
                                    // The balance is shown as annotated text only when balance is
                                    // non-null; otherwise the fallback line below has empty text.
                                    InfoLineItem(
                                        annotatedText = availableBalance.buildAmountAnnotatedText(
                                            currencySymbol = currencySymbol,
                                            rightCurrencySymbol = rightCurrencySymbol,
                                            amountTextStyle = typography.subtitle1.withSemiBold().copy(
                                                color = GFComposeColor.mainBlack
                                            ),
                                            decimalTextStyle = typography.body2.withSemiBold().copy(
                                                color = GFComposeColor.mainBlack
                                            ),
                                            currencyTextStyle = typography.subtitle1.withSemiBold().copy(
                                                color = GFComposeColor.mainBlack
                                            )
                                        )
                                    )
                                }
                                    ?: InfoLineItem(
                                        text = balance?.formattedAvailableBalance.orEmpty(),
                                        style = typography.body2.withSemiBold().copy(
                                            color = GFComposeColor.mainBlack
                                        )
                                    ),
                                availableBalance?.run {
                                    // Added as a third line only when availableBalance exists,
                                    // with the same localized gray style as in the sender row.
                                    InfoLineItem(
                                        lokaliseText = localizeKey,
                                        lokaliseTextParam = formattedAvailableBalance.orEmpty(),
                                        style = typography.subtitle1.copy(
                                            color = GFComposeColor.mainGray
                                        )
                                    )
                                }
                            )
                )
            }
        }

        // Same rules as the amount row: added only when value exists, with identical span
        // styles.
        transactionDetail?.kmhAmount?.run {
            value?.let { amountItem ->
                lineItems.add(TitleLineItem(text = key, titleAlign = Alignment.CenterVertically, localizedText = localizeKey?.let { localise(it) }) to listOf(
                    InfoLineItem(
                        text = String.emptyString,
                        annotatedText = amountItem.amount.buildAmountAnnotatedText(
                            currencySymbol = amountItem.currencySymbol,
                            rightCurrencySymbol = amountItem.rightCurrencySymbol,
                            amountTextStyle = typography.subtitle1.withSemiBold().copy(
                                color = GFComposeColor.mainBlack
                            ),
                            decimalTextStyle = typography.body2.withSemiBold().copy(
                                color = GFComposeColor.mainBlack
                            ),
                            currencyTextStyle = typography.subtitle1.withSemiBold().copy(
                                color = GFComposeColor.mainBlack
                            )
                        )
                    )
                ))
            }
        }

        // Uses the same buildLineItems pattern; nothing is added when it returns null.
        transactionDetail?.intermediaryBankFeeChose?.run {
            buildLineItems(keyGenerator = { it.key }, valueGenerator = {
                it.value.orEmpty()
            })?.let { lineItems.add(it) }
        }

        // Transaction date row, built the same way and placed just before the valor date row,
        // which always comes last.
        transactionDetail?.transactionDate?.run {
            buildLineItems(keyGenerator = { it.key }, valueGenerator = {
                it.value.orEmpty()
            })?.let { lineItems.add(it) }
        }

        // The valor date is the only row that carries transactionDetail.infoText on its title. A
        // null value is shown as an empty string instead of skipping the row.
        transactionDetail?.valorDate?.run {
            lineItems.add(TitleLineItem(text = key, titleAlign = Alignment.CenterVertically, infoText = transactionDetail.infoText,
                localizedText = localizeKey?.let { localise(it) }) to listOf(InfoLineItem(
                text = value.orEmpty(),
                style = typography.body2.withSemiBold()
                    .copy(color = GFComposeColor.mainBlack)
            )))
        }

        // transferFee and process come from the mapped detail and are null when it is null.
        // confirmationDetails receives the list even when no section added a row.
        return ConfirmModel(
            title = response.title,
            authorizationId = response.authorizationId,
            informationMessage = response.informationMessage,
            transferFee = transactionDetail?.transferFee,
            process = transactionDetail?.processType,
            confirmationDetails = lineItems
        )
    }


}
