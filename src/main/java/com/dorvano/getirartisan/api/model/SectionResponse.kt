/*
 * A section payload in which every field is nullable and whose header title is built from its data
 * list.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel

data class SectionResponse(
    val title: String?,
    val data: List<SectionDataResponse>?,
    val cellType: Int?,
    val displayType: Int?,
    val analyticsValue: String?,
    val seeAll: SeeAllResponse?,
    val sortingMessage: String?
) : ResponseModel {

    /**
     * Joins the title and the list size, so "Shops" with 3 items gives "Shops (3)"; a null title
     * or list appears as "null" in the result.
     */
    val shopsHeaderTitle: String
        get() = "$title (${data?.size})"

}
