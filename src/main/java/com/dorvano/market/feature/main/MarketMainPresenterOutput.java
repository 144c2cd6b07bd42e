/*
 * Declares the screen-side contract that `MarketMainPresenter` drives through its weak `output`
 * reference. It extends `BasePresenterOutput`, and several methods are re-declared here with
 * `@Override` so the full set of screen operations can be read in one place. Parameter names here
 * do not always match what the presenter passes in, so the comments below note the presenter's
 * arguments where they differ.
 */
package com.dorvano.market.feature.main;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.service.activeorders.ActiveMergeOrderViewModel;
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
import com.dorvano.market.domain.model.business.ReferralPromoBO;

import java.util.ArrayList;
import java.util.List;

public interface MarketMainPresenterOutput extends BasePresenterOutput {
    /**
     * Re-declared from the base contract; the presenter's own loading helpers are inherited and do
     * not call this through `output`.
     */
    @Override
    void onLoadingEnded();

    void showDeliveryTime(int averagePreparationTime);

    void showAnnouncement(@org.jetbrains.annotations.Nullable AnnouncementsBO announcement, int reason, String title, int status);

    void showNotification(@org.jetbrains.annotations.Nullable NotificationsBO notification, int reason, String title, int status);

    void showCampaign(@org.jetbrains.annotations.Nullable CampaignBO campaign, int reason, String title, int status);

    void refreshMarket();

    /**
     * The presenter's `showCategory` passes its category string in as `error`.
     */
    void showAddressError(String error);

    /**
     * Receives the presenter's `setProgress` value unchanged.
     */
    void showBasketCount(int count);

    @Override
    void showCount(String tabId, int badge);

    void setSelected(String path, boolean isAddingProductToBasket);

    /**
     * The presenter's `updateFlags` fills these in order with its `basketEnabled`, `loading` and
     * `basketVisible` arguments.
     */
    void updateToolbar(boolean basketNotEmpty, boolean isAddingProductToBasket, boolean isAddingOrRemovingProductToBasket);

    @Override
    void updateProductCount(MarketProductCountChangeModel marketProductCountChangeModel);

    void openProductDetail(MarketProductDetailActivityExtraModel marketProductDetailActivityExtraModel);

    void hideTabBar();

    /**
     * The presenter's `showAlert` passes `status`, `title`, `body` and `actionText` into these
     * four slots in order.
     */
    void showOrderStatus(int orderStatus, String orderId, String eta, String billAmount);

    void showTabIndex(int selectedTabIndex);

    /**
     * Receives the selected index from the presenter's `setSelectedIndex`, not an amount computed
     * there.
     */
    void showBadge(int orderMinimumAmount);

    void showServices(List<GetirServiceBO> currentServices);

    @Override
    void updateProducts(ArrayList variants);

    void hideCartButton();

    void dismissDialog();

    void showSubtitle(String s);

    void showBannerText(String text);

    /**
     * May receive null, because the presenter forwards its nullable message without checking.
     */
    void showBannerImage(String imageUrl);

    void showBasketEmpty();

    void showStarDeals(ArrayList<StarDealsWalkthroughItemResponseModel> walkthroughModel);

    @Override
    void onLoadingStarted();

    void showMessage(String title, String subtitle);

    void setBasketEnabled(boolean enable);

    void showHomeBanner();

    /**
     * The referral may be null; the presenter passes it through as given.
     */
    void showReferralPromo(@org.jetbrains.annotations.Nullable ReferralPromoBO referral);

    @Override
    void updateMarketCount(MarketProductCountChangeModel marketProductCountChangeModel);

    void showRetry();

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus statusVariant);

    /**
     * The presenter's `showProductAdded` supplies `action`, `productName`, `model` and
     * `categoryId` in that order.
     */
    void showProductAddedMessage(String title, String productId, MarketProductBO model, String categoryId);

    void showTitle(String message);

    /**
     * The presenter's `showMessage` supplies `text`, `title`, `iconId` and `productId` in that
     * order.
     */
    void showBasketSnackbar(String productId, String title, int code, String categoryId);

    /**
     * The presenter always calls `dismissAlert` right after this, within the same check.
     */
    void showAlertText(String title);

    void dismissAlert();

    void showCounter(int count);

    void hideProgressBar();

    void showLocationPrompt();

    void showActiveOrders(ArrayList<ActiveMergeOrderViewModel> models, int enable);

    void clearBasket();

    void showGuestPrompt();

    void showUrl(String url);

    void showPromoWalkthrough(ArrayList<PromoWalkthroughResponseModel> walkthroughItems);

    @Override
    void openDeeplink(DeeplinkActionBO action, @Nullable String list, @Nullable String productId);

    @Override
    void showErrorMessage(String message);

    @Override
    void showWarning(String message);

    @Override
    void showSnackbar(String promoId);

    /**
     * Driven by the presenter's `setVisible`. This is distinct from the presenter's `setLoading`,
     * which shows a prompt.
     */
    void setLoading(boolean enabled);

    @Override
    void showAlertMessage(String message);

    void onRefresh();

    void showBasketProgress();

    /**
     * Called only on the false branch of the presenter's `setLoading`.
     */
    void hideBasket();

    void showHeader();

    void hideHeaderPlaceholder();

    void showConfirmationDialog(String title, String message, boolean cancelable);

    void showDialogById(int id);

    @Override
    void handleDeeplink(DeeplinkActionBO action);

    void showMessageById(int id);

    void showPopup(String title, int code, String message, String buttonText);

    /**
     * Target of the presenter's `showToastMessage`, which passes the message unchanged.
     */
    void showToast(String message);

    @Override
    void navigateTo(String path);

    void showInfoMessage(String message);
}
