/*
 * Declares, with no default bodies, the operations an interactor implementation must provide:
 * lifecycle hooks, tab selection, basket and order quantity changes, event tracking, deeplink
 * handling, and queries such as badge count, basket total and login state. It extends
 * DeeplinkInteractorInput, so one implementing class satisfies both contracts at once. The members
 * marked as overrides here restate ones inherited through that parent chain. The shown code fixes
 * no order of calls. Parameters marked Nullable must be accepted as null by implementations, while
 * the NotNull lists must not be null.
 */
package com.dorvano.market.feature.main;

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput;
import com.dorvano.commonfeatures.model.business.AnnouncementsBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.commonfeatures.model.business.NotificationsBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel;
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel;
import com.dorvano.core.domain.worker.MarketOrderWorker;
import com.dorvano.core.util.uitracker.UiComponentTracker;
import com.dorvano.market.domain.model.business.ReferralPromoBO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MarketMainInteractorInput extends DeeplinkInteractorInput {
    
    void onSettingsClicked();

    void onLogout();

    void onTabSelected(int tabIndex);

    void onNotificationsClicked();

    void selectTab(int tabIndex);

    void onCheckout();

    void refreshBasket();

    void trackUiComponent(UiComponentTracker.TrackType trackType);

    void trackUiComponentImpression(UiComponentTracker.TrackType trackType);

    void refreshData();

    void onStart();

    void onCartOpened();

    void onBasketClicked();

    int getBadgeCount();

    void onAppear();

    boolean isDarkMode();

    void initialize();

    void onLoginClicked();

    void openProductDetail(MarketProductDetailActivityExtraModel extraModel);

    /**
     * The announcement may be null, so implementations must check it before use. Position, name
     * and count follow it in the same order as in handleCampaignAction and
     * handleNotificationAction, which keeps the three list-item handlers interchangeable in shape.
     */
    void handleAnnouncementAction(@Nullable AnnouncementsBO announcement, int position, String name, int count);

    int getBasketCount();

    void onEmpty();

    int getBasketTotal();

    void handleCampaignAction(@Nullable CampaignBO campaign, int position, String name, int count);

    String getSelectedCountry();

    void showRatingPrompt();

    void onStop();

    void trackEvent(int eventType, String eventName);

    void onDeeplinkActionReceived(DeeplinkActionBO deeplinkAction);

    void updateProductCount(MarketProductCountChangeModel countChangeModel);

    void addProductToBasket(String productId, String categoryId, MarketProductBO product, boolean isFromSearch, String source);

    void onSearchClicked();

    void onRefresh();

    void onRetry(int tabIndex);

    void onHomeClicked();

    void setSelectedTab(int tabIndex);

    boolean isBasketEmpty();

    void updateTab(int tabIndex);

    /**
     * Unlike decreaseProductCountOfOrder, this variant takes a precomputed totalPrice string, a
     * sugar flag and a listing name, and none of its references are annotated. Since it returns
     * void, any outcome reaches the caller only through the supplied callback.
     */
    void decreaseProductCount(String productId, String imageUrl, MarketProductBO marketProductBO, boolean hasSugar, int count, String totalPrice, MarketOrderWorker.DecreaseProductCountOfOrderCallback decreaseProductCountOfOrderCallback, String productListing);

    void setLastTab(int tabIndex);

    void onUrlClicked(@Nullable String url);

    void onClose();

    void reloadView();

    /**
     * Requires a concrete, non-null ArrayList rather than any List, so callers holding another
     * List type must copy into an ArrayList first.
     */
    void showPromoWalkthrough(@NotNull ArrayList<PromoWalkthroughResponseModel> promoWalkthroughItems);

    void prepareView();

    /**
     * Every reference parameter except listName is Nullable, so an implementation must cope with a
     * missing product, order, source, category or callback. With a null callback there is no path
     * for a result to reach the caller.
     */
    void increaseProductCountOfOrder(@Nullable String productId, @Nullable String orderId, @Nullable MarketProductBO product, boolean isFromSearch, int position, @Nullable String source, String listName, @Nullable String categoryId, int count, @Nullable MarketOrderWorker.IncreaseProductCountOfOrderCallback callback);

    void onPageChanged(int pageIndex);

    /**
     * Declared as java.util.List rather than ArrayList, unlike the walkthrough parameters, so
     * callers should rely only on the List interface.
     */
    List<GetirServiceBO> getGetirServices();

    void openScreen(@Nullable String screenName);

    void showStarDealsWalkthrough(@NotNull ArrayList<StarDealsWalkthroughItemResponseModel> starDealsItems);

    void reloadConfiguration();

    int getSelectedTabIndex();

    boolean isLoggedIn();

    void handleReferralPromo(@Nullable ReferralPromoBO referralPromo);

    String getCurrentCountryCode();

    /**
     * The parameter order differs from increaseProductCountOfOrder: here count comes before
     * categoryId. Because one is an int and the other a String, swapping them at a call site fails
     * to compile instead of passing wrong values.
     */
    void decreaseProductCountOfOrder(@Nullable String productId, @Nullable String orderId, @Nullable MarketProductBO product, boolean isFromSearch, int position, @Nullable String source, String listName, int count, @Nullable String categoryId, @Nullable MarketOrderWorker.DecreaseProductCountOfOrderCallback callback);

    void handleNotificationAction(@Nullable NotificationsBO notification, int position, String name, int count);

    /**
     * Restated from the parent contract. The override marker makes compilation fail if the
     * parent's signature changes without this one.
     */
    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkAction);

    void handleDeeplinkUrl(String deeplinkUrl);

    void onDeeplinkHandled();

    boolean hasPendingDeeplink();

    void onFavoritesClicked();

    void onProfileClicked();

    void onViewAppeared();

    void onBackPressed();

    void onLocationChanged(String location);

    void retryConnection();

    void onResume();

    void checkSession();

    void clearBasket();

    int getProductLimit();

    void trackScreen(String screenName);

    void onEmptyBasket();

    void openWebPage(String url, String title);

    void trackItemClick(String itemId, int position, String listName);

    /**
     * Inherited from a parent interface and redeclared here, so it stays part of this contract
     * even if the redeclaration is removed.
     */
    @Override
    void onDestroyed();
}
