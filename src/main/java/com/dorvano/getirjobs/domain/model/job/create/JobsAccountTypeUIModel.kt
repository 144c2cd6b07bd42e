/*
 * A plain UI model pairing an optional account type id with its name.
 */
package com.dorvano.getirjobs.domain.model.job.create

import com.dorvano.core.ui.model.UiModel

data class JobsAccountTypeUIModel(
    var id: Int?,
    var name: String?
) : UiModel
