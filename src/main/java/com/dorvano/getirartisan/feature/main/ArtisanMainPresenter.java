/*
 * Turns interactor callbacks into updates on the main artisan screen's view. Most methods read the
 * view from the weak presenterOutput reference, do nothing if it is empty, and otherwise forward
 * to an ArtisanMainPresenterOutput method, sometimes under a different name. A few reshape data
 * first: dashboard items become ActiveOrderUIModel objects with formatted dates and delivery-code
 * text, badge counts become capped strings, and the short order-card calls are spread over the
 * view's ten-parameter showOrderCard. Prompts, resources and the remaining BaseInteractorOutput
 * methods come from BasePresenter.
 */
package com.dorvano.getirartisan.feature.main;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO;
import com.dorvano.getirartisan.domain.model.business.Cuisine;
import com.zaltario.view.activeorder.ActiveOrderUIModel;
import com.zaltario.view.progressbar.AddressDetail;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

public class ArtisanMainPresenter extends BasePresenter implements ArtisanMainInteractorOutput {

    /**
     * The reference is raw, so each use casts get() to ArtisanMainPresenterOutput. Because it is
     * weak, the presenter does not keep the view alive, and calls made after the view is collected
     * are dropped.
     */
    public final WeakReference presenterOutput;

    /**
     * The base output goes to BasePresenter for prompts and shared behaviour. The screen-specific
     * view is kept here in presenterOutput.
     */
    public ArtisanMainPresenter(MainThread mainThread, WeakReference<BasePresenterOutput> baseInteractorOutput, WeakReference<ArtisanMainPresenterOutput> presenterOutput, PromptFactory promptFactory, ResourceHelper resourceHelper, Logger logger) {
        super(mainThread, baseInteractorOutput, promptFactory, resourceHelper, logger);
        this.presenterOutput = presenterOutput;
    }

    @Override
    public void showEmptyState() {
        // This null check is the pattern every forwarding method follows: with no live view, the
        // update is skipped rather than queued.
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).hideEmptyState();
        }
    }

    @Override
    public void showCuisineSelection(String pin, ArrayList<Cuisine> cuisines, String selectedIds) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showCuisineSelection(pin, cuisines, selectedIds);
        }
    }

    @Override
    public void showLoading() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showLoading();
        }
    }

    @Override
    public void showDeliveryDetails(String name, String address, String note, String rent, String message) {
        // The five inputs are placed by position: name first, address, note and rent in the sixth
        // to eighth slots, and message last. Every other slot is null except destination, where -1
        // is autoboxed to Integer.
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showOrderCard(name, null, -1, null, null, address, note, rent, null, message);
        }
    }

    @Override
    public void showEmptyBasket() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showEmptyBasket();
        }
    }

    @Override
    public void showMessage(String message) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showMessageText(message);
        }
    }

    @Override
    public void showBottomSheet(ArtisanBottomSheetBO sheet) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showBottomSheet(sheet);
        }
    }

    @Override
    public void updateBasketCount(int count) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).updateBasketCount(count);
        }
    }

    @Override
    public void showActiveOrders(ArrayList<ArtisanDashboardItemBO> statusList, Locale locale) {
        if (this.presenterOutput.get() != null) {
            // One model is built per dashboard item in list order, so an empty statusList still
            // sends an empty list to the view.
            ArrayList<ActiveOrderUIModel> uiModels = new ArrayList<>();
            // Display position of each model: the first item gets 0, the next 1, and so on.
            int order = 0;
            for (ArtisanDashboardItemBO item : statusList) {
                // A missing checkoutDate becomes an empty string. The "yyy" year field still
                // prints the full year, because SimpleDateFormat truncates only when exactly two
                // letters are used.
                String dateText = item.checkoutDate != null ? new SimpleDateFormat("dd MMM yyy HH:mm", locale).format(item.checkoutDate) : "";
                ArtisanDashboardItemBO.DeliveryInfo delivery = item.deliveryInfo;
                // The short-circuit checks make sure item.deliveryInfo.verification.code is read
                // only when deliveryInfo and verification exist and isRequired is true. In every
                // other case the delivery-code label is null.
                String contactButton = (delivery == null || delivery.verification == null || !delivery.verification.isRequired) ? null : this.resourceHelper.getFormattedStringByName("artisan_active_order_delivery_code_title_with_value", item.deliveryInfo.verification.code);
                // Builds an address line from the order's title and address, or null when the
                // order has no address detail.
                AddressDetail addressDetail = item.orderAddressDetail != null ? new AddressDetail(item.orderAddressDetail.addressTitle, item.orderAddressDetail.address) : null;
                // The twentieth argument is always null. The next argument is a flag for whether
                // activeOrderBarData is present, followed by that data itself.
                ActiveOrderUIModel uiModel = new ActiveOrderUIModel(item.id, item.iconURL, item.shopName, item.statusText, item.trackOrderLabel, item.checkoutDateColor, dateText, item.status, item.isTrackable, item.deliveryType, order, item.lastCalculatedEstimatedDeliveryDurationTimeInterval, item.isQueued, item.orderProgressBar, addressDetail, item.estimatedDeliveryTimeIconURL, contactButton, item.slottedDateText, item.slottedTimeText, null, item.activeOrderBarData != null ? true : false, item.activeOrderBarData, item.shopId);
                uiModels.add(uiModel);
                ++order;

            }
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showActiveOrderList(uiModels);
        }
    }

    @Override
    public void hideActiveOrders() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).hideActiveOrders();
        }
    }

    @Override
    public void showBadgeCount(int count) {
        // The text is formatted before the view check, so a missing view only skips the display.
        // For example, 0 becomes "", 42 becomes "42" and 150 becomes "99+".
        String badge = formatBadgeCount(count);
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).setBadgeText(badge);
        }
    }

    @Override
    public void showProgress() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).hideProgress();
        }
    }

    @Override
    public void confirmBasketExit(boolean exit) {
        // The true branch does not touch presenterOutput. It builds a DialogBO with localized
        // message and YES/NO labels and shows it through the inherited showPrompt, using prompt
        // code -214.
        if (exit) {
            DialogBO dialog = new DialogBO();
            dialog.setMessage(this.resourceHelper.getStringByName("gadialog_exitBasketWarning"));
            dialog.getPositiveButton().setText(this.resourceHelper.getStringByName("gadialog_buttonYES"));
            dialog.getNegativeButton().setText(this.resourceHelper.getStringByName("gadialog_buttonNO"));
            this.showPrompt(new PromptModel(-214, dialog, null));
        } else if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showExitDialog();
        }
    }

    @Override
    public void showRefreshing() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showRefreshing();
        }
    }

    @Override
    public void showItemCount(int count) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).setItemCount(count);
        }
    }

    @Override
    public void showNoConnection() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showNoInternet();
        }
    }

    @Override
    public void showOfflineState() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showOfflineState();
        }
    }

    @Override
    public void showNotice(String date) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showNotice(date);
        }
    }

    @Override
    public void showStatusBanner() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showStatusBanner();
        }
    }

    @Override
    public void showTitle(String status) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showTitleText(status);
        }
    }

    @Override
    public void showStatusDetail(String minutes) {
        // Each call reads the reference again, and the text is set before the panel is shown.
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showStatusDetail(minutes);
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showDetailPanel();
        }
    }

    @Override
    public void showSignupPrompt() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).hideLoader();
        }
    }

    @Override
    public void setLoadingVisible(boolean show) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).setLoadingVisible(show);
        }
    }

    @Override
    public void showWalkthroughLink(String from, String action, String userId, String customAction) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showWalkthroughLink(from, action, userId, customAction);
        }
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).setTrackingEnabled(enabled);
        }
    }

    @Override
    public void showAddresses(ArrayList<AddressBO> addresses, String selectedId) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showAddresses(addresses, selectedId);
        }
    }

    @Override
    public void showWalkthroughItems(List<ArtisanWalkthroughItemBO> items) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showWalkthroughItems(items);
        }
    }

    @Override
    public void showAlert(String message, String rollbackEnabled, int callback) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showAlertDialog(message, rollbackEnabled, callback);
        }
    }

    @Override
    public void showWarning2(String status) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showWarning3(status);
        }
    }

    @Override
    public void showSnackBar(String message) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showSnackBar(message);
        }
    }

    @Override
    public void showSeeAllButton(ArtisanSeeAllButtonBO button) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showSeeAllButton(button);
        }
    }

    @Override
    public void showCampaign(CampaignBO campaign, int remaining, String total) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showCampaign(campaign, remaining, total);
        }
    }

    @Override
    public void showSlotIndex(int index) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).setSlotIndex(index);
        }
    }

    @Override
    public void showServices(List<GetirServiceBO> services) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showServices(services);
        }
    }

    @Override
    public void showBadge(int count) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).setBadgeCount2(count);
        }
    }

    @Override
    public void showRetry() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showRetry();
        }
    }

    @Override
    public void showOrderCard(@Nullable String shopName, @Nullable String orderType, int destination, @Nullable String product, @Nullable String message, @Nullable String stampId, @Nullable String filterType, @Nullable String timesTamp) {
        // The incoming message moves to the sixth slot because null is inserted fifth. stampId and
        // filterType then shift one slot along, null fills the ninth slot, timesTamp lands last,
        // and destination is autoboxed.
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showOrderCard(shopName, orderType, destination, product, null, message, stampId, filterType, null, timesTamp);
        }
    }

    @Override
    public void showToast(String block) {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showToastMessage(block);
        }
    }

    @Override
    public void showContent() {
        if (this.presenterOutput.get() != null) {
            ((ArtisanMainPresenterOutput) this.presenterOutput.get()).showContent();
        }
    }

    /**
     * Converts a numeric count into the badge text sent to setBadgeText.
     */
    public final String formatBadgeCount(int count) {
        // Zero and negative counts give an empty badge.
        if (count <= 0) {
            return "";
        }
        // Counts from 1 to 99 are shown as plain digits; anything from 100 up is capped to "99+".
        return count <= 99 ? String.valueOf(count) : "99+";
    }
}
