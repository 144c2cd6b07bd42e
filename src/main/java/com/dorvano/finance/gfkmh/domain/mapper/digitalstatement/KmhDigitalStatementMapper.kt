/*
 * Converts the digital-statement constants response into the domain model in one pass. The title
 * and subtitle become text wrappers for the statement row. Each email entry is copied field by
 * field, and each information string is wrapped one by one.
 */
package com.dorvano.finance.gfkmh.domain.mapper.digitalstatement

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.digitalstatement.constants.KmhDigitalStatementConstantsResponse
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.DigitalStatementEmailModel
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.DigitalStatementRowModel
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.KmhDigitalStatementModel

object KmhDigitalStatementMapper :
    GFMapper<KmhDigitalStatementConstantsResponse, KmhDigitalStatementModel> {
    override fun map(response: KmhDigitalStatementConstantsResponse): KmhDigitalStatementModel {
        // Nullable response fields stay null instead of becoming empty: a missing title, subtitle
        // or list gives a null model field, and toggleState is passed through as received.
        return KmhDigitalStatementModel(
            digitalStatementRow = DigitalStatementRowModel(
                title = response.title?.toTextWrapper(),
                subTitle = response.subTitle?.toTextWrapper(),
                toggleState = response.toggleState
            ),
            emailList = response.emailList?.map {
                // Entries keep the response order, and their email, verified and selected values
                // are unchanged.
                DigitalStatementEmailModel(
                    email = it.email,
                    isVerified = it.isVerified,
                    isSelected = it.isSelected
                )
            },
            informationList = response.informationList?.map { informationText ->
                informationText.toTextWrapper()
            }
        )
    }
}
