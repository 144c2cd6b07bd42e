/*
 * Carries the data for the advantageous-package screen: the package list, usage times, and the
 * titles, descriptions and button texts for its page, package details, all-packages view and
 * bottom sheet, plus an installment message. Every field is nullable, so readers must handle any
 * value being absent.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovGetAdvantageousPackageResponse(
    val advantageousPackageList: List<MoovAdvantageousPackageResponse>?,
    val pageTitleHtml: String?,
    val description: String?,
    val usageTimes: List<MoovUsageTimesResponse>?,
    val packageDetailsTitle: String?,
    val packageDetailsDescription: String?,
    val allPackagesTitle: String?,
    val allPackagesPositiveButtonText: String?,
    val allPackagesNegativeButtonText: String?,
    val bottomSheetPositiveButtonText: String?,
    val bottomSheetNegativeButtonText: String?,
    val installmentDefaultMessage: String?
) : ResponseModel
