/*
 * Maps the rent-time popup response into a UI model holding an approval list plus single
 * membership and debt popups.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovControlPopupsForRentResponse
import com.dorvano.getirmoov.domain.model.rental.MoovControlPopupsForRentUIModel
import com.dorvano.moov.core.data.model.response.toAlertUIModel
import javax.inject.Inject

class MoovControlPopupsForRentUIMapper @Inject constructor() :
    UIMapper<MoovControlPopupsForRentResponse, MoovControlPopupsForRentUIModel> {
    /**
     * A null response gives null, and a missing approveList becomes empty with null conversions
     * dropped. Both single popups call toAlertUIModel directly on possibly null values, so that
     * extension takes a nullable receiver.
     */
    override fun mapToUIModel(responseModel: MoovControlPopupsForRentResponse?) =
        responseModel?.run {
            MoovControlPopupsForRentUIModel(
                approveList = approveList?.mapNotNull { it.toAlertUIModel() }.orEmpty(),
                membershipPopup = membershipPopup.toAlertUIModel(),
                debtPopup = debtPopup.toAlertUIModel()
            )
        }
}
