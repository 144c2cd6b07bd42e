/*
 * Holds a slotted-delivery prompt's kind, texts, icon URL and button titles as a Parcelable; every
 * field is nullable and defaults to null.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SlottedDeliveryPromptDTO(
    val type: SlottedDeliveryPromptType? = null,
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val positiveButtonTitle: String? = null,
    val negativeButtonTitle: String? = null
) : Parcelable
