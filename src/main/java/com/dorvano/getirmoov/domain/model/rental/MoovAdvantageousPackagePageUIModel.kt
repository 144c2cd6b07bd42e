/*
 * Carries the texts and lists for an advantageous package page as a UIModel. It covers the package
 * list, usage times, package details, positive and negative button texts for the all-packages and
 * bottom-sheet choices, and a default installment message.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Both lists, the HTML page title and the package details title may be null, so readers must
 * handle null for them; every other text is required.
 */
data class MoovAdvantageousPackagePageUIModel(
    val advantageousPackageList: List<MoovAdvantageousPackageUIModel>?,
    val pageTitleHtml: String?,
    val description: String,
    val usageTimes: List<MoovUsageTimesUIModel>?,
    val packageDetailsTitle: String?,
    val packageDetailsDescription: String,
    val allPackagesTitle: String,
    val allPackagesPositiveButtonText: String,
    val allPackagesNegativeButtonText: String,
    val bottomSheetPositiveButtonText: String,
    val bottomSheetNegativeButtonText: String,
    val installmentDefaultMessage: String
) : UIModel
