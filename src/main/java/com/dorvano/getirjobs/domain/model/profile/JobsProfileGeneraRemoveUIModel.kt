/*
 * Wraps one nullable Boolean, isSuccess, as a UiModel, so its value can be true, false or null.
 */
package com.dorvano.getirjobs.domain.model.profile

import com.dorvano.core.ui.model.UiModel

data class JobsProfileGeneraRemoveUIModel
    (
    val isSuccess: Boolean?
) : UiModel
