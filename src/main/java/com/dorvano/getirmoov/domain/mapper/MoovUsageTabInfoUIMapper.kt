/*
 * Maps the usage-tab information response to the four texts the usage tab shows for packages and
 * minute usage.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovUsageTabInfoResponse
import com.dorvano.getirmoov.domain.model.home.MoovUsageTabInfoUIModel
import javax.inject.Inject

class MoovUsageTabInfoUIMapper @Inject constructor()
    : UIMapper<MoovUsageTabInfoResponse, MoovUsageTabInfoUIModel> {
    /**
     * Returns null only when the whole response is null. Callers must still handle a missing
     * model, although every field of a present model is non-null.
     */
    override fun mapToUIModel(responseModel: MoovUsageTabInfoResponse?): MoovUsageTabInfoUIModel? {
        return responseModel?.run {
            // All missing values become empty strings.
            MoovUsageTabInfoUIModel(
                packageUsageSelectBoxText = packageUsageSelectBoxText.orEmpty(),
                packageUsageSeeAllPackagesText = packageUsageSeeAllPackagesText.orEmpty(),
                packageUsageDetail = packageUsageDetail.orEmpty(),
                minuteUsageStrikethroughDetail = minuteUsageStrikethroughDetail.orEmpty(),
            )
        }
    }
}
