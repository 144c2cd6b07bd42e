/*
 * Carries a support button's active flag and URL; either may arrive null.
 */
package com.dorvano.getirmoov.data.model.response.home

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovSupportUrlConfigResponse (
    val isSupportButtonActive: Boolean?,
    val supportUrl: String?
) : ResponseModel
