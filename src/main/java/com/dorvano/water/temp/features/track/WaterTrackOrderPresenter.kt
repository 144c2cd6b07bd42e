/*
 * Adapts interactor callbacks for the track-order view. Each method reads the view from a weak
 * reference and forwards the call, after turning business objects into plain strings and
 * primitives or filling in text from ResourceHelper. When the view has been collected, every call
 * does nothing, so the presenter never keeps the screen alive. Some null or empty input is skipped
 * rather than passed on, which leaves whatever the view showed before.
 */
package com.dorvano.water.temp.features.track

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import java.lang.ref.WeakReference
import java.util.ArrayList

class WaterTrackOrderPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput?>?,
    mOutput: WeakReference<WaterTrackOrderPresenterOutput?>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), WaterTrackOrderInteractorOutput {
    /**
     * Held weakly so the presenter does not keep the view alive; get() may return null at any
     * call.
     */
    val outputRef: WeakReference<WaterTrackOrderPresenterOutput?>

    init {
        this.outputRef = mOutput
    }

    override fun hideDestination() {
        val output = outputRef.get()
        output?.hideDestination()
    }

    override fun showCancelReason(cancelReason: String?) {
        val output = outputRef.get()
        // A null or empty reason becomes the trackorder_canceledOrderInfoText resource string.
        output?.showCancelReason(
            if (cancelReason.isNullOrEmpty())
                resourceHelper.getStringByName("trackorder_canceledOrderInfoText")
            else cancelReason
        )
    }

    override fun showRoute(latLonArrayList: ArrayList<LatLon?>?) {
        val output = outputRef.get()
        output?.showRoute(latLonArrayList)
    }

    override fun showCourier(courier: CourierBO?, shouldShowContactButtons: Boolean) {
        // A null courier goes through hideCourier, so the panel is hidden rather than filled with
        // nothing.
        if (courier == null) {
            hideCourier()
        } else {
            val output = outputRef.get()
            output?.showCourier(courier.picURL, courier.name, shouldShowContactButtons)
        }
    }

    override fun showLoading() {
        val output = outputRef.get()
        output?.showLoading()
    }

    override fun showOrderCanceled() {
        val output = outputRef.get()
        output?.showOrderCanceled()
    }

    override fun showDeliveryDuration(deliveryDurationText: String?) {
        var tempDuration = deliveryDurationText
        // The separator is not shown in the delivery time text
        if (tempDuration != null && tempDuration.contains("|")) {
            tempDuration = tempDuration.replace("|", "")
        }
        // Example: "10-15| min" becomes "10-15 min" and is shown after the tb_delivery_time
        // prefix. A lone "|" becomes empty and, like null, shows nothing.
        if (tempDuration?.isNotEmpty() == true) {
            val output = outputRef.get()
            output?.showDeliveryText(resourceHelper.getStringByName("tb_delivery_time") + tempDuration)
        }
    }

    override fun showDestination(destinationLatLon: LatLon?) {
        outputRef.get()?.showDestination(destinationLatLon)
    }

    override fun showLiveSupport(liveSupport: LiveSupport?) {
        outputRef.get()?.showLiveSupport(liveSupport)
    }

    override fun callCourier(phoneNumberToCall: String?) {
        outputRef.get()?.callCourier(phoneNumberToCall)
    }

    override fun showBasketLocation(basketLatLon: LatLon?, shouldAnimate: Boolean) {
        outputRef.get()?.showBasketLocation(basketLatLon, shouldAnimate)
    }

    override fun showOrderTimeline(orderTimeline: OrderTimelineBO?) {
        if (orderTimeline != null) {
            outputRef.get()?.showOrderTimeline(orderTimeline)
        }
    }

    override fun showOrderDelivered() {
        outputRef.get()?.showOrderDelivered()
    }

    /**
     * Preparing has no view method of its own, so the view is asked to refresh instead.
     */
    override fun showOrderPreparing() {
        outputRef.get()?.onRefresh()
    }

    override fun hideCourier() {
        outputRef.get()?.hideCourier()
    }

    override fun hideLoading() {
        outputRef.get()?.showLoading()
    }

    override fun speakTimeline(timeLineSpeechText: String?) {
        // Reuses the delivery-text view with the tb_order_state prefix; null or empty text leaves
        // it unchanged.
        if (timeLineSpeechText?.isNotEmpty() == true) {
            outputRef.get()?.showDeliveryText(resourceHelper.getStringByName("tb_order_state") + timeLineSpeechText)
        }
    }

    override fun clearTimeline() {
        // Blanking both title and text is the same call showDeliveryTime makes when the ETA is
        // hidden.
        outputRef.get()?.showDeliveryTitle("", "")
    }

    override fun showLiveSupportButton(liveSupport: LiveSupport?) {
        // Makes the same view call as showLiveSupport; no separate button method exists on the
        // view.
        outputRef.get()?.showLiveSupport(liveSupport)
    }

    override fun showDestinationAddress(destinationAddress: AddressBO?, trackIconUrl: String?) {
        // The view gets only the address's fields, and a null address leaves the view as it was.
        if (destinationAddress != null) {
            outputRef.get()
                ?.showDestinationAddress(destinationAddress.emojiURL, trackIconUrl, destinationAddress.name, destinationAddress.formattedAddress, destinationAddress.addressType)
        }
    }

    override fun showDeliveryTime(deliveryDuration: DeliveryDurationBO?, dontShowETA: Boolean) {
        // A null duration changes nothing. With dontShowETA true, showDeliveryDuration gets "" and
        // skips, while the title and text are blanked. Otherwise both calls receive
        // deliveryDuration.text: the delivery text has its '|' removed, while the title call keeps
        // it.
        if (deliveryDuration != null) {
            showDeliveryDuration(if (!dontShowETA) deliveryDuration.text else "")
            outputRef.get()?.showDeliveryTitle(if (!dontShowETA) deliveryDuration.title else "", if (!dontShowETA) deliveryDuration.text else "")
        }
    }
}
