/*
 * Describes one toast in a server reply: icon by URL or id, title, message and priority, all
 * nullable when keys are absent.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class Toast(

	@field:SerializedName("iconUrl")
	val iconUrl: String?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("iconId")
	val iconId: Int?,

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("priority")
	val priority: Int?

)
