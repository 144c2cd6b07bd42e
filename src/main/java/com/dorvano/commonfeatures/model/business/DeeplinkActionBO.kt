/*
 * Models a deeplink action and carries it between Android components as a Parcelable. Parcelize
 * writes only the primary constructor properties to the parcel, so the properties declared in the
 * body come back at their defaults after unparcelling.
 */
package com.dorvano.commonfeatures.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkActionBO(
    var id: String? = null,
    var type: Int = 0,
    var data: DeeplinkActionData? = null,
    var confirmationPopup: DeeplinkConfirmationPopup? = null,
    var source: DeeplinkActionSource? = null,
    var isConfirmationPopupEnabled: Boolean = false,
    var ownerService: Int = 0,
    var isNotifCenter: Boolean = false,
) : Parcelable{
    var countryCode: String? = null
    var giveawayEventId: String? = null
    var isFromCheckout: Boolean = false
    var isFromOrderDetail: Boolean = false
    var isFromPromoSelection: Boolean = false
    var flowStartPageId: Int = 0
    var isResettable: Boolean = true

    /**
     * Builds an action with a new data object so that pageId has somewhere to go; every property
     * not passed in keeps its default.
     */
    constructor(
        type: Int,
        ownerService: Int,
        pageId: Int,
        source: DeeplinkActionSource?,
        flowStartPageId: Int
    ) : this() {
        this.type = type
        this.ownerService = ownerService
        this.source = source
        this.flowStartPageId = flowStartPageId
        this.data = DeeplinkActionData()
        this.data!!.pageId = pageId
    }
}
