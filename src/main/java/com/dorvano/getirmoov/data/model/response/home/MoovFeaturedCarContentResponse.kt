/*
 * Carries one nullable title and can be passed wherever a ResponseModel is expected.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovFeaturedCarContentResponse(
    val title: String?
) : ResponseModel
