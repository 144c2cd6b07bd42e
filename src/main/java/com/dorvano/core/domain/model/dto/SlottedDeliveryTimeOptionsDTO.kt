/*
 * Parcelable holder for a title, description, button titles, a prompt and a list of
 * SlottedDeliveryTimeInfoDTO choices.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import kotlinx.parcelize.Parcelize

/**
 * No field is required, so an empty constructor call gives all nulls and readers must null-check
 * every field.
 */
@Parcelize data class SlottedDeliveryTimeOptionsDTO(
        val title: String? = null,
        val description: String? = null,
        val slottedDeliveryTimeText: String? = null,
        val deliveryTimeOptions: List<SlottedDeliveryTimeInfoDTO>? = null,
        val positiveButtonTitle: String? = null,
        val negativeButtonTitle: String? = null,
        val slottedDeliveryPrompt: SlottedDeliveryPromptDTO? = null
): Parcelable
