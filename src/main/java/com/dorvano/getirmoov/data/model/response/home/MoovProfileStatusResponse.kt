/*
 * Carries a status value with its title and description, all as nullable strings.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovProfileStatusResponse(
    val value: String?,
    val title: String?,
    val description: String?
) : ResponseModel
