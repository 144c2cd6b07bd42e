/*
 * Converts a possibly null info response into the UI model, returning null when the response or
 * its data is missing. Nested strings fall back to empty, and missing support or content sections
 * become the EMPTY placeholders, so only the top-level result can be null.
 */
package com.dorvano.moov.livesupport.impl.domain.mapper

import com.dorvano.moov.livesupport.impl.data.model.response.MoovLiveSupportInfoResponse
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportCategoryUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportContentUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportDataUIModel
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportInfoUIModel

internal fun MoovLiveSupportInfoResponse?.toUIModel(): MoovLiveSupportInfoUIModel? = this?.run {
    // A non-null response with null data yields null, the same as a null response.
    data?.run {
        MoovLiveSupportInfoUIModel(
            userFullName = userFullName.orEmpty(),
            email = email.orEmpty(),
            userIdentityId = userIdentityId.orEmpty(),
            phoneNumber = phoneNumber.orEmpty(),
            activeRentingUrl = activeRentingUrl.orEmpty(),
            lastRentUrl = lastRentUrl.orEmpty(),
            customerIdUrl = customerIdUrl.orEmpty(),
            supportData = supportData?.run {
                // EMPTY replaces only a null supportData; a present but blank one still builds a
                // model with empty strings.
                MoovLiveSupportDataUIModel(
                    title = title.orEmpty(),
                    description = description.orEmpty(),
                    liveSupportContent = liveSupportContent?.run {
                        // In this run, title resolves to the innermost receiver that declares
                        // it, so the content title is read separately from the support title.
                        MoovLiveSupportContentUIModel(
                            title = title.orEmpty(),
                            items = items?.map {
                                // Each response item maps one-to-one in order; a null items list
                                // becomes an empty list, never null.
                                MoovLiveSupportCategoryUIModel(
                                    title = it.title.orEmpty(),
                                    message = it.message.orEmpty(),
                                )
                            }.orEmpty(),
                        )
                    } ?: MoovLiveSupportContentUIModel.EMPTY
                )
            } ?: MoovLiveSupportDataUIModel.EMPTY
        )
    }
}
