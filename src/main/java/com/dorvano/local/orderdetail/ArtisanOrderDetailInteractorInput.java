/*
 * Declares the requests an order-detail screen can make of its business layer: loading, refreshing
 * and reloading an order, cancelling, reordering, rating, invoices, returns, status updates, tab
 * selection and courier tracking. It also redeclares the deeplink, screen-tracking and lifecycle
 * calls from DeeplinkInteractorInput.
 */
package com.dorvano.local.orderdetail;

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.local.common.model.ArtisanRateBO;

import javax.annotation.Nullable;

public interface ArtisanOrderDetailInteractorInput extends DeeplinkInteractorInput {
    void fetchOrderDetail(String orderId);

    void cancelOrder(String orderId);

    void reorder(String orderId);

    void submitRating(ArtisanRateBO rateBO);

    @Override
    void updateLastActiveTime();

    @Override
    boolean isRestartTimeoutExceeded();

    /**
     * Nullable, so callers must handle a missing order ID.
     */
    @Nullable
    String getOrderId();

    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkActionBO);

    void refreshOrder();

    void getInvoiceUrl(String orderId, int orderType);

    void requestReturn(String orderId);

    void updateOrderStatus(String orderId, int status);

    void selectTab(int position);

    void setRatingEnabled(boolean isEnabled);

    void reloadPage();

    @Override
    void trackScreen(String screenName);

    @Override
    void onDestroyed();

    void trackCourier(String orderId);
}
