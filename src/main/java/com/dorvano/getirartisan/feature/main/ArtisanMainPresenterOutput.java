/*
 * Declares the callbacks that the artisan main presenter's collaborator implements, extending
 * BasePresenterOutput. It repeats much of the interactor output interface in the same package, but
 * several members take different types. Active orders arrive as ActiveOrderUIModel items with no
 * Locale, and showOrderCard takes nullable boxed and list parameters. Members marked @Override
 * redeclare base-interface methods and must keep exactly the signatures declared there.
 */
package com.dorvano.getirartisan.feature.main;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO;
import com.dorvano.getirartisan.domain.model.business.Cuisine;
import com.zaltario.view.activeorder.ActiveOrderUIModel;

import com.dorvano.core.domain.model.business.ProductBO;

import java.util.ArrayList;
import java.util.List;

public interface ArtisanMainPresenterOutput extends BasePresenterOutput {
    @Override
    void onRefresh();

    void showNoInternet();

    @Override
    void onLoadingEnded();

    /**
     * The status and pathURI parameters may be null, while the DeeplinkActionBO argument is left
     * unannotated.
     */
    @Override
    void openDeeplink(DeeplinkActionBO matches, @Nullable String status, @Nullable String pathURI);

    @Override
    void showErrorMessage(String l);

    void showStatusBanner();

    void showExitDialog();

    void showAlertDialog(String message, String rollbackEnabled, int callback);

    @Override
    void showAlertMessage(String status);

    void hideEmptyState();

    void showToastMessage(String status);

    @Override
    void showWarning(String businessName);

    void showEmptyBasket();

    @Override
    void onLoadingStarted();

    void showTitleText(String comment);

    @Override
    void showSnackbar(String message);

    void hideActiveOrders();

    @Override
    void showDialog(String message, String title, boolean cancelable);

    /**
     * This takes a concrete ArrayList of ActiveOrderUIModel, so a List of another implementation
     * must be copied into an ArrayList before the call.
     */
    void showActiveOrderList(ArrayList<ActiveOrderUIModel> models);

    void setBadgeText(String badge);

    /**
     * hideProgress(int) comes from the base interface, while the no-argument hideProgress declared
     * further down is a separate overload that exists only here, so implementers must provide
     * both.
     */
    @Override
    void hideProgress(int messageResId);

    @Override
    void handleDeeplink(DeeplinkActionBO action);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    void showLoading();

    void showWalkthroughLink(String link, String label, String target, String eventName);

    @Override
    void setBadgeCount(int badgeCount);

    void setItemCount(int itemCount);

    @Override
    void logEvent(String title, int count, String message, String actionText);

    void showWalkthroughItems(List<ArtisanWalkthroughItemBO> items);

    @Override
    void navigateTo(String message);

    void hideProgress();

    /**
     * This method differs from the overridden showSnackbar only in letter case, and Java treats
     * the two as different methods, so both need implementations.
     */
    void showSnackBar(String message);

    void setSlotIndex(int index);

    void setTrackingEnabled(boolean enabled);

    void showCuisineSelection(String businessName, ArrayList<Cuisine> cuisines, String selectedIds);

    void showCampaign(CampaignBO campaign, int remaining, String total);

    void showBottomSheet(ArtisanBottomSheetBO sheet);

    @Override
    void onStatusChanged(String message, boolean show);

    void showMessageText(String message);

    void showRefreshing();

    void showAddresses(ArrayList<AddressBO> addresses, String selectedId);

    void showServices(List<GetirServiceBO> services);

    void showWarning3(String message);

    void setBadgeCount2(int count);

    void showSeeAllButton(ArtisanSeeAllButtonBO button);

    void showStatusDetail(String minutes);

    void hideLoader();

    void showRetry();

    void showNotice(String message);

    void showOfflineState();

    void setLoadingVisible(boolean show);

    void showDetailPanel();

    @Override
    void clearState();

    @Override
    void updateProductCount(MarketProductCountChangeModel model);

    @Override
    void updateProducts(ArrayList<ProductBO> products);

    @Override
    void showBanner(String flag);

    @Override
    void updateMarketCount(MarketProductCountChangeModel model);

    @Override
    void showCount(String businessId, int count);

    /**
     * Unlike the interactor version, destination here is a nullable Integer, so an int argument is
     * autoboxed and null is allowed. The method also adds trackingEnabled as a nullable list of
     * Integer and a second timestamp parameter, timeStamp, which differs from timesTamp only by
     * letter case. Only shopName carries no Nullable marker.
     */
    void showOrderCard(String shopName, @Nullable String orderType, @Nullable Integer destination, @Nullable String product, @Nullable String message, @Nullable String stampId, @Nullable String filterType, @Nullable String timesTamp, @Nullable ArrayList<Integer> trackingEnabled, @Nullable String timeStamp);

    @Override
    void setSelected3(String businessId, boolean flag);

    void updateBasketCount(int count);

    @Override
    void dismiss2();

    void showContent();
}
