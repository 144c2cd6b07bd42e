/*
 * UIModel for a redirection with a nullable title, description and image URL, plus a button that
 * cannot be null.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

data class RedirectionInfo(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val button: RedirectionButton,
) : UIModel
