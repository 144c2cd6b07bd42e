/*
 * Declares the callbacks through which the interactor pushes order-tracking state toward the
 * screen: the cancel flow, courier card, map route and markers, timeline, delivery duration,
 * address, live support and the rating prompt. ArtisanTrackOrderPresenter implements it and turns
 * each call into one on ArtisanTrackOrderPresenterOutput, sometimes reshaping the arguments on the
 * way. ArtisanTrackOrderModule binds this interface to that presenter when it builds the
 * interactor.
 */
package com.dorvano.getirartisan.feature.track

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO

interface ArtisanTrackOrderInteractorOutput : BaseInteractorOutput {

    fun showCancelPrompt()

    fun hideCancelPrompt()

    fun showCancelledOrder(cancelReason: String?)

    /**
     * A null courier makes the presenter show the unavailable state instead of the courier card.
     */
    fun showCourier(courier: CourierBO?, shouldShowContactButtons: Boolean)

    fun showCourierUnavailable()

    /**
     * The presenter replaces a null note with an empty string before it reaches the view.
     */
    fun setOrderNote(orderNote: String?, doNotKnock: Boolean, dropOff: Boolean)

    fun hideMap()

    fun hideCourierInfo()

    fun speakOrderState(timeLineSpeechText: String?)

    fun setOrderTimeline(orderTimeline: OrderTimelineBO?)

    fun clearDeliveryTexts()

    fun setDropOffOption(dropOffEnabled: Boolean, dropOffCheckBoxText: String?)

    fun setDestinationLocation(destinationLatLon: LatLon?)

    fun callPhoneNumber(phoneNumberToCall: String?)

    fun setLiveSupport(liveSupport: LiveSupport?)

    fun showOrderInfo()

    fun hideOrderInfo()

    fun showLiveSupportPanel(liveSupport: LiveSupport?)

    /**
     * When dontShowETA is true, the presenter blanks both delivery texts instead of showing the
     * duration's title and text.
     */
    fun setDeliveryDuration(deliveryDuration: DeliveryDurationBO?, dontShowETA: Boolean)

    fun hideCourierCard()

    fun setCourierRoute(latLonArrayList: ArrayList<LatLon>?)

    fun moveBasketMarker(basketLatLon: LatLon?, shouldAnimate: Boolean)

    fun setDeliveryInfo(deliveryInfo: ArtisanOrderBO.DeliveryInfo)

    fun setDeliveryTime(deliveryDurationText: String?)

    fun setDestinationAddress(destinationAddress: AddressBO?, trackIconUrl: String?)

    fun showRatingPrompt()
}
