/*
 * View-side contract that ArtisanTrackOrderPresenter drives. In ArtisanTrackOrderModule it is
 * implemented by ArtisanTrackOrderActivity. The presenter adapts most arguments before they
 * arrive: the address comes as separate plain fields, spoken text already carries its resource
 * prefix, and delivery texts may be empty strings that mean "cleared".
 */
package com.dorvano.getirartisan.feature.track

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO

interface ArtisanTrackOrderPresenterOutput : BasePresenterOutput {

    fun showCancelPrompt()

    fun hideCancelPrompt()

    fun showCancelledOrder(cancelReason: String?)

    fun showCourierUnavailable()

    fun setOrderNote(orderNote: String?, doNotKnock: Boolean, dropOff: Boolean)

    fun hideMap()

    fun hideCourierCard()

    /**
     * The presenter sends both delivery-time and order-state texts here, each with its own
     * resource prefix.
     */
    fun showSpeechText(text: String?)

    fun setOrderTimeline(orderTimeline: OrderTimelineBO?)

    /**
     * Two empty strings are the presenter's signal to clear both delivery texts.
     */
    fun setDeliveryTexts(title: String?, text: String?)

    fun setDropOffOption(dropOffEnabled: Boolean, dropOffCheckBoxText: String?)

    fun setDestinationLocation(destinationLatLon: LatLon?)

    fun callPhoneNumber(phoneNumber: String?)

    fun showOrderInfo()

    fun showStatusText(text: String?)

    fun showLiveSupport(liveSupport: LiveSupport?)

    fun showRatingPrompt()

    fun setDeliveryWarningPrompt()

    fun setCourierRoute(latLonArrayList: ArrayList<LatLon>?)

    fun moveBasketMarker(basketLatLon: LatLon?, shouldAnimate: Boolean)

    fun showCourierCard(courierPicUrl: String?, courierName: String?, shouldShowContactButtons: Boolean)

    fun showDeliveryInfo(deliveryInfo: ArtisanOrderBO.DeliveryInfo)

    /**
     * The three strings are null and addressType is 0 when the presenter had no address.
     */
    fun setDestinationAddress(addressEmojiURL: String?, trackIconUrl: String?, addressName: String?, formattedAddress: String?, addressType: Int)
}
