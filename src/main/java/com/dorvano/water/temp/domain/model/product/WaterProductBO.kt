/*
 * Holds one water product's display text, prices, images, badges, cart count, vendor state and
 * brand placement as a mutable value that can be passed between Android components through
 * Parcelable.
 */
package com.dorvano.water.temp.domain.model.product

import android.os.Parcelable
import com.dorvano.core.domain.model.business.BadgeImages
import kotlinx.parcelize.Parcelize

@Parcelize
data class WaterProductBO(
    var id: String,
    var name: String? = null,
    var shortName: String? = null,
    var displayName: String? = null,
    var struckPriceText: String? = null,
    var priceText: String? = null,
    var price: Double? = null,
    var oldPrice: String? = null,
    var struckPrice: Double? = null,
    var description: String? = null,
    var shortDescription: String? = null,
    var imageURL: String? = null,
    var fullScreenImageURL: String? = null,
    var type: Int = 0,
    var count: Int = 0,
    var productButtonsDisabled: Boolean = false,
    var depositCarboyBadge: DepositCarboyBadgeUIModel? = null,
    var isSideProductHasBadge: Boolean = false,
    var badgeImages: ArrayList<BadgeImages>? = null,
    var productCellAnimated: Boolean = false,
    var vendorId: String? = null,
    var isOpen: Boolean = false,
    var isScheduled: Boolean = false,
    var categoryId: String? = null,
    var brandName: String? = null,
    var brandPosition: Int = -1,
    var productPosition: Int = -1
) : Parcelable {
    // A scheduled brand is treated as open.
    fun getBrandIsOpen(): Boolean = isOpen || isScheduled
}
