/*
 * Holds a banner's picture URL, title and priority, plus an action and a button that carries its
 * own action.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class BannerResponse(
    val button: ButtonResponse?,
    val action: ActionResponse?,
    val picUrl: String?,
    val title: String?,
    val priority: Int?
) : ResponseModel
