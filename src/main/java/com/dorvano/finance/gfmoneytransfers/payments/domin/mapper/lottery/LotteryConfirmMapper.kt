/*
 * Turns a lottery confirm response into a ConfirmModel for the confirmation summary. The
 * transaction detail is mapped once. Up to five optional sections are then added in a fixed order
 * to a list of title-and-lines groups: amount, kmh amount, company information, subscriber
 * information and sender account. A section is skipped when its data is missing. Fee and process
 * type come from the mapped detail, while the reference numbers and customer id come straight from
 * the response. The object has no fields, so each call builds a fresh group list.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery

import androidx.compose.ui.Alignment
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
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

/**
 * A singleton implementing GFMapper, so callers use LotteryConfirmMapper.map directly without
 * creating an instance.
 */
object LotteryConfirmMapper : GFMapper<ConfirmResponse, ConfirmModel> {

    /**
     * Groups are added in the order of the blocks below, and confirmationDetails keeps that
     * insertion order, so moving a block changes the order of groups in the model.
     */
    override fun map(response: ConfirmResponse): ConfirmModel {
        // When transactionDetail is null, every detail below is null. infoGroups then stays
        // empty, and transferFee and process are null.
        val transactionDetail = response.transactionDetail
            ?.let { TransactionDetailMapper.map(it) }

        // Each of these may be null on its own even when transactionDetail is present, and a null
        // section is left out of infoGroups.
        val amount = transactionDetail?.amount
        val kmhAmount = transactionDetail?.kmhAmount
        val senderAccount = transactionDetail?.senderAccount
        val companyInformation = transactionDetail?.companyInformation
        val subscriberInformation = transactionDetail?.subscriberInformation

        // Each entry pairs a section title with its lines. A section can add a pair whose line
        // list is empty, for example company information with all four fields null.
        val infoGroups = mutableListOf<Pair<TitleLineItem, List<InfoLineItem>>>()

        amount?.let {
            val value = it.value
            // A key with a null value adds nothing, so this title appears only when there is an
            // amount to put under it.
            if (value != null) {
                // The title text is the raw key, with a localized text only when localizeKey is
                // set. The single line has empty text and carries the amount as annotated text:
                // large semibold for the amount and decimal styles, small semibold for the
                // currency symbol.
                infoGroups += TitleLineItem(
                    text = it.key,
                    titleAlign = Alignment.Top,
                    localizedText = it.localizeKey?.let { localise(it) }
                ) to listOf(
                    InfoLineItem(
                        text = String.emptyString,
                        annotatedText = value.amount.buildAmountAnnotatedText(
                            currencySymbol = value.currencySymbol,
                            rightCurrencySymbol = value.rightCurrencySymbol,
                            amountTextStyle = getTypography().largeText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            ),
                            currencyTextStyle = getTypography().smallText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            ),
                            decimalTextStyle = getTypography().largeText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            ),
                        )
                    )
                )
            }
        }

        // Same layout as the amount group, built from kmhAmount. When both are present the amount
        // group comes first.
        kmhAmount?.let {
            val value = it.value
            if (value != null) {
                infoGroups += TitleLineItem(
                    text = it.key,
                    titleAlign = Alignment.Top,
                    localizedText = it.localizeKey?.let { localise(it) }
                ) to listOf(
                    InfoLineItem(
                        text = String.emptyString,
                        annotatedText = value.amount.buildAmountAnnotatedText(
                            currencySymbol = value.currencySymbol,
                            rightCurrencySymbol = value.rightCurrencySymbol,
                            amountTextStyle = getTypography().largeText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            ),
                            currencyTextStyle = getTypography().smallText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            ),
                            decimalTextStyle = getTypography().largeText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            ),
                        )
                    )
                )
            }
        }

        companyInformation?.let {
            val value = it.value
            // Adds nothing when the company value is null, even if its key is set.
            if (value != null) {
                // listOfNotNull drops each missing field, so the lines keep the order phone
                // number, company name, address, referral code with the gaps closed. For example,
                // only companyName and address set gives two lines. If all four are null, the
                // group is still added with no lines.
                infoGroups += TitleLineItem(
                    text = it.key,
                    titleAlign = Alignment.Top,
                    localizedText = it.localizeKey?.let { localise(it) }
                ) to listOfNotNull(
                    value.phoneNumber?.let { number ->
                        InfoLineItem(
                            text = number,
                            style = getTypography().smallText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            )
                        )
                    },
                    value.companyName?.let { titleInfo ->
                        InfoLineItem(
                            text = titleInfo,
                            style = getTypography().smallText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            )
                        )
                    },
                    value.address?.let { addr ->
                        InfoLineItem(
                            text = addr,
                            style = getTypography().smallText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            )
                        )
                    },
                    value.customerReferralCode?.let { refCode ->
                        InfoLineItem(
                            text = refCode,
                            style = getTypography().smallText.withSemiBold().copy(
                                color = GFComposeColor.textPrimary
                            )
                        )
                    }
                )
            }
        }

        // buildLineItems uses each item's key as its label and its value as text, with an empty
        // string when the value is null. Because of the safe calls, nothing is added when
        // subscriberInformation is null or the built result is null.
        subscriberInformation?.buildLineItems(
            keyGenerator = { it.key },
            valueGenerator = { it.value.orEmpty() }
        )?.let(infoGroups::add)

        // The outer lambda names the model so that its key and localizeKey stay reachable once it
        // refers to the account value inside.
        senderAccount?.let { senderAccountModel ->
            senderAccountModel.value?.let {
                // The account title line is always present and is empty when accountTitle is null.
                // A balance line always follows it. When balance exists, that line shows
                // availableBalance as annotated text with the account's currency symbols.
                // Otherwise a plain text line takes its place.
                infoGroups += TitleLineItem(
                    text = senderAccountModel.key,
                    titleAlign = Alignment.Top,
                    localizedText = senderAccountModel.localizeKey?.let { localise(it) }
                ) to listOfNotNull(
                    InfoLineItem(
                        text = it.accountTitle ?: "",
                        style = getTypography().smallText.withSemiBold().copy(
                            color = GFComposeColor.textPrimary
                        )
                    ),
                    it.balance?.let { balance ->
                        InfoLineItem(
                            annotatedText = balance.availableBalance.buildAmountAnnotatedText(
                                currencySymbol = it.currencySymbol,
                                rightCurrencySymbol = it.rightCurrencySymbol,
                                amountTextStyle = getTypography().largeText.withSemiBold().copy(
                                    color = GFComposeColor.textPrimary
                                ),
                                currencyTextStyle = getTypography().smallText.withSemiBold().copy(
                                    color = GFComposeColor.textPrimary
                                ),
                                decimalTextStyle = getTypography().largeText.withSemiBold().copy(
                                    color = GFComposeColor.textPrimary
                                ),
                            )
                        )
                    } ?: InfoLineItem(
                        text = it.balance?.formattedAvailableBalance ?: "",
                        style = getTypography().smallText.withSemiBold().copy(
                            color = GFComposeColor.textPrimary
                        )
                    ),
                    it.availableBalance?.let { balance ->
                        val localizedTitle = balance.localizeKey
                        val value = balance.formattedAvailableBalance ?: ""
                        // Added only when availableBalanceAlt is present. The localized label goes
                        // in lokaliseText and the formatted balance in lokaliseTextParam. An
                        // unformatted balance shows as an empty string.
                        InfoLineItem(
                            lokaliseText = localizedTitle,
                            lokaliseTextParam = value,
                            style = getTypography().largeText.copy(
                                color = GFComposeColor.textSecondary
                            )
                        )
                    }
                )
            }
        }

        // referenceNumber, customerLegalClientId and preTransactionReferenceNumber come from the
        // response itself. They are set even when transactionDetail is null and
        // confirmationDetails is empty.
        return ConfirmModel(
            transferFee = transactionDetail?.transferFee,
            process = transactionDetail?.processType,
            confirmationDetails = infoGroups,
            referenceNumber = response.referenceNumber,
            customerLegalClientId = response.customerLegalClientId,
            preTransactionReferenceNumber = response.preTransactionReferenceNumber
        )
    }
}
