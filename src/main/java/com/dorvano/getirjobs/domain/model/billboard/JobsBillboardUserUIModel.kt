/*
 * Holds a billboard user's name, numeric id and image reference, each nullable.
 */
package com.dorvano.getirjobs.domain.model.billboard

import com.dorvano.core.ui.model.UiModel

data class JobsBillboardUserUIModel(
    val fullName: String?,
    val id: Int?,
    val image: String?
) : UiModel
