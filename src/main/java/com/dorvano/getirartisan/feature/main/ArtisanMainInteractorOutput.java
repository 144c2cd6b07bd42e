/*
 * Declares the callbacks that the artisan main interactor's collaborator must implement, as one
 * interface that extends BaseInteractorOutput. Members marked @Override redeclare methods the base
 * interface already has, so they pin those signatures here without adding new ones, while unmarked
 * members exist only on this interface. The prompt-showing members return a WaitingThread instead
 * of void, so each prompt request hands an object back to its caller. The interface itself holds
 * no state and asks for no call order.
 */
package com.dorvano.getirartisan.feature.main;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO;
import com.dorvano.getirartisan.domain.model.business.Cuisine;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import com.dorvano.core.domain.model.business.ProductBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public interface ArtisanMainInteractorOutput extends BaseInteractorOutput {
    @Override
    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback imageLoadCallback);

    @Override
    WaitingThread showPromptWithIcon(PromptModel promptModel, String cardBackgroundColor, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showErrorPromptWithCallback(int messageResId, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showErrorPrompt(int messageResId);

    @Override
    WaitingThread showPrompt(PromptModel promptModel);

    void showEmptyState();

    @Override
    WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

    @Override
    WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

    @Override
    void showDialog(String message, String title, boolean cancelable);

    /**
     * The cuisines parameter is a concrete ArrayList rather than a List, so callers holding
     * another List implementation must copy it into an ArrayList first.
     */
    void showCuisineSelection(String pin, ArrayList<Cuisine> cuisines, String selectedIds);

    @Override
    void showWarning(String title);

    @Override
    void handleDeeplink(DeeplinkActionBO action);

    @Override
    void showInfoMessage(String dueDate);

    @Override
    void showSnackbar(String message);

    void showLoading();

    void showDeliveryDetails(String name, String address, String note, String rent, String message);

    @Override
    void setBadgeCount(int badgeCount);

    void showEmptyBasket();

    @Override
    void onLoadingEnded();

    void showMessage(String message);

    @Override
    void showAlertMessage(String title);

    /**
     * Only domainId and itemId are marked nullable, so implementers must accept null for either of
     * them; the action argument carries no such marker.
     */
    @Override
    void openDeeplink(DeeplinkActionBO action, @Nullable String domainId, @Nullable String itemId);

    void showBottomSheet(ArtisanBottomSheetBO sheet);

    @Override
    void onLoadingStarted();

    void updateBasketCount(int count);

    void showActiveOrders(ArrayList<ArtisanDashboardItemBO> statusList, Locale locale);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    void hideActiveOrders();

    /**
     * setBadgeCount is inherited from the base interface, while showBadgeCount and showBadge are
     * declared only here; all three take an int, and an implementer must provide each one
     * separately.
     */
    void showBadgeCount(int count);

    void showProgress();

    void confirmBasketExit(boolean exit);

    void showRefreshing();

    void showItemCount(int count);

    void showNoConnection();

    void showOfflineState();

    void showNotice(String date);

    void showStatusBanner();

    void showTitle(String status);

    void showStatusDetail(String minutes);

    @Override
    void onRefresh();

    void showSignupPrompt();

    void setLoadingVisible(boolean visible);

    void showWalkthroughLink(String id, String keyword, String stamp, String cuisineIds);

    @Override
    void onStatusChanged(String message, boolean show);

    void setTrackingEnabled(boolean enabled);

    void showAddresses(ArrayList<AddressBO> addresses, String selectedId);

    void showWalkthroughItems(List<ArtisanWalkthroughItemBO> items);

    void showAlert(String message, String rollbackEnabled, int callback);

    void showWarning2(String status);

    /**
     * This method differs from the overridden showSnackbar only in letter case, and Java treats
     * the two as distinct methods, so an implementer must provide both.
     */
    void showSnackBar(String message);

    void showSeeAllButton(ArtisanSeeAllButtonBO button);

    void showCampaign(CampaignBO campaign, int remaining, String total);

    void showSlotIndex(int index);

    void showServices(List<GetirServiceBO> services);

    void showBadge(int count);

    void showRetry();

    @Override
    void clearState();

    @Override
    void updateProductCount(MarketProductCountChangeModel model);

    @Override
    void updateProducts(ArrayList<ProductBO> products);

    @Override
    void showBanner(String orderId);

    @Override
    void updateMarketCount(MarketProductCountChangeModel model);

    @Override
    void showCount(String courierId, int number);

    @Override
    void setSelected2(String domainName, boolean searchString);

    @Override
    void dismiss();

    /**
     * Every parameter except destination uses javax.annotation.Nullable instead of the androidx
     * annotation used elsewhere in this file. Because destination is a primitive int, it can never
     * be null and has no annotation.
     */
    void showOrderCard(@javax.annotation.Nullable String shopName, @javax.annotation.Nullable String orderType, int destination, @javax.annotation.Nullable String product, @javax.annotation.Nullable String message, @javax.annotation.Nullable String stampId, @javax.annotation.Nullable String filterType, @javax.annotation.Nullable String timesTamp);

    void showToast(String block);

    void showContent();
}
