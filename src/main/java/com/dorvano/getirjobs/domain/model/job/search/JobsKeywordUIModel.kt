/*
 * Holds one search keyword; its id and name are mutable and nullable.
 */
package com.dorvano.getirjobs.domain.model.job.search

import com.dorvano.core.ui.model.UiModel

data class JobsKeywordUIModel(
    var id: Int?,
    var name: String?
) : UiModel
