/*
 * Declares the callbacks the order-tracking interactor uses to send results outward. These cover
 * map content (route, destination, courier and basket position), order states (preparing,
 * delivered, canceled), timeline and live-support content, loading indicators and prompts. The
 * members marked override restate contracts from BaseInteractorOutput. Many data parameters are
 * nullable, so implementations must accept null routes, couriers, texts and locations.
 */
package com.dorvano.water.temp.features.track

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirfood.domain.model.dto.VirtualStamp
import com.dorvano.core.domain.model.business.ProductBO
import java.util.ArrayList

interface WaterTrackOrderInteractorOutput : BaseInteractorOutput {
    fun hideDestination()
    /**
     * Each prompt method returns a WaitingThread to the caller. Click and image-load results come
     * back through the PromptFactory callback interfaces that are passed in.
     */
    override fun showPromptWithImage(model: PromptModel, clickCallback: PromptFactory.PromptClickCallback, imageLoadCallback: PromptFactory.PromptImageLoadCallback): WaitingThread
    override fun showPromptWithIcon(model: PromptModel, icon: String, clickCallback: PromptFactory.PromptClickCallback): WaitingThread
    override fun showErrorPromptWithCallback(errorCloseId: Int, callback: PromptFactory.PromptClickCallback): WaitingThread
    fun showCancelReason(cancelReason: String?)
    override fun showErrorPrompt(errorCloseId: Int): WaitingThread
    override fun showPrompt(model: PromptModel): WaitingThread
    override fun showPromptWithClick(model: PromptModel, clickCallback: PromptFactory.PromptClickCallback): WaitingThread
    override fun showDialog(title: String?, message: String?, useCloseAsLeftAction: Boolean)
    override fun showVirtualStamp(virtualStamp: VirtualStamp?, promptClickCallback: PromptFactory.PromptClickCallback): WaitingThread

    /**
     * Both the list and its elements are nullable, so a consumer has to cope with a null list and
     * with null points inside a non-null list.
     */
    fun showRoute(latLonArrayList: ArrayList<LatLon?>?)
    /**
     * This receives a whole CourierBO plus a flag for contact buttons. The presenter output's
     * showCourier instead takes the picture URL and name as separate strings, so the object is
     * unpacked between the two layers.
     */
    fun showCourier(courier: CourierBO?, shouldShowContactButtons: Boolean)
    override fun showWarning(message: String?)
    fun showLoading()
    override fun handleDeeplink(deeplinkActionBO: DeeplinkActionBO?)
    override fun showInfoMessage(message: String?)
    fun showOrderCanceled()
    fun showDeliveryDuration(deliveryDurationText: String?)
    override fun showSnackbar(message: String?)
    override fun setBadgeCount(count: Int)
    override fun onLoadingEnded()
    override fun showAlertMessage(message: String?)
    override fun openDeeplink(deeplinkActionBO: DeeplinkActionBO?, title: String?, message: String?)
    fun showDestination(destinationLatLon: LatLon?)
    override fun onLoadingStarted()
    fun showLiveSupport(liveSupport: LiveSupport?)
    fun callCourier(phoneNumberToCall: String?)
    fun showBasketLocation(basketLatLon: LatLon?, shouldAnimate: Boolean)
    fun showOrderTimeline(orderTimeline: OrderTimelineBO?)
    fun showOrderDelivered()
    fun showOrderPreparing()
    override fun onRefresh()
    override fun onStatusChanged(htmlString: String?, visible: Boolean)
    fun hideCourier()
    fun hideLoading()
    fun speakTimeline(timeLineSpeechText: String?)
    fun clearTimeline()
    fun showLiveSupportButton(liveSupport: LiveSupport?)
    /**
     * This receives the whole AddressBO and an icon URL. The presenter-side counterpart takes the
     * address split into emoji URL, name, formatted address and an Int type.
     */
    fun showDestinationAddress(destinationAddress: AddressBO?, trackIconUrl: String?)
    override fun clearState()
    /**
     * This receives the raw DeliveryDurationBO and a dontShowETA flag. The presenter output has no
     * matching method and instead exposes showDeliveryTitle, showEta and showDeliveryText with
     * ready-made text.
     */
    fun showDeliveryTime(deliveryDuration: DeliveryDurationBO?, dontShowETA: Boolean)
    override fun updateProductCount(model: MarketProductCountChangeModel)
    override fun updateProducts(products: ArrayList<ProductBO>)
    override fun showBanner(message: String?)
    override fun updateMarketCount(model: MarketProductCountChangeModel)
    override fun showCount(marketId: String?, addedCount: Int)
    override fun setSelected2(marketId: String?, isSelected: Boolean)
    override fun dismiss()
    /**
     * The status is nullable here, while the presenter output's updateBasketProgress takes a
     * non-null status, so a null has to be dealt with before it is forwarded.
     */
    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus?)
}
