package com.dorvano.moov.clean.impl.data.model.response

import com.dorvano.moov.clean.impl.domain.model.MoovCleanRateInfoDetailUIModel
import com.dorvano.moov.clean.impl.domain.model.MoovCleanRateTagUIModel
import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The detail payload sits under data, next to an optional result.
 */
data class MoovCleanRateInfoResponse(

	@SerializedName("data")
	val data: MoovCleanRateInfoResult?,

	@SerializedName("result")
	val result: Result? = null
)

/**
 * Maps the rent detail to its UI model.
 * Throws [NoCleanRateInfo] when the response carries no rent detail.
 */
fun MoovCleanRateInfoResponse.toRateInfoDetailUIModel(): MoovCleanRateInfoDetailUIModel {
	/**
	 * A missing data block and a missing rentDetail end in the same exception.
	 */
	val detail = data?.detail ?: throw NoCleanRateInfo()
	return MoovCleanRateInfoDetailUIModel(
		detail.title ?: "",
		detail.selectionList?.mapNotNull { it.toRateTagUIModel() } ?: emptyList(),
		detail.commentPlaceholder ?: ""
	)
}

/** Maps a tag to its UI model under a freshly generated random id. */
fun MoovCleanRateTagResponse?.toRateTagUIModel(): MoovCleanRateTagUIModel? {
	// A null tag maps to null, which mapNotNull then drops from the list.
	return this?.let {
		// A missing flag counts as false. The id changes on every call, so mapping one response
		// twice never yields equal tags.
		MoovCleanRateTagUIModel(
			UUID.randomUUID().toString(),
			it.tag ?: "",
			it.title ?: "",
			it.star ?: emptyList(),
			it.needsPhoto == true,
			it.needsComment == true
		)
	}
}
