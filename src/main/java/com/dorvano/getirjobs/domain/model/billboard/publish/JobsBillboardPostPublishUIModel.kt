/*
 * Carries a nullable success flag for publishing a billboard post, as a UiModel.
 */
package com.dorvano.getirjobs.domain.model.billboard.publish

import com.dorvano.core.ui.model.UiModel

data class JobsBillboardPostPublishUIModel(
    val isSuccess: Boolean?
) : UiModel
