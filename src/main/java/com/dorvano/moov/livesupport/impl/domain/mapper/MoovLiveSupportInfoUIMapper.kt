/*
 * Converts the nullable network response into the nullable UI model and replaces each missing
 * string with empty text. A null response or a null dataText gives null overall. Missing support
 * data or content falls back to its EMPTY constant, and a missing item list becomes an empty list.
 */
package com.dorvano.moov.livesupport.impl.domain.mapper

import com.dorvano.moov.livesupport.impl.data.model.response.MoovLiveSupportInfoResponse
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportCategoryUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportContentUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportDataUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportInfoUIModel

internal fun MoovLiveSupportInfoResponse?.toUIModel(): MoovLiveSupportInfoUIModel? = this?.run {
    // A null dataText makes the whole result null rather than an object with empty fields.
    dataText?.run {
        MoovLiveSupportInfoUIModel(
            userFullName = userFullNameText.orEmpty(),
            email = emailText.orEmpty(),
            userIdentityId = userIdentityIdText.orEmpty(),
            phoneNumber = phoneNumberText.orEmpty(),
            activeRentingUrl = activeRentingUrlText.orEmpty(),
            lastRentUrl = lastRentUrlText.orEmpty(),
            customerIdUrl = customerIdUrlText.orEmpty(),
            supportData = supportDataText?.run {
                // A null supportDataText gives MoovLiveSupportDataUIModel.EMPTY, so supportData
                // here is never null.
                MoovLiveSupportDataUIModel(
                    title = titleText.orEmpty(),
                    description = descriptionText.orEmpty(),
                    liveSupportContent = liveSupportContentText?.run {
                        // Here titleText resolves to the content object's field, because the
                        // innermost run receiver wins over the support data's field.
                        MoovLiveSupportContentUIModel(
                            title = titleText.orEmpty(),
                            items = itemsText?.map {
                                // Each response item becomes one category in the same order. A
                                // null itemsText gives an empty list but still builds the content
                                // model.
                                MoovLiveSupportCategoryUIModel(
                                    title = it.titleText.orEmpty(),
                                    message = it.messageText.orEmpty(),
                                )
                            }.orEmpty(),
                        )
                    } ?: MoovLiveSupportContentUIModel.EMPTY
                )
            } ?: MoovLiveSupportDataUIModel.EMPTY
        )
    }
}
