/*
 * Converts an instruction detail response into its domain model, field by field, in a single call.
 * Optional parts stay null when absent: the amount and each transaction detail entry go through
 * their own shared mappers, the progress text becomes an enum constant, and the transaction date
 * is rewritten from its compact input pattern into the month-name display pattern.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.intructions

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.toDateFormat
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.KeyValueMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InstructionsProgressType
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions.InstructionsListDetailResponse
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListDetailModel

/**
 * Stateless singleton, so every caller shares this one instance.
 */
object InstructionsListDetailMapper :
    GFMapper<InstructionsListDetailResponse, InstructionsListDetailModel> {

    override fun map(response: InstructionsListDetailResponse): InstructionsListDetailModel {
        // The progress lookup compares constant names exactly and case-sensitively, so an unknown
        // or null value gives a null progress rather than an exception. Each key-value entry is
        // mapped with an identity lambda, so whatever KeyValueMapper passes to that lambda is kept
        // unchanged.
        return InstructionsListDetailModel(
            amount = response.amount?.let { AmountMapper.map(it) },
            receiverNameSurname = response.receiverNameSurname,
            explanation = response.explanation,
            title = response.title,
            lottieName = response.lottieName,
            instructionProgress = InstructionsProgressType.entries.find { it.name == response.instructionProgress },
            transactionDate = response.transactionDate?.toDateFormat(
                DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR,
                DateFormat.MONTH_NAMES_DATE_FORMAT
            ),
            transactionDetails = response.transactionDetails?.map { KeyValueMapper.map(it) { pair -> pair } },
            instructionNo = response.instructionNo,
        )
    }

}
