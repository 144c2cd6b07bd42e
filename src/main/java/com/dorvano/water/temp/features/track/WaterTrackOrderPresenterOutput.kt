/*
 * Declares the view-facing calls for the water order-tracking screen. These cover map markers and
 * route, the courier card, destination address, delivery title, ETA and text, the order timeline,
 * live support, order-state screens and loading. Compared with the interactor output, most data
 * arrives here already split into display strings and plain values rather than business objects.
 * The members marked override restate contracts from BasePresenterOutput.
 */
package com.dorvano.water.temp.features.track

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.ProductBO
import java.util.ArrayList

interface WaterTrackOrderPresenterOutput : BasePresenterOutput {
    override fun onLoadingStarted()
    override fun onLoadingEnded()
    fun hideDestination()
    override fun openDeeplink(deeplinkActionBO: DeeplinkActionBO?, title: String?, message: String?)
    override fun showErrorMessage(message: String?)
    fun showOrderDelivered()
    override fun showAlertMessage(message: String?)
    override fun showWarning(message: String?)
    override fun onRefresh()
    override fun showSnackbar(message: String?)
    override fun showDialog(title: String?, message: String?, useCloseAsLeftAction: Boolean)
    override fun setBadgeCount(count: Int)
    override fun handleDeeplink(deeplinkActionBO: DeeplinkActionBO?)
    fun showRoute(latLonArrayList: ArrayList<LatLon?>?)
    fun showOrderCanceled()
    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus)
    override fun hideProgress(productId: Int)
    /**
     * Only category is a non-null Int; the event id, action and label may each be null.
     */
    override fun logEvent(eventId: String?, category: Int, action: String?, label: String?)
    override fun navigateTo(screen: String?)
    fun showDestination(destinationLatLon: LatLon?)
    fun callCourier(phoneNumber: String?)
    fun showBasketLocation(basketLatLon: LatLon?, shouldAnimate: Boolean)
    /**
     * Delivery information is spread over three calls: showDeliveryTitle with a title and text,
     * showEta, and showDeliveryText. A view implementation fills each of these areas separately.
     */
    fun showDeliveryTitle(title: String?, text: String?)
    fun showEta(text: String?)
    override fun onStatusChanged(htmlString: String?, visible: Boolean)
    fun showCourier(courierPicUrl: String?, courierName: String?, shouldShowContactButtons: Boolean)
    fun showLoading()
    /**
     * addressType is a bare Int, so its meaning is set by the caller and implementation, not by
     * this signature. The other four values are nullable strings.
     */
    fun showDestinationAddress(addressEmojiURL: String?, trackIconUrl: String?, addressName: String?, formattedAddress: String?, addressType: Int)
    fun showCancelReason(cancelReason: String?)
    fun hideCourier()
    fun showOrderTimeline(orderTimeline: OrderTimelineBO?)
    override fun clearState()
    override fun updateProductCount(model: MarketProductCountChangeModel)
    override fun updateProducts(products: ArrayList<ProductBO>)
    override fun showBanner(message: String?)
    fun showDeliveryText(text: String?)
    override fun updateMarketCount(model: MarketProductCountChangeModel)
    override fun showCount(marketId: String?, addedCount: Int)
    override fun setSelected3(marketId: String?, isSelected: Boolean)
    /**
     * Unlike most calls here, showLiveSupport and showOrderTimeline still take business objects
     * rather than pre-split strings.
     */
    fun showLiveSupport(liveSupport: LiveSupport?)
    override fun dismiss2()
}
