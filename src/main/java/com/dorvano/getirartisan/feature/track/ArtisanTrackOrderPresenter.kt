/*
 * Implements the interactor's output by forwarding each call to the view, which it holds through a
 * WeakReference. Once the view is collected, get() returns null and the call does nothing. Most
 * methods pass their arguments straight through. A few adapt them first: the cancel reason falls
 * back to a resource string, the courier decides between the card and the unavailable state,
 * delivery and order-state texts get a resource prefix before being spoken, a null note becomes
 * empty, and the address is split into plain fields. The base presenter receives the same view as
 * a BasePresenterOutput.
 */
package com.dorvano.getirartisan.feature.track

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import java.lang.ref.WeakReference

/**
 * In ArtisanTrackOrderModule, baseOutput and mOutput both wrap the same activity.
 */
class ArtisanTrackOrderPresenter(
    mainThread: MainThread,
    baseOutput: WeakReference<BasePresenterOutput>,
    private val mOutput: WeakReference<ArtisanTrackOrderPresenterOutput>,
    promptFactory: PromptFactory,
    resourceHelper: ResourceHelper,
    logger: Logger,
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), ArtisanTrackOrderInteractorOutput {

    override fun showCancelPrompt() {
        mOutput.get()?.showCancelPrompt()
    }

    override fun hideCancelPrompt() {
        mOutput.get()?.hideCancelPrompt()
    }

    override fun showCancelledOrder(cancelReason: String?) {
        var cancelReason: String? = cancelReason
        // The parameter is shadowed by a local var, so the fallback string named
        // trackorder_canceledOrderInfoText can replace it before forwarding.
        if (TextUtils.isEmpty(cancelReason)) cancelReason = resourceHelper.getStringByName("trackorder_canceledOrderInfoText")
        mOutput.get()?.showCancelledOrder(cancelReason)
    }

    override fun setCourierRoute(latLonArrayList: ArrayList<LatLon>?) {
        mOutput.get()?.setCourierRoute(latLonArrayList)
    }

    override fun showCourier(courier: CourierBO?, shouldShowContactButtons: Boolean) {
        // The unavailable state is shown both for a null courier and when the view is already
        // gone. In the latter case showCourierUnavailable is itself a no-op.
        if (courier != null) {
            val output = mOutput.get()
            if (output != null) {
                output.showCourierCard(courier.picURL, courier.name, shouldShowContactButtons)
                return
            }
        }
        showCourierUnavailable()
    }

    override fun hideCourierCard() {
        mOutput.get()?.hideCourierCard()
    }

    override fun hideMap() {
        mOutput.get()?.hideMap()
    }

    override fun setDeliveryTime(deliveryDurationText: String?) {
        var deliveryDurationText = deliveryDurationText
        // Every "|" is removed from the text, not just the first; for example "12|15" becomes
        // "1215".
        if (deliveryDurationText != null && deliveryDurationText.contains("|")) deliveryDurationText = deliveryDurationText.replace("|", "")
        // The resource string named tb_delivery_time is joined directly to the text with no
        // separator. Empty text speaks nothing.
        if (!TextUtils.isEmpty(deliveryDurationText)) mOutput.get()?.showSpeechText(resourceHelper.getStringByName("tb_delivery_time") + deliveryDurationText)
    }

    override fun setDestinationLocation(destinationLatLon: LatLon?) {
        mOutput.get()?.setDestinationLocation(destinationLatLon)
    }

    override fun setLiveSupport(liveSupport: LiveSupport?) {
        mOutput.get()?.showLiveSupport(liveSupport)
    }

    override fun callPhoneNumber(phoneNumberToCall: String?) {
        mOutput.get()?.callPhoneNumber(phoneNumberToCall)
    }

    override fun moveBasketMarker(basketLatLon: LatLon?, shouldAnimate: Boolean) {
        mOutput.get()?.moveBasketMarker(basketLatLon, shouldAnimate)
    }

    override fun setOrderTimeline(orderTimeline: OrderTimelineBO?) {
        mOutput.get()?.setOrderTimeline(orderTimeline)
    }

    override fun showOrderInfo() {
        mOutput.get()?.showOrderInfo()
    }

    override fun hideOrderInfo() {
        mOutput.get()?.onRefresh()
    }

    override fun showCourierUnavailable() {
        mOutput.get()?.showCourierUnavailable()
    }

    override fun setOrderNote(orderNote: String?, doNotKnock: Boolean, dropOff: Boolean) {
        // The view never receives a null note, even though its parameter allows one.
        mOutput.get()?.setOrderNote(orderNote ?: "", doNotKnock, dropOff)
    }

    /**
     * This reaches the same view call as hideCourierCard.
     */
    override fun hideCourierInfo() {
        mOutput.get()?.hideCourierCard()
    }

    override fun speakOrderState(timeLineSpeechText: String?) {
        // The text is prefixed with the resource string named tb_order_state and is spoken only
        // when it is non-empty.
        if (!TextUtils.isEmpty(timeLineSpeechText)) mOutput.get()?.showSpeechText(resourceHelper.getStringByName("tb_order_state") + timeLineSpeechText)
    }

    override fun clearDeliveryTexts() {
        // Empty strings, not nulls, tell the view to clear both delivery texts.
        mOutput.get()?.setDeliveryTexts("", "")
    }

    override fun setDropOffOption(dropOffEnabled: Boolean, dropOffCheckboxText: String?) {
        mOutput.get()?.setDropOffOption(dropOffEnabled, dropOffCheckboxText)
    }

    override fun showLiveSupportPanel(liveSupport: LiveSupport?) {
        // This makes the same view call as setLiveSupport.
        mOutput.get()?.showLiveSupport(liveSupport)
    }

    override fun showRatingPrompt() {
        mOutput.get()?.showRatingPrompt()
    }

    override fun setDestinationAddress(destinationAddress: AddressBO?, trackIconUrl: String?) {
        // A null address sends null for all three strings and 0 for addressType.
        mOutput.get()?.setDestinationAddress(
            destinationAddress?.emojiURL,
            trackIconUrl,
            destinationAddress?.name,
            destinationAddress?.formattedAddress,
            destinationAddress?.addressType ?: 0
        )
    }

    override fun setDeliveryDuration(deliveryDuration: DeliveryDurationBO?, dontShowETA: Boolean) {
        // A null duration leaves the texts already on screen untouched, unlike clearDeliveryTexts.
        if (deliveryDuration == null) return
        var title: String? = ""
        var text: String? = ""
        // When dontShowETA is true, both texts stay empty, so nothing is spoken and the view is
        // sent "" twice. This has the same effect as clearDeliveryTexts.
        if (!dontShowETA) {
            title = deliveryDuration.title
            text = deliveryDuration.text
        }
        // Speech is requested before the texts are set. setDeliveryTime strips "|" only from its
        // own copy, so setDeliveryTexts still receives the original text.
        setDeliveryTime(text)
        mOutput.get()?.setDeliveryTexts(title, text)
    }

    override fun setDeliveryInfo(deliveryInfo: ArtisanOrderBO.DeliveryInfo) {
        mOutput.get()?.showDeliveryInfo(deliveryInfo)
    }

}
