/*
 * Carries the nullable id of a created post as a UiModel.
 */
package com.dorvano.getirjobs.domain.model.create

import com.dorvano.core.ui.model.UiModel

data class JobsPostCreateUIModel(val postId: Int?) : UiModel
