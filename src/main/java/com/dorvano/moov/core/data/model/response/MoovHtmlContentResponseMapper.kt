/*
 * Maps a nullable HTML content response to its UI model; a null response gives null.
 */
@file:JvmName("MoovHtmlContentResponseKt")

package com.dorvano.moov.core.data.model.response

import com.dorvano.moov.core.domain.model.MoovHtmlContentUIModel

internal fun MoovHtmlContentResponse?.toHtmlContentUIModel(): MoovHtmlContentUIModel? = this?.let {
    // Missing fields become empty strings, so no text reaches the UI model as null.
    MoovHtmlContentUIModel(
        key = this.keyText.orEmpty(),
        link = this.linkText.orEmpty(),
        html = this.htmlText.orEmpty()
    )
}
