/*
 * Carries one return state's label, description, image URL and active flag; every field may be
 * null.
 */
package com.dorvano.local.returnorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel

data class ArtisanReturnStatesResponse(
    val text: String?,
    val textDescription: String?,
    val imageUrl: String?,
    val active: Boolean?,
) : ResponseModel
