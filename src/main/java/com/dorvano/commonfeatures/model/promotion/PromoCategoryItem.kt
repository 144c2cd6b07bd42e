/*
 * Describes one promo category entry: display texts, button flags, nested item strings and
 * selection ids; it is Parcelable so it can be passed between Android components.
 */
package com.dorvano.commonfeatures.model.promotion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoCategoryItem(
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
    val cityId: String?,
) : Parcelable
