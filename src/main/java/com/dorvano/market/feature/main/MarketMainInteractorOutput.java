/*
 * Declares the callbacks an interactor invokes to drive the display side: prompts and dialogs,
 * messages and alerts, loading indicators, header and footer visibility, tabs, badges, basket and
 * product updates, and deeplink routing. It extends BaseInteractorOutput, and each member marked
 * as an override redeclares one from that parent chain, so changing such a signature means
 * changing the parent as well. The prompt methods return a WaitingThread to the caller, while the
 * others return void. Two Nullable annotations appear: the AndroidX one imported at the top, and
 * the JetBrains one written fully qualified because the simple name is already taken.
 */
package com.dorvano.market.feature.main;

import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AnnouncementsBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.commonfeatures.model.business.NotificationsBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel;
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;
import com.dorvano.market.domain.model.business.ReferralPromoBO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MarketMainInteractorOutput extends BaseInteractorOutput {

    /**
     * Uses the fully qualified JetBrains Nullable because the imported simple name refers to the
     * AndroidX annotation. A null announcement must be handled by the implementation.
     */
    void showAnnouncement(@org.jetbrains.annotations.Nullable AnnouncementsBO announcement, int position, String name, int count);

    void showMessage(String title, String message, int iconType, String buttonText);

    void onFlowFinished();

    void showSnackbar(String message);

    void showProductDetail(MarketProductDetailActivityExtraModel extraModel);

    void showWarning(String message);

    void showUrl(String url);

    /**
     * Each prompt method in this interface returns a WaitingThread, here taking the stamp data
     * plus a click callback.
     */
    @Override
    WaitingThread showVirtualStamp(VirtualStamp virtualStamp, PromptFactory.PromptClickCallback clickCallback);

    void updateFlags(boolean isVisible, boolean isEnabled, boolean isAnimated);

    void setLoadingVisible(String message, boolean isVisible);

    @Override
    void onRefresh();

    void showReferral(@org.jetbrains.annotations.Nullable ReferralPromoBO referralPromo);

    @Override
    WaitingThread showPrompt(PromptModel promptModel);

    void setVisible(boolean isVisible);

    void showMessageText(@org.jetbrains.annotations.Nullable String message);

    @Override
    WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

    void showLocation(@org.jetbrains.annotations.Nullable String location);

    /**
     * Overloads the three-argument showDialog declared below as an override. A call with just two
     * strings resolves to this form, which offers no cancelable flag.
     */
    void showDialog(String title, String message);

    void showTitle(String text);

    void showTitleText(String title);

    void showDeliveryTime(int averagePreparationTime);

    void showAlert(int iconType, String title, String message, String buttonText);

    void onCartUpdated();

    void refreshList();

    void showEmpty();

    /**
     * Takes the same trailing position, name and count arguments as showAnnouncement and
     * showNotification.
     */
    void showCampaign(@org.jetbrains.annotations.Nullable CampaignBO campaign, int position, String name, int count);

    void onReset();

    void showFooter();

    @Override
    WaitingThread showErrorPromptWithCallback(int errorCode, PromptFactory.PromptClickCallback clickCallback);

    @Override
    void clearState();

    @Override
    WaitingThread showErrorPrompt(int errorCode);

    void setSelectedIndex(int index);

    void setProgress(int progress);

    /**
     * Takes both a click callback and an image-load callback, so image loading and user clicks are
     * reported separately.
     */
    @Override
    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback, PromptFactory.PromptImageLoadCallback imageLoadCallback);

    @Override
    WaitingThread showPromptWithIcon(PromptModel promptModel, String iconUrl, PromptFactory.PromptClickCallback clickCallback);

    void setTabIndex(int tabIndex);

    @Override
    void onLoadingEnded();

    @Override
    void onLoadingStarted();

    @Override
    void updateProductCount(MarketProductCountChangeModel countChangeModel);

    void showCategory(String categoryId);

    void setCount(int count);

    void showNotification(@org.jetbrains.annotations.Nullable NotificationsBO notification, int position, String name, int count);

    void setSelected(String id, boolean isSelected);

    /**
     * Requires a concrete ArrayList of ProductBO, so callers holding another List type must copy
     * into an ArrayList before calling.
     */
    @Override
    void updateProducts(ArrayList<ProductBO> passedProducts);

    void hideHeader();

    @Override
    void showBanner(String message);

    void setEnabled(boolean isEnabled);

    @Override
    void setBadgeCount(int count);

    void showTab(int tabIndex);

    void showServices(List<GetirServiceBO> services);

    /**
     * Receives only the action. The richer handleDeeplinkAction further down also takes a source
     * and a title, both of which may be null under the AndroidX annotation.
     */
    @Override
    void handleDeeplink(DeeplinkActionBO deeplinkAction);

    @Override
    void updateMarketCount(MarketProductCountChangeModel countChangeModel);

    /**
     * The title is marked NotNull, unlike the nullable message taken by showMessageText.
     */
    void showTextPrompt(@NotNull String title);

    void dismissLoading();

    @Override
    void showInfoMessage(String message);

    @Override
    void showCount(String text, int count);

    void onEmptyBasket();

    void hideKeyboard();

    void showProductAdded(String productId, String categoryId, MarketProductBO product, String source);

    /**
     * Takes a non-null concrete ArrayList, mirroring showStarDealsWalkthrough on the input side,
     * which declares the same element type.
     */
    void showStarDeals(@NotNull ArrayList<StarDealsWalkthroughItemResponseModel> starDealsItems);

    void hideFooter();

    void showPromoWalkthrough(@NotNull ArrayList<PromoWalkthroughResponseModel> promoWalkthroughItems);

    @Override
    void showDialog(String title, String message, boolean isCancelable);

    void hideBasket();

    @Override
    void showAlertMessage(String message);

    void showHeader();

    void setLoading(boolean isLoading);

    void showErrorMessage(String message);

    void showToastMessage(String message);

    /**
     * Source and title use the AndroidX Nullable imported at the top, unlike the JetBrains
     * annotation used elsewhere in this interface; both mark null as allowed.
     */
    void handleDeeplinkAction(DeeplinkActionBO deeplinkAction, @Nullable String source, @Nullable String title);

    /**
     * The status type is nested inside BasketProgressStatusVariant, so callers must qualify it
     * through that enclosing type.
     */
    void updateBasketProgressBar(BasketProgressStatusVariant.BasketProgressBarStatus status);
}
