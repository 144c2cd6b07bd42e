/*
 * Holds one nullable flag marking the money feature as active.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovGetirMoneyConfigResponse(
    val isActive: Boolean?
) : ResponseModel
