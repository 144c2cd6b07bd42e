/*
 * Wraps the success payload under the successScreen JSON key, and it stays null when that key is
 * absent.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute

import com.squareup.moshi.Json

data class SuccessScreenResponse(
    @param:Json(name = "successScreen") val successScreen: SuccessResponse? = null
)
