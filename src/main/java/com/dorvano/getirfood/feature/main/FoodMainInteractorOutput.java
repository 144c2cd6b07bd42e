/*
 * Declares what the food main interactor can push back to its view. This includes dashboard and
 * service lists, addresses, campaigns, basket and cart counts, prompts, dialogs, messages,
 * progress, and empty, error and no-connection states. The interface extends BaseInteractorOutput,
 * and the members marked @Override redeclare that parent's methods. Exactly seven methods return a
 * WaitingThread, namely the six prompt variants and showVirtualStamp, and each of them is an
 * override. Every other method is void.
 */
package com.dorvano.getirfood.feature.main;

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
import com.dorvano.getirfood.domain.model.business.BottomSheetBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;
import java.util.Locale;

public interface FoodMainInteractorOutput extends BaseInteractorOutput {

    @Override
    public WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback callback2);

    /**
     * This takes a Locale next to the items, which FoodMainInteractorInput.showDashboard does not.
     */
    public void showDashboard(ArrayList<DashboardItemBO> dashboardItemBOList, Locale locale);

    @Override
    public WaitingThread showPromptWithIcon(PromptModel promptModel, String icon, PromptFactory.PromptClickCallback callback);

    public void showCount(String str, int time);

    public void showCoupon(String coupon);

    @Override
    public WaitingThread showErrorPromptWithCallback(int errorResourceId, PromptFactory.PromptClickCallback callback);

    @Override
    public WaitingThread showErrorPrompt(int i);

    public void showBottomSheet(BottomSheetBO bottomSheetBO);

    @Override
    public WaitingThread showPrompt(PromptModel promptModel);

    @Override
    public WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback callback);

    public void hideProgress();

    public void hideErrorView();

    @Override
    public WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback promptClickCallback);

    /**
     * This takes the title, the message and then the cancellable flag, which is a different order
     * from showDialogView below.
     */
    @Override
    public void showDialog(String title, String message, boolean cancellable);

    public void showSubtitle(String subtitle);

    public void showMessage(String str);

    /**
     * The price arrives as an int, not as a formatted string.
     */
    public void showProductDetail(String id, String name, int price, int quantity);

    @Override
    public void handleDeeplink(DeeplinkActionBO deeplink);

    public void showOrderDetails(String str, String str2, String str3, String str4, String str5, String str6);

    @Override
    public void showWarning(String str);

    @Override
    public void showSnackbar(String message);

    public void showLogin();

    public void setButtonStates(boolean basketVisible, boolean scrollDown);

    public void showProgress(int count);

    public void hideDialog();

    public void showNoConnectionView();

    public void showStoreName(String name);

    public void showServices(ArrayList<GetirServiceBO> serviceBOList);

    @Override
    public void showAlertMessage(String message);

    public void showFilters();

    public void showEstimatedArrivalTime(String time);

    @Override
    public void openDeeplink(DeeplinkActionBO deeplinkActionBO, @Nullable String str, @Nullable String str2);

    public void showAddress(String address, String id, String latitude, String longitude, String locationName);

    public void dismissLoading();

    public void setSelectedTab(int index);

    /**
     * The status type is nested inside BasketProgressStatusVariant from the common basket progress
     * bar abtest package.
     */
    public void showBasketProgressStatus(BasketProgressStatusVariant.BasketProgressBarStatus barStatus);

    public void showRetry();

    public void showItemCount(int count);

    public void hideCart();

    public void setOnlineState(boolean online);

    public void showCartItemCount(int count);

    public void onLoadingStarted();

    public void showRestaurantName(String name);

    public void clearState();

    public void showHint(String hint);

    public void showCityName(String name);

    public void hideEmptyView();

    public void onRefresh();

    public void setSelected(String str, boolean z);

    /**
     * This receives the see-all model and the search string but not the title that
     * FoodMainInteractorInput.openSeeAll also takes.
     */
    public void showSeeAll(SeeAllButtonBO seeAllButtonDTO, String searchString);

    public void setRefreshEnabled(boolean enabled);

    public void showEmptyView();

    public void showInfoMessage(String message);

    /**
     * This has the same parameters, in the same order, as FoodMainInteractorInput.openCampaign.
     */
    public void showCampaign(CampaignBO campaignBO, int campaignIndex, String campaignId);

    /**
     * This takes the same list type that FoodMainInteractorInput.setAddresses takes.
     */
    public void showAddresses(ArrayList<AddressBO> addressList);

    public void showPageIndex(int index);

    public void showBanner(String banner);

    public void setBadgeCount(int count);

    public void dismiss();

    public void showDeliveryTime(String time);

    public void showBasketEmpty();

    /**
     * This and updateMarketCount both take a MarketProductCountChangeModel and both override the
     * parent.
     */
    @Override
    public void updateProductCount(MarketProductCountChangeModel countChange);

    /**
     * This is declared with a raw ArrayList, so a list of any element type can be passed.
     */
    @Override
    public void updateProducts(ArrayList arrayList);

    /**
     * The parameters match FoodMainInteractorInput.showDialog in type and order: dialog id,
     * cancellable flag, title, then message.
     */
    public void showDialogView(int dialogId, boolean cancellable, String title, String message);

    public void showErrorMessage(String message);

    @Override
    public void updateMarketCount(MarketProductCountChangeModel countChange);

    /**
     * This has the same shape as the input's showMessage(String, int): the text first, then an int
     * duration.
     */
    public void showTimedMessage(String message, int duration);

    public void showTitle(String title);

    public void showNotice(String message, boolean important);

    public void showCampaignInfo(CampaignBO campaignBO);

    /**
     * This is paired with showCartButton below, while hideCart above is a separate method.
     */
    public void hideCartButton();

    public void showCartButton();

    public void showPromoCode(String code);
}
