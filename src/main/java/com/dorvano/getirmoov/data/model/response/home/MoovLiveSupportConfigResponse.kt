/*
 * Holds two nullable live support flags, one for home and one for profile.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovLiveSupportConfigResponse(
    val isLiveSupportHome: Boolean?,
    val isLiveSupportProfile: Boolean?
) : ResponseModel
