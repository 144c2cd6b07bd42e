/*
 * A plain UI model pairing an optional ban option id with its name.
 */
package com.dorvano.getirjobs.domain.model.job.create

import com.dorvano.core.ui.model.UiModel

data class JobsBanOptionUIModel(
    var id: Int?,
    var name: String?
) : UiModel
