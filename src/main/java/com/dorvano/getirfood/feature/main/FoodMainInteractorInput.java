/*
 * Declares the calls a caller can make into the food main screen's interactor. They cover start,
 * pause and onDestroyed, loading the dashboard, menu, banners and addresses, basket and cart
 * changes, opening stores, campaigns, search and links, tracking, and showing or hiding parts of
 * the view. The interface extends DeeplinkInteractorInput, and the members marked @Override
 * redeclare that parent's methods. Only seven methods return a value: getServices, getCartCount,
 * getProductCount, isRestartTimeoutExceeded, getSelectedCity, getSelectedTab and isLoggedIn. All
 * the rest are void.
 */
package com.dorvano.getirfood.feature.main;

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO;

import java.util.ArrayList;

public interface FoodMainInteractorInput extends DeeplinkInteractorInput {

    void start();

    void pause();

    ArrayList<GetirServiceBO> getServices();

    void setBasketCount(int itemCount);

    void showCart();

    void hideBasket();

    void openSeeAll(SeeAllButtonBO model, String title, String searchString);

    void hideDialog();

    void openCampaign(CampaignBO campaignBO, int campaignIndex, String campaignId);

    void loadDashboard();

    void clearSession();

    void loadMenu();

    void setSortOrder(int sortOrder);

    void openRestaurant(String storeId);

    void showPrice(String status, int backgroundColor);

    int getCartCount();

    void hideKeyboard();

    void trackEvent(String category, int value1, int value2);

    void selectAddress(AddressBO addressBO);

    void openStore(String id);

    void showKeyboard();

    void openCategory(String categoryId);

    int getProductCount();

    void setTab(int index);

    void showNoConnection();

    void showCampaignBanner(String banner);

    void selectTab(int index);

    void setLoading(boolean loading);

    @Override
    void trackScreen(String screen);

    void clearBasket();

    void setPage(int index);

    void processDeeplinkAction(DeeplinkActionBO deeplinkBO);

    @Override
    void updateLastActiveTime();

    @Override
    boolean isRestartTimeoutExceeded();

    void loadAddresses();

    void hideSplash();

    /**
     * openLink and openUrl further down each take a single url String.
     */
    void openLink(String url);

    void showEmptyState();

    @Override
    void handleDeeplink(DeeplinkActionBO deeplink);

    void hideEmptyState();

    void updateView();

    void loadBanners();

    void reload();

    String getSelectedCity();

    void setScrollPosition(int scrollY);

    void showCampaignDetail(CampaignBO campaignBO);

    int getSelectedTab();

    void setAddresses(ArrayList<AddressBO> addressList);

    /**
     * Quantity comes before index, so swapping the two int arguments still compiles without error.
     */
    void updateQuantity(int quantity, int index);

    void openUrl(String url);

    /**
     * This is overloaded by showMessage(String) further down, and this form adds an int duration.
     */
    void showMessage(String title, int duration);

    @Override
    void onDestroyed();

    void refreshBasket();

    void selectCategory(int categoryIndex);

    void removeItem(int categoryIndex);

    void scrollToPosition(int position);

    void showDashboard(ArrayList<DashboardItemBO> items);

    void selectItem(int index);

    void showTitle(String title);

    void showHelp();

    void showAddressPicker();

    void showDialog(int dialogId, boolean cancellable, String title, String message);

    /**
     * Every amount and the item count are passed as String values, not as numbers.
     */
    void trackPurchase(String basketId, String basketPrice, String deliveryFee, String voucherDiscount, String payment, String itemCount);

    void openBasket();

    void clearState();

    void setRefreshEnabled(boolean enabled);

    void dismiss();

    boolean isLoggedIn();

    void sendFeedback(String type, String subType, String name, String contact, String body);

    void openSearch(String query);

    void retryLoad();

    void showMessage(String message);

    void showProgress();

    void hideProgress();
}
