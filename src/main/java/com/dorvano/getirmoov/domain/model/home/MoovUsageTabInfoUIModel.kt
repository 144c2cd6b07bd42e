/*
 * Bundles four non-null display strings into one immutable value typed as UIModel; equality
 * compares all four.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovUsageTabInfoUIModel(
    val packageUsageSelectBoxText: String,
    val packageUsageSeeAllPackagesText: String,
    val packageUsageDetail: String,
    val minuteUsageStrikethroughDetail: String
) : UIModel
