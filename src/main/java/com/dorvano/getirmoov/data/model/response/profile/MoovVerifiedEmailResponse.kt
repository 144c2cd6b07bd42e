/*
 * Holds an email address and whether it is verified, usable wherever a ResponseModel is expected.
 */
package com.dorvano.getirmoov.data.model.response.profile

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MoovVerifiedEmailResponse(
	val emailAddress: String?,
	val isVerified: Boolean?
) : ResponseModel
