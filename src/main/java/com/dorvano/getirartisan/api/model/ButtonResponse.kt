/*
 * Pairs a button's text with its action; either may be null.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ButtonResponse(
    val action: ActionResponse?,
    val text: String?
) : ResponseModel
