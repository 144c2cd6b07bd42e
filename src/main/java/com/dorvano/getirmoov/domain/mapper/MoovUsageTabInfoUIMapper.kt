package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.home.MoovUsageTabInfoResponse
import com.dorvano.getirmoov.domain.model.home.MoovUsageTabInfoUIModel
import javax.inject.Inject

class MoovUsageTabInfoUIMapper @Inject constructor()
    : UIMapper<MoovUsageTabInfoResponse, MoovUsageTabInfoUIModel> {
    override fun mapToUIModel(responseModel: MoovUsageTabInfoResponse?): MoovUsageTabInfoUIModel? {
        return responseModel?.run {
            // Response and model names differ: packageUsageSelectBoxText feeds noPackageText, and
            // minuteUsageStrikethroughDetail feeds minuteUsageContent. All missing values become
            // empty strings.
            MoovUsageTabInfoUIModel(
                seeAllPackagesButtonText = packageUsageSeeAllPackagesText.orEmpty(),
                noPackageText = packageUsageSelectBoxText.orEmpty(),
                packageUsageDetail = packageUsageDetail.orEmpty(),
                minuteUsageContent = minuteUsageStrikethroughDetail.orEmpty(),
            )
        }
    }
}
