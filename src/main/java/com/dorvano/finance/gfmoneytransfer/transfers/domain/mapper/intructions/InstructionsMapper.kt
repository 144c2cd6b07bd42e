/*
 * Maps a single instruction summary into its domain model. The raw transaction date is copied as
 * it is, and two display pieces are also derived from it: a lowercased month name and the day
 * number. Both pieces are parsed with the same compact input pattern.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.intructions

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.toDateFormat
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InstructionsProgressType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsModel
import java.util.Locale

/**
 * Stateless singleton reused by InstructionsListMapper for every entry in both groups.
 */
object InstructionsMapper : GFMapper<InstructionsResponse, InstructionsModel> {
    override fun map(response: InstructionsResponse): InstructionsModel {
        // The default locale is read on each call, so a locale change affects only later mappings.
        // When its language is English the month uses the short-name pattern, and for any other
        // language it uses the full name. Kotlin's lowercase() uses invariant rules, so the result
        // does not depend on the locale. A null transactionDate leaves both derived fields null,
        // and an unmatched progress name gives null.
        return InstructionsModel(
            receiverNameSurname = response.receiverNameSurname,
            receiverBankName = response.receiverBankName,
            formattedAmount = response.formattedAmount,
            transactionDate = response.transactionDate,
            instructionNo = response.instructionNo,
            instructionProgress = InstructionsProgressType.entries.find { it.name == response.instructionProgress },
            progressExplanation = response.progressExplanation,
            transactionDateMonth = response.transactionDate?.toDateFormat(
                DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR,
                if (Locale.getDefault().language == Locale.ENGLISH.language) DateFormat.ONLY_MONTH_SHORT_NAME_FORMAT
                else DateFormat.ONLY_MONTH_NAME_FORMAT
            )?.lowercase(),
            transactionDateDay = response.transactionDate?.toDateFormat(
                DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR,
                DateFormat.ONLY_DATE_NUMBER_FORMAT
            ),
        )
    }
}
