/*
 * Declares the callbacks the address feature sends back to its caller: geocoding and map results,
 * address list, detail and editor states, validation errors, save confirmation and location or
 * permission prompts. Besides void notifications, some members act as builders that return a
 * DialogBO, a list of ToastBO or a Spannable made from AddressIReqData. The prompt members return
 * a WaitingThread instead of void. The later block of overrides restates BaseInteractorOutput
 * members, several of them about basket, product and badge counts.
 */
package com.dorvano.core.feature.address;

import android.text.Spannable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.commonfeatures.model.business.ToastBO;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.ReverseGeoCoding;
import com.dorvano.core.domain.model.dto.MapLocationBusinessDTO;
import com.dorvano.core.domain.model.interactorrequest.AddressIReqData;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface AddressInteractorOutput extends BaseInteractorOutput {
    void showLocationUnavailable();

    void showReverseGeocodeResult(@NotNull ReverseGeoCoding result);

    /**
     * The geocoding result arrives as a plain Object, so an implementer has to check its runtime
     * type before using it.
     */
    void showAddressResult(Object geoCoding);

    /**
     * The marker location is annotated nullable, so implementers must accept a null LatLon,
     * whereas showReverseGeocodeResult above requires a non-null result.
     */
    void showLocationMarker(@org.jetbrains.annotations.Nullable LatLon latLon);

    void showAddressWarning(@org.jetbrains.annotations.Nullable String address);

    void showMapLocation(MapLocationBusinessDTO mapLocationBusinessDTO);

    void showAddressList();

    void showEmptyState();

    void showAddressDetails(AddressBO userAddress);

    void hideAddressForm();

    /**
     * The two flags are independent: one says whether the address was already filled, the other
     * whether that filled address was confirmed.
     */
    void showAddressEditor(AddressBO address, boolean addressAlreadyFilled, boolean isFilledAddressConfirmed);

    void showAddressTitleError(@NonNull String errorMessage);

    void showAddressMessage(String address);

    void showSaveSuccess();

    DialogBO createErrorDialog();

    ArrayList<ToastBO> createToastList(boolean isDelivery);

    DialogBO createAddressDialog(AddressIReqData data, boolean isDelivery);

    /**
     * Here isDelivery is a boxed Boolean, unlike the primitive flag in the two builders above, so
     * this method can receive null and must handle it.
     */
    Spannable buildAddressSpannable(AddressIReqData data, Boolean isDelivery);

    void setSaveButtonEnabled(boolean canEnable);

    void showMapPermissionError();

    void showCurrentLocationPrompt();

    void showLocationPermissionPrompt();

    /**
     * Each prompt-style override from here on returns a WaitingThread rather than void, unlike the
     * plain notification members.
     */
    @Override
    WaitingThread showErrorPrompt(int responseCode);

    @Override
    WaitingThread showErrorPromptWithCallback(int responseCode, PromptFactory.PromptClickCallback callback);

    @Override
    WaitingThread showPromptWithIcon(PromptModel promptModel, String message, PromptFactory.PromptClickCallback callback);

    @Override
    WaitingThread showPromptWithImage(PromptModel promptModel, PromptFactory.PromptClickCallback callback, PromptFactory.PromptImageLoadCallback imageView);

    @Override
    WaitingThread showVirtualStamp(VirtualStamp virtualStamp,  PromptFactory.PromptClickCallback callback);

    @Override
    void showDialog(String menu, String message, boolean logout);

    @Override
    void showAlertMessage(String message);

    @Override
    WaitingThread showPrompt(PromptModel promptModel);

    @Override
    void handleDeeplink(DeeplinkActionBO deepLinkApi);

    /**
     * Both the prompt message and the event name are annotated nullable and may be omitted.
     */
    @Override
    void openDeeplink(DeeplinkActionBO bo, @Nullable  String promptMessage, @Nullable  String eventName);

    /**
     * Not an override, unlike the neighbouring onLoadingStarted and onLoadingEnded, so this
     * loading switch belongs to this interface alone.
     */
    void setLoadingVisible(boolean isLoading);

    @Override
    void onLoadingStarted();

    @Override
    void onLoadingEnded();

    @Override
    void clearState();

    @Override
    WaitingThread showPromptWithClick(PromptModel promptModel, PromptFactory.PromptClickCallback callback);

    @Override
    void updateProductCount(MarketProductCountChangeModel source);

    @Override
    void updateMarketCount(MarketProductCountChangeModel source);

    @Override
    void updateProducts(ArrayList<com.dorvano.core.domain.model.business.ProductBO> products);

    @Override
    void updateBasketProgress(BasketProgressStatusVariant.BasketProgressBarStatus status);

    @Override
    void showCount(String key, int count);

    @Override
    void showBanner(String key);

    @Override
    void showInfoMessage(String message);

    @Override
    void showWarning(String message);

    @Override
    void setBadgeCount(int count);

    @Override
    void dismiss();

    @Override
    void onStatusChanged(String key, boolean isVisible);

    @Override
    void showSnackbar(String key);

    @Override
    void onRefresh();

    /**
     * Takes the same string key and visibility flag pair as onStatusChanged.
     */
    @Override
    void setSelected2(String key, boolean isVisible);
}
