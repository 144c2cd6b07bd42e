/*
 * Declares the calls that the main artisan screen's interactor accepts. These cover loading,
 * refreshing and retrying the dashboard, basket, slot and order actions, search, address and
 * campaign selection, deeplinks, analytics and lifecycle hooks. Only getServices,
 * getSelectedIndex, getAddressId, getItemCount, getCityName, getSortOrder, isLoggedIn and
 * isRestartTimeoutExceeded return a value; every other method is void, so callers get no result
 * back from it directly.
 */
package com.dorvano.getirartisan.feature.main;

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO;
import com.dorvano.getirartisan.domain.model.business.Cuisine;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public interface ArtisanMainInteractorInput extends DeeplinkInteractorInput {
    void loadDashboard();

    void refreshAll();

    void retryLoad();

    List<GetirServiceBO> getServices();

    void startTimer();

    void reloadDashboard();

    void resetState();

    /**
     * The campaign may be null, and index and topPosition are passed alongside it rather than read
     * from it.
     */
    void selectCampaign(@Nullable CampaignBO campaign, int index, String topPosition);

    void clearBasket();

    void selectSlot(int index);

    void removeItem(int itemIndex);

    int getSelectedIndex();

    String getAddressId();

    void requestLocation();

    void updateOrderStatus(int status, @Nullable String orderId);

    void selectAddress(@Nullable AddressBO address);

    void openBasket();

    int getItemCount();

    void checkDeliveryStatus();

    void changeTab(int index);

    void openSearch();

    void submitSearch(@Nullable String query);

    void sendFeedback(String name, String phone, @Nullable String email, String description);

    void setCategory(int category);

    void openStore(@Nullable String storeId);

    @Override
    void trackScreen(String screen);

    void onBackPressed();

    /**
     * Unlike handleDeeplink, this entry point declares its action as nullable.
     */
    void openDeeplink(@Nullable DeeplinkActionBO action);

    @Override
    void updateLastActiveTime();

    @Override
    boolean isRestartTimeoutExceeded();

    void refreshHeader();

    void refreshContent();

    void trackEvent(String event);

    @Override
    void handleDeeplink(DeeplinkActionBO action);

    void scrollToTop();

    void setWalkthroughItems(List<ArtisanWalkthroughItemBO> items);

    void openSeeAll(@Nullable ArtisanSeeAllButtonBO button, @Nullable String keyword);

    void fetchOrders();

    void pauseUpdates();

    void resumeUpdates();

    void dismissBottomSheet();

    String getCityName();

    void selectFilter(int signal);

    int getSortOrder();

    /**
     * Both this and setDashboardItems require a concrete ArrayList, while setWalkthroughItems
     * accepts any List.
     */
    void setAddresses(ArrayList<AddressBO> addresses);

    void openCampaign(@Nullable String campaignId);

    void updateBadge(@Nullable String summary, int count);

    void applyPromoCode(@Nullable String promoCode);

    void loadMore();

    void onItemClicked(int index);

    void onCampaignClicked(int index);

    void onBannerClicked(int index);

    void onTabSelected(int index);

    void openMenu();

    void updateItemQuantity(int itemId, @Nullable String menuId);

    void setDashboardItems(ArrayList<ArtisanDashboardItemBO> items);

    void clearCache();

    void filterCuisines(String shopId, ArrayList<Cuisine> cuisines, String selectedIds);

    void onResume3();

    void onPause2();

    void requestPermissions();

    boolean isLoggedIn();

    void openUrl(@Nullable String url);

    /**
     * All four identifiers are nullable, so implementations must accept any subset of them being
     * absent.
     */
    void sendAnalytics(@Nullable String slotId, @Nullable String itemId, @Nullable String campaignId, @Nullable String shopId);

    void onRetry();

    void placeOrder(@Nullable String shopId, @Nullable String cuisineId, @Nullable int index, @Nullable String addressId, @Nullable String touched, @Nullable String orderNote, @Nullable String campaignId);

    @Override
    void onDestroyed();
}
