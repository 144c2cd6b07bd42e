/*
 * Relays the market main screen's interactor callbacks to its view, so the interactor never
 * touches the view directly. Nearly every method reads the weak `output` reference and, if the
 * view is still reachable, makes one matching call on `MarketMainPresenterOutput`. The view-side
 * method name often differs from the callback name. A few paths go through the inherited
 * `BasePresenter` helpers instead: the exit-basket prompt, the loading hooks and deeplink opening.
 * State lives in the view and the two weak references, and no call order is required.
 */
package com.dorvano.market.feature.main;

import androidx.annotation.NonNull;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AnnouncementsBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.commonfeatures.model.business.NotificationsBO;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel;
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.market.domain.model.business.ReferralPromoBO;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;

public class MarketMainPresenter extends BasePresenter implements MarketMainInteractorOutput {

    /**
     * Held weakly so the presenter does not keep the screen alive. `get()` returns null once the
     * view is cleared or collected, which is why each forwarding method checks it first.
     */
    public final WeakReference<MarketMainPresenterOutput> output;

    /**
     * Takes two view references. `viewReference` goes to `BasePresenter`, which serves the
     * inherited prompt, loading and deeplink helpers. `output` is kept here for the
     * market-specific calls.
     */
    public MarketMainPresenter(MainThread mainThread,
                               WeakReference<BasePresenterOutput> viewReference,
                               WeakReference<MarketMainPresenterOutput> output,
                               PromptFactory promptFactory,
                               ResourceHelper resourceHelper,
                               Logger logger) {
        super(mainThread, viewReference, promptFactory, resourceHelper, logger);

        this.output = output;
    }

    @Override
    public void onCartUpdated() {
        // Every forwarding method follows this pattern: when the view is gone, the update is
        // dropped silently rather than queued or retried.
        if (output.get() != null) {
            output.get().clearBasket();
        }
    }

    @Override
    public void showProductDetail(MarketProductDetailActivityExtraModel extraModel) {
        if (output.get() != null) {
            output.get().openProductDetail(extraModel);
        }
    }

    @Override
    public void onEmptyBasket() {
        if (output.get() != null) {
            output.get().showBasketEmpty();
        }
    }

    /**
     * Turns the interactor's visibility flag into the view's loading state. This is the view's
     * `setLoading`, not the presenter's own `setLoading` below, which shows a prompt instead.
     */
    @Override
    public void setVisible(boolean visible) {
        if (output.get() != null) {
            output.get().setLoading(visible);
        }
    }

    @Override
    public void setEnabled(boolean isEnabled) {
        if (output.get() != null) {
            output.get().setBasketEnabled(isEnabled);
        }
    }

    /**
     * Passes the three flags through in the same order. The view names them `basketNotEmpty`,
     * `isAddingProductToBasket` and `isAddingOrRemovingProductToBasket`.
     */
    @Override
    public void updateFlags(boolean basketEnabled, boolean loading, boolean basketVisible) {
        if (output.get() != null) {
            output.get().updateToolbar(basketEnabled, loading, basketVisible);
        }
    }

    @Override
    public void setCount(int count) {
        if (output.get() != null) {
            output.get().showCounter(count);
        }
    }

    @Override
    public void onFlowFinished() {
        if (output.get() != null) {
            output.get().hideProgressBar();
        }
    }

    /**
     * A list refresh request is answered by offering the view a retry action.
     */
    @Override
    public void refreshList() {
        if (output.get() != null) {
            output.get().showRetry();
        }
    }

    /**
     * The interactor's `hideFooter` signal is answered by refreshing the market content on the
     * view.
     */
    @Override
    public void hideFooter() {
        if (output.get() != null) {
            output.get().refreshMarket();
        }
    }

    @Override
    public void hideBasket() {
        if (output.get() != null) {
            output.get().showBasketProgress();
        }
    }

    @Override
    public void showFooter() {
        if (output.get() != null) {
            output.get().showGuestPrompt();
        }
    }

    @Override
    public void showPromoWalkthrough(@NonNull ArrayList<PromoWalkthroughResponseModel> walkthroughItems) {
        if (output.get() != null) {
            output.get().showPromoWalkthrough(walkthroughItems);
        }
    }

    @Override
    public void showHeader() {
        if (output.get() != null) {
            output.get().showHeader();
        }
    }

    /**
     * Hiding the header is answered by showing the home banner in its place.
     */
    @Override
    public void hideHeader() {
        if (output.get() != null) {
            output.get().showHomeBanner();
        }
    }

    @Override
    public void showEmpty() {
        if (output.get() != null) {
            output.get().hideHeaderPlaceholder();
        }
    }

    /**
     * The keyboard request is answered by hiding the tab bar.
     */
    @Override
    public void hideKeyboard() {
        if (output.get() != null) {
            output.get().hideTabBar();
        }
    }

    @Override
    public void onReset() {
        if (output.get() != null) {
            output.get().onRefresh();
        }
    }

    @Override
    public void showStarDeals(@NonNull ArrayList<StarDealsWalkthroughItemResponseModel> deals) {
        if (output.get() != null) {
            output.get().showStarDeals(deals);
        }
    }

    @Override
    public void showTitle(String text) {
        if (output.get() != null) {
            output.get().showTitle(text);
        }
    }

    @Override
    public void updateBasketProgressBar(BasketProgressStatusVariant.BasketProgressBarStatus status) {
        if (output.get() != null) {
            output.get().updateBasketProgress(status);
        }
    }

    @Override
    public void showTab(int selectedTabIndex) {
        if (output.get() != null) {
            output.get().showTabIndex(selectedTabIndex);
        }
    }

    /**
     * The progress value is handed to the view as a basket count, unchanged.
     */
    @Override
    public void setProgress(int progress) {
        if (output.get() != null) {
            output.get().showBasketCount(progress);
        }
    }

    /**
     * The already formatted location string becomes the toolbar subtitle.
     */
    @Override
    public void showLocation(String formattedLocationString) {
        if (output.get() != null) {
            output.get().showSubtitle(formattedLocationString);
        }
    }

    /**
     * A null promo is forwarded as null, so the view decides what an absent referral looks like.
     */
    @Override
    public void showReferral(@Nullable ReferralPromoBO bo) {
        if (output.get() != null) {
            output.get().showReferralPromo(bo);
        }
    }

    /**
     * When true, builds a yes/no dialog from three strings resolved by resource name through the
     * inherited `resourceHelper`. It raises the dialog with the inherited `showPrompt`, so this
     * branch does not consult `output`. When false, it only asks the view to hide the basket.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            DialogBO dialogBO = new DialogBO();
            dialogBO.setMessage(resourceHelper.getStringByName("gadialog_exitBasketWarning"));
            dialogBO.getPositiveButton().setText(resourceHelper.getStringByName("gadialog_buttonYES"));
            dialogBO.getNegativeButton().setText(resourceHelper.getStringByName("gadialog_buttonNO"));
            // -214 is the prompt id of the exit-basket warning
            showPrompt(new PromptModel(-214, dialogBO, null));
        } else {
            if (output.get() != null) {
                output.get().hideBasket();
            }
        }
    }

    @Override
    public void showAlert(int status, String title, String body, String actionText) {
        if (output.get() != null) {
            output.get().showOrderStatus(status, title, body, actionText);
        }
    }

    /**
     * Both calls run in this order inside one check: the alert text is set first, then
     * `dismissAlert` is called at once.
     */
    @Override
    public void showTitleText(String title) {
        if (output.get() != null) {
            output.get().showAlertText(title);
            output.get().dismissAlert();
        }
    }

    @Override
    public void showUrl(String url) {
        if (output.get() != null) {
            output.get().showUrl(url);
        }
    }

    @Override
    public void showDeliveryTime(int averagePreparationTime) {
        if (output.get() != null) {
            output.get().showDeliveryTime(averagePreparationTime);
        }
    }

    /**
     * The nullable message is handed on as the banner image argument without a null check.
     */
    @Override
    public void showMessageText(@Nullable String message) {
        if (output.get() != null) {
            output.get().showBannerImage(message);
        }
    }

    @Override
    public void showDialog(String title, String subtitle) {
        if (output.get() != null) {
            output.get().showMessage(title, subtitle);
        }
    }

    @Override
    public void showAnnouncement(@Nullable AnnouncementsBO announcement, int reason, String title, int status) {
        if (output.get() != null) {
            output.get().showAnnouncement(announcement, reason, title, status);
        }
    }

    @Override
    public void showCampaign(@Nullable CampaignBO campaign, int reason, String title, int status) {
        if (output.get() != null) {
            output.get().showCampaign(campaign, reason, title, status);
        }
    }

    @Override
    public void showNotification(@Nullable NotificationsBO notification, int reason, String title, int status) {
        if (output.get() != null) {
            output.get().showNotification(notification, reason, title, status);
        }
    }

    @Override
    public void showServices(List<GetirServiceBO> services) {
        if (output.get() != null) {
            output.get().showServices(services);
        }
    }

    @Override
    public void showMessage(String text, String title, int iconId, String productId) {
        if (output.get() != null) {
            output.get().showBasketSnackbar(text, title, iconId, productId);
        }
    }

    @Override
    public void showProductAdded(String action, String productName, MarketProductBO model, String categoryId) {
        if (output.get() != null) {
            output.get().showProductAddedMessage(action, productName, model, categoryId);
        }
    }

    /**
     * The category string is passed to the view as an address error.
     */
    @Override
    public void showCategory(String category) {
        if (output.get() != null) {
            output.get().showAddressError(category);
        }
    }

    /**
     * The selected index reaches the view as the badge value.
     */
    @Override
    public void setSelectedIndex(int index) {
        if (output.get() != null) {
            output.get().showBadge(index);
        }
    }

    @Override
    public void showTextPrompt(@NotNull String message) {
        if (output.get() != null) {
            output.get().showBannerText(message);
        }
    }

    /**
     * The `message` argument is not forwarded. Visibility picks one of the two inherited loading
     * hooks, which run without the `output` check used elsewhere.
     */
    @Override
    public void setLoadingVisible(String message, boolean isVisible) {
        if (isVisible) {
            onLoadingStarted();
        } else {
            onLoadingEnded();
        }
    }

    @Override
    public void setSelected(String id, boolean isSelected) {
        if (output.get() != null) {
            output.get().setSelected(id, isSelected);
        }
    }

    /**
     * Ends loading through the same inherited hook as `setLoadingVisible(…, false)`.
     */
    @Override
    public void dismissLoading() {
        onLoadingEnded();
    }

    @Override
    public void showErrorMessage(String message) {
        if (output.get() != null) {
            output.get().showErrorMessage(message);
        }
    }

    @Override
    public void showToastMessage(String message) {
        if (output.get() != null) {
            output.get().showToast(message);
        }
    }

    /**
     * Routes through the inherited `openDeeplink`, so deeplink handling follows the base presenter
     * and its `viewReference` rather than `output`.
     */
    @Override
    public void handleDeeplinkAction(DeeplinkActionBO deeplinkAction, @Nullable String source, @Nullable String title) {
        openDeeplink(deeplinkAction, source, title);
    }

    /**
     * Reuses `showTab`, so the null check and the mapping to `showTabIndex` live in one place.
     */
    @Override
    public void setTabIndex(int tabIndex) {
        showTab(tabIndex);
    }
}
