/*
 * Holds one promotion category ready for display, with its labels, button flags and texts, the ids
 * it preselects and a creation timestamp.
 */
package com.dorvano.promotion.model

import androidx.compose.runtime.Stable

/**
 * timestamp defaults to the clock at construction. Under data-class equality, two instances with
 * the same other fields but built at different moments are not equal.
 */
@Stable
data class PromoCategoryItemUIModel(
    val stableId: String,
    val isSelected: Boolean?,
    val id: String?,
    val name: String?,
    val iconUrl: String?,
    val type: Int?,
    val items: List<String>?,
    val title: String?,
    val itemsCount: Int?,
    val itemIndex: Int?,
    val listType: String?,
    val preSelectedItemId: String?,
    val preSelectedPromotionItemId: String?,
    val textNoCampaign: String?,
    val showAddAddressButton: Boolean,
    val textAddAddressButton: String?,
    val showAddCampaignButton: Boolean?,
    val textAddCampaignButton: String?,
    val textDetail: String?,
    val timestamp: Long = System.currentTimeMillis(),
    val cityId: String?
) {
    companion object {
    }
}
