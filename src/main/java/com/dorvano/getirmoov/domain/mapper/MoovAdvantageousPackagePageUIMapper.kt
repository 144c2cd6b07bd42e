/*
 * Builds the advantageous-package page model from its network response. Each package goes through
 * MoovAdvantageousPackageUIMapper and each usage time through MoovPackageUsageTimesUIMapper.
 * Absent lists and texts get empty defaults, so the screen receives non-null collections and
 * strings. A null response gives null.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirmoov.data.model.response.rental.MoovGetAdvantageousPackageResponse
import com.dorvano.getirmoov.domain.model.rental.MoovAdvantageousPackagePageUIModel

import javax.inject.Inject

class MoovAdvantageousPackagePageUIMapper @Inject constructor(
    private val uiMapper: MoovAdvantageousPackageUIMapper,
    private val usageTimesUIMapper: MoovPackageUsageTimesUIMapper
) :
    UIMapper<MoovGetAdvantageousPackageResponse, MoovAdvantageousPackagePageUIModel> {

    override fun mapToUIModel(responseModel: MoovGetAdvantageousPackageResponse?):
            MoovAdvantageousPackagePageUIModel? {
        return responseModel?.let {
            // A missing package list becomes an empty mutable list, and any package that the inner
            // mapper maps to null is dropped, so three responses with one null result give two
            // entries.
            val advantageousPackages = it.advantageousPackageList?.mapNotNull { response ->
                uiMapper.mapToUIModel(response)
            } ?: mutableListOf()
            MoovAdvantageousPackagePageUIModel(
                advantageousPackageList = advantageousPackages,
                pageTitleHtml = it.pageTitleHtml,
                description = it.description.orEmpty(),
                usageTimes = it.usageTimes?.mapNotNull {
                    usageTimesUIMapper.mapToUIModel(it)
                }.orEmpty(),
                packageDetailsTitle = it.packageDetailsTitle.orEmpty(),
                packageDetailsDescription = it.packageDetailsDescription.orEmpty(),
                allPackagesTitle = it.allPackagesTitle.orEmpty(),
                allPackagesPositiveButtonText = it.allPackagesPositiveButtonText.orEmpty(),
                allPackagesNegativeButtonText = it.allPackagesNegativeButtonText.orEmpty(),
                bottomSheetPositiveButtonText = it.bottomSheetPositiveButtonText.orEmpty(),
                bottomSheetNegativeButtonText = it.bottomSheetNegativeButtonText.orEmpty(),
                installmentDefaultMessage = it.installmentDefaultMessage.orEmpty()
            )
        }
    }

}
