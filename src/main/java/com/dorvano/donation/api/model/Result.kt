/*
 * Holds the status part of a server reply as Gson maps it: code, error text and action, message,
 * popup and toasts, each nullable.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class Result(

	@field:SerializedName("code")
	val code: Int?,

	@field:SerializedName("error")
	val error: String?,

	@field:SerializedName("errorAction")
	val errorAction: Int?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("popup")
	val popup: Popup?,

	@field:SerializedName("toasts")
	val toasts: List<Toast>?
)
