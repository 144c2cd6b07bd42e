/*
 * Title and button text may be null, but the usage tips list cannot.
 */
package com.dorvano.getirmoov.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovTipsOfUsageConfigUIModel(
    val title: String?,
    val buttonText: String?,
    val usageTips: List<MoovMediaContentUiModel>
): UIModel
