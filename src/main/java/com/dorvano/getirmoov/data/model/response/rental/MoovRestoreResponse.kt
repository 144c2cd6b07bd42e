/*
 * Restore call response carrying only a nullable state string.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovRestoreResponse(
    val state: String?
) : ResponseModel
