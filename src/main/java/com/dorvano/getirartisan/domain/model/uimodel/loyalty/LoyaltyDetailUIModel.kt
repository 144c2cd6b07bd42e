/*
 * Holds the data one loyalty detail view needs as a data class implementing UIModel, pairing two
 * ArtisanLoyaltyUIModel progress values with their colors, HTML content and a list of order rows.
 */
package com.dorvano.getirartisan.domain.model.uimodel.loyalty

import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.getirartisan.ui.customview.loyalty.ArtisanLoyaltyUIModel

/**
 * Callers that omit the action get a null button and isActionVisible false; nothing here ties the
 * two together.
 */
data class LoyaltyDetailUIModel(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val orderProgress: ArtisanLoyaltyUIModel,
    val merchantTypeProgress: ArtisanLoyaltyUIModel,
    val isGained: Boolean,
    val progressEmptyColor: String,
    val progressFillColor: String,
    val contentSectionTitle: String,
    val contentHtml: String,
    val date: String,
    val orderDetails: List<LoyaltyOrderDetailUIModel>,
    val actionButton: DeeplinkActionButtonBO? = null,
    val isActionVisible: Boolean = false
) : UIModel {
}
