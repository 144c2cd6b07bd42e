/*
 * Turns loan domain data into UI models: TermModel lists for loan terms, styled AnnotatedStrings
 * for account balances and highlighted messages, and installment rows grouped by year.
 * createAccountLineItems passes the result of buildAccountAnnotatedString into a title and info
 * line pair. The functions share no state, and each reads typography and colours from the theme
 * when it is called.
 */
package com.dorvano.finance.gfloans

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.decimalPart
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.integerPart
import com.dorvano.finance.gfcore.extensions.newLine
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.toLocalDate
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel
import com.dorvano.finance.gfloans.prensentation.application.TermModel
import com.dorvano.finance.gfloans.prensentation.components.DateDetailUiItem
import com.dorvano.finance.gfloans.prensentation.components.DateRowItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem
import java.util.Calendar
import kotlin.text.Regex

/**
 * Keeps the priorityList entries that fall within minTerm..maxTerm, in list order. Each index is
 * the entry's position in priorityList, so indices can skip numbers: with min 12, max 36 and list
 * [6, 12, 48, 24], the result is (1,12) and (3,24). A null list, or minTerm greater than maxTerm,
 * gives an empty list. Duplicate entries are kept.
 */
internal fun filterTermsByPriority(minTerm: Int, maxTerm: Int, priorityList: List<Int>?): MutableList<TermModel> {
    val list = mutableListOf<TermModel>()
    if (minTerm <= maxTerm) {
        priorityList?.forEachIndexed { index, i ->
            if (i in minTerm..maxTerm) {
                list.add(TermModel(index = index, term = i))
            }
        }
    }
    return list
}


/**
 * Lists every term from minTerm to maxTerm with a zero-based index, so 3..5 gives (0,3), (1,4) and
 * (2,5). The list is empty when minTerm is greater than maxTerm.
 */
internal fun createTermRange(minTerm: Int, maxTerm: Int): MutableList<TermModel> {
    val list = mutableListOf<TermModel>()
    if (minTerm <= maxTerm) {
        (minTerm..maxTerm).forEachIndexed { index, i -> list.add(TermModel(index = index, term = i)) }
    }
    return list
}

/**
 * Puts the title on its own line. The currency, integer part, String.comma() separator and decimal
 * part follow as separate spans. The decimal part uses the subtitle1 size and the other spans use
 * the body2 size.
 */
internal fun buildAccountAnnotatedString(
    accountTitle: String,
    currencySymbol: String,
    balance: Double,
    subTitle: String? = null
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(style = SpanStyle(fontSize = getTypography().body2.fontSize)) {
            append(accountTitle + String.newLine())
        }

        // Currency
        withStyle(style = SpanStyle(fontSize = getTypography().body2.fontSize)) {
            append(currencySymbol)
        }
        // Integer part of balance
        withStyle(style = SpanStyle(fontSize = getTypography().body2.fontSize)) {
            append(balance.integerPart())
        }
        // Comma
        withStyle(style = SpanStyle(fontSize = getTypography().body2.fontSize)) {
            append(String.comma())
        }
        // Decimal part of balance
        withStyle(style = SpanStyle(fontSize = getTypography().subtitle1.fontSize)) {
            append(balance.decimalPart())
        }
        // The optional subtitle starts after a line break, in its own paragraph with textSpacing0
        // line height, in the subtitle colour and weight.
        subTitle?.let {
            withStyle(ParagraphStyle(lineHeight = TextSpacing.textSpacing0)) {
                append(String.newLine())
                withStyle(
                    style = SpanStyle(
                        fontSize = getTypography().subtitle1.fontSize,
                        color = GFComposeColor.subtitleColor,
                        fontWeight = getTypography().subtitle1.fontWeight
                    )
                ) {
                    append(it)
                }
            }
        }
    }
}

/**
 * Splits rootString around a patternStart...patternEnd span. The span is styled dark orange and
 * bold with its markers removed, and the text before and after it is styled dark grey and
 * semibold. Both patterns go into the regexes unescaped, but they are removed from the span as
 * literal text.
 */
fun buildHighlightedText(
    rootString: String,
    patternStart: String,
    patternEnd: String
): AnnotatedString {
    // The greedy .* runs from the first start marker to the last end marker that the match
    // reaches. The three groups are the text before the span, the span itself and the rest.
    val fullRegex = Regex("(.*?)(" + patternStart + ".*" + patternEnd + ")(.*)")
    val highlightRegex = Regex(patternStart + ".*" + patternEnd)
    val highlightMatcher = highlightRegex.find(rootString)
    val fullMatcher = fullRegex.find(rootString)
    return runCatching {
        val groupCount = fullMatcher?.groups?.size
        // Example: "Pay <b>100</b> now" with "<b>" and "</b>" gives "Pay " in grey, "100" in
        // orange bold and " now" in grey.
        if (highlightMatcher != null && groupCount != null && groupCount > 1) {
            // The first group is the whole match; only the captured parts are styled
            val groups = fullMatcher?.groups?.drop(1)
            val builder = AnnotatedString.Builder()
            groups?.forEach { matchGroup ->
                if (matchGroup != null) {
                    // The highlighted group is found by comparing its text with the standalone
                    // highlight match, not by its group position.
                    if (matchGroup.value == highlightMatcher.value) {
                        builder.withStyle(
                            style = SpanStyle(
                                color = GFComposeColor.darkOrange,
                                fontWeight = FontWeight.Bold,
                                fontSize = getTypography().body1.asBold().fontSize,

                                ),
                        ) {
                            append(matchGroup.value.replace(patternStart, String.empty()).replace(patternEnd, String.empty()))
                        }
                    } else {
                        builder.withStyle(
                            style = SpanStyle(
                                color = GFComposeColor.darkGrey,
                                fontWeight = FontWeight.SemiBold,
                                fontSize = getTypography().body1.withSemiBold().fontSize
                            ),
                        ) {
                            append(matchGroup.value)
                        }
                    }
                }
            }
            builder.toAnnotatedString()
        } else {
            // When there is no match, or when anything inside the block throws, the whole string
            // is parsed as HTML instead.
            rootString.fromHtmlToAnnotatedString()
        }
    }.getOrNull()
        ?: rootString.fromHtmlToAnnotatedString()
}

/**
 * Groups installments into DateRowItems by due-date year. mutableMapOf keeps insertion order, so
 * rows follow the order in which each key first appears.
 */
internal fun getLoanDetailItems(
    currencySymbol: String,
    installmentDetailList: List<InstallmentDetailModel>,
    addCurrentYearHeader: Boolean = false
): MutableList<DateRowItem> {
    val list = mutableListOf<DateRowItem>()
    val map = mutableMapOf<String?, MutableList<DateDetailUiItem>>()
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // Takes the year of the first installment whose due date yields a year, and is never changed
    // after that.
    var previousYear: Int? = null
    installmentDetailList.forEach { model ->
        val date = model.dueDate
        val amount = model.title
        val amountType = model.subTitle
        val installmentStatus = model.info
        val payLabel = model.installmentPayButtonTitle
        // The description is built only when installmentAmount is present; otherwise it stays
        // null.
        val text = model.installmentAmount?.let {
            it.buildAmountAnnotatedText(
                currencySymbol = currencySymbol,
                decimalTextStyle = getTypography().body1,
                currencyTextStyle = getTypography().body1,
                amountTextStyle = getTypography().body2
            )
        }
        val dateYear = date?.toLocalDate(
            DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR
        )?.year
        if (previousYear == null) previousYear = dateYear
        // The first year gets no header when it is the current year, unless requested
        val dateKey =
            if (addCurrentYearHeader || previousYear != dateYear || dateYear == null || dateYear != currentYear) dateYear?.toString() else null
        if (map[dateKey] == null) {
            map[dateKey] = mutableListOf()
        }
        val calendar = model.calendarModel
        map[dateKey]?.add(
            DateDetailUiItem(
                title = amount,
                subtitle = amountType,
                description = text,
                buttonTitle = payLabel,
                infoText = installmentStatus,
                calendarModel = calendar
            )
        )
    }
    // Each key becomes one row, and the null key gives a row without a header.
    map.forEach {
        list.add(
            DateRowItem(
                header = it.key,
                list = it.value.toList()
            )
        )
    }
    return list
}

/**
 * Returns null when the receiver is null or has no formatted title or available balance. Otherwise
 * it pairs a title item holding accountLabel with an info item that wraps the built balance text.
 */
internal fun AccountModel?.createAccountLineItems(
    textManager: GFTextManager,
    currencySymbol: String,
    accountLabel: String
): Pair<TitleLineItem, InfoLineItem>? {
    val accountTitle = this?.formattedAccountTitle
    val balance = this?.balance?.availableBalance
    // The subtitle is the localised label, a space and the formatted balance, and only when both
    // are present. It reads availableBalance on the model itself, which is separate from the
    // balance.availableBalance used for the amount.
    val balanceSubTitle = this?.availableBalance?.let {
        if (it.balanceLocalizeKey != null && it.formattedAvailableBalance != null)
            localise(it.balanceLocalizeKey).asString(textManager) + String.space() + it.formattedAvailableBalance else null
    }

    if (balance != null && accountTitle != null) {
        val annotatedString = buildAccountAnnotatedString(
            accountTitle = accountTitle,
            currencySymbol = currencySymbol,
            balance = balance,
            subTitle = balanceSubTitle
        )

        val titleLineItem = TitleLineItem(text = accountLabel)
        val infoLineItem = getInfoLineItem(annotatedString)
        return Pair(titleLineItem, infoLineItem)
    }

    return null
}
