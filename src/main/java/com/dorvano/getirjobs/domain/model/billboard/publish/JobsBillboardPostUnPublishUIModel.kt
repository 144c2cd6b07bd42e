/*
 * Same shape as the publish model, but for unpublishing a billboard post.
 */
package com.dorvano.getirjobs.domain.model.billboard.publish

import com.dorvano.core.ui.model.UiModel

data class JobsBillboardPostUnPublishUIModel(
    val isSuccess: Boolean?
) : UiModel
