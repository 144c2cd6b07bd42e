/*
 * Presenter for the address screen that receives interactor callbacks and forwards each one to a
 * view held only through a weak reference, so a callback that arrives after the view is gone does
 * nothing. It also builds the text and models the view displays: styled multi-line address
 * summaries whose parts are switched on and off by country flags, a one-item success toast list,
 * and confirmation and warning dialog models. The only mutable state is the expanded flag, which
 * showAddressList flips to alternate the view between two modes.
 */
package com.dorvano.core.feature.address;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.dorvano.R;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.Enums;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.commonfeatures.model.business.ToastBO;
import com.dorvano.commonlibrary.GetirResourceProvider;
import com.dorvano.core.domain.model.business.ReverseGeoCoding;
import com.dorvano.core.domain.model.dto.MapLocationBusinessDTO;
import com.dorvano.core.domain.model.interactorrequest.AddressIReqData;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Each show or set callback checks view.get() before touching the view, so nothing here keeps the
 * view alive or fails once it has been collected.
 */
public class AddressPresenter extends BasePresenter implements AddressInteractorOutput {

    /**
     * Starts false, so the first showAddressList call shows edit mode, the second add mode, and so
     * on; nothing else reads or resets it.
     */
    public boolean expanded = false;
    public GetirResourceProvider resourceProvider;
    /**
     * Weak so the presenter does not hold the screen in memory; callers must tolerate their
     * updates being dropped when it has been cleared.
     */
    public final WeakReference<AddressPresenterOutput> view;

    public AddressPresenter(MainThread mainThread, WeakReference<BasePresenterOutput> output, WeakReference<AddressPresenterOutput> view,
                     PromptFactory promptFactory, ResourceHelper resourceHelper, Logger logger,GetirResourceProvider resourceProvider) {
        super(mainThread, output, promptFactory, resourceHelper, logger);
        this.resourceProvider = resourceProvider;
        this.view = view;
    }

    @Override
    public void showAddressDetails(final AddressBO address) {
        // A null address is ignored just like a missing view, so the view never receives null
        // here.
        if (view.get() != null && address != null) {
            view.get().showAddress(address);
        }
    }

    @Override
    public void setLoadingVisible(boolean loading) {
        if (view.get() != null) {
            view.get().setProgressVisible(loading);
        }
    }

    @Override
    public void showMapLocation(MapLocationBusinessDTO locationBusinessDTO) {
        if (view.get() != null) {
            view.get().showMapLocationDetails(locationBusinessDTO);
        }
    }

    @Override
    public void hideAddressForm() {
        if (view.get() != null) {
            view.get().showDismissed();
        }
    }

    @Override
    public void setSaveButtonEnabled(boolean isEnabled) {
        if (view.get() != null) {
            // Only the toolbar title is changed: true picks the "edit_address" string, false the
            // new-address toolbar title; no button state is touched.
            String title = isEnabled ? resourceHelper.getStringByName("edit_address") : resourceHelper.getStringByName("address_newAddressToolbarTitleText");
            view.get().setToolbarTitle(title);
        }
    }

    @Override
    public void showAddressList() {
        if (view.get() != null) {
            // Alternates between the two modes on every call
            if (expanded) {
                view.get().showAddMode();
            } else {
                view.get().showEditMode();
            }
            expanded = !expanded;
        }
    }

    @Override
    public void showMapPermissionError() {
        if (view.get() != null) {
            view.get().onRetry();
        }
    }

    @Override
    public void showAddressResult(Object addressData) {
        if (view.get() != null) {
            view.get().showResult(addressData);
        }
    }

    @Override
    public void showEmptyState() {
        if (view.get() != null) {
            view.get().onSaveClicked();
        }
    }

    @Override
    public void showSaveSuccess() {
        if (view.get() != null) {
            view.get().onConfirm();
        }
    }

    @Override
    public void showAddressTitleError(@NonNull String text) {
        if (view.get() != null) {
            // Save is enabled exactly when the text is non-empty, for example "" disables it and
            // "Home" enables it.
            view.get().setSaveEnabled(!TextUtils.isEmpty(text));
        }
    }

    @Override
    public void showAddressWarning(String warningMessage) {
        if (view.get() != null) {
            view.get().showMessage(warningMessage);
        }
    }

    @Override
    public void showAddressEditor(AddressBO addressBO, boolean isSaveButton, boolean activityIsPdp) {
        if (view.get() != null) {
            view.get().showAddressDetails(addressBO, isSaveButton, activityIsPdp);
        }
    }

    @Override
    public void showAddressMessage(String message) {
        if (view.get() != null) {
            view.get().showTitle(message);
        }
    }

    @Override
    public Spannable buildAddressSpannable(AddressIReqData addressIReqData, Boolean fullAddress) {
        // The country resolved from the request's code decides which labels are used and which
        // optional parts are appended below.
        Enums.AvailableCountries currentCountry = Enums.AvailableCountries.Companion.fromCode(addressIReqData.getCountryCode());
        String addressRecipientName = !TextUtils.isEmpty(addressIReqData.getAddressName()) ? addressIReqData.getAddressName() : "";
        // The emptiness test reads getStreetAddress while the text comes from getStreetName,
        // followed by a comma and a line break.
        String streetText = !TextUtils.isEmpty(addressIReqData.getStreetAddress()) ? addressIReqData.getStreetName() + ", \n" : "";
        String buildingNo = "";

        if (!TextUtils.isEmpty(addressIReqData.getBuildingNoPopUp())) {
            buildingNo = resourceHelper.getString(currentCountry.getBuildingOrStreetOrAptSuiteText()) + ": " + addressIReqData.getBuildingNoPopUp() + ", ";
        }
        String buildingName = "";

        if (!TextUtils.isEmpty(addressIReqData.getBuildingName())) {
            // When both country flags are on, the second assignment wins, so the
            // business-or-building label replaces the building-name one; when only the first is
            // on, its value is kept.
            buildingName = currentCountry.isBuildingNameVisible() ?
                    resourceHelper.getStringByName("address_detailBuildingNameEditTextHint") + ": " + addressIReqData.getBuildingName() + ", " : "";
            buildingName = currentCountry.isBusinessOrBuildingNameVisible() ?
                    resourceHelper.getStringByName("address_detailBusinessOrBuildingNameEditTextHint") + ": " + addressIReqData.getBuildingName() + ", " : buildingName;
        }
        // Each optional part ends with ", " so parts can be chained in any combination; the last
        // one keeps its trailing comma before the line break.
        String floorText = !TextUtils.isEmpty(addressIReqData.getFloor()) ? resourceHelper.getStringByName("address_detailFloorEditTextHint") + ": " + addressIReqData.getFloor() + ", " : "";
        String flatNo = "";
        if (!TextUtils.isEmpty(addressIReqData.getFlatNo())) {
            flatNo = resourceHelper.getString(currentCountry.getFlatOrFlatNoText()) + ": " + addressIReqData.getFlatNo() + ", ";
        }
        String entranceText = !TextUtils.isEmpty(addressIReqData.getEntrance()) ? resourceHelper.getStringByName("address_detailEntranceTextHint") + ": " + addressIReqData.getEntrance() + ", " : "";
        String digicodeText = !TextUtils.isEmpty(addressIReqData.getDigicode()) ? resourceHelper.getStringByName("address_detailDigicodeTextHint") + ": " + addressIReqData.getDigicode() + ", " : "";
        String doorBell = "";
        if (!TextUtils.isEmpty(addressIReqData.getDoorbellName())) {
            doorBell = resourceHelper.getStringByName("address_detailDoorBellTextHint") + ": " + addressIReqData.getDoorbellName() + ", ";
        }
        String postalText = !TextUtils.isEmpty(addressIReqData.getPostalCode()) ? addressIReqData.getPostalCode() + " " : "";

        String areaInfo = !TextUtils.isEmpty(addressIReqData.getAreaInfo()) ? addressIReqData.getAreaInfo() + "\n" : "";
        String description = !TextUtils.isEmpty(addressIReqData.getAddressDescription()) ? addressIReqData.getAddressDescription() : "";
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // Unboxing fullAddress means a null Boolean throws here; in short mode an empty string is
        // appended so the name line collapses to just the following newline.
        spannable.append(fullAddress ? addressRecipientName : "", new ForegroundColorSpan(resourceProvider.resolveColorAttribute(R.attr.colorPrimary)), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // This newline is always added, so the street line starts on line two even without a
        // recipient name.
        spannable.append("\n", new ForegroundColorSpan(resourceProvider.resolveColorAttribute(R.attr.colorOnSurfaceDark)), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.append(streetText);
        spannable.append(buildingNo);
        spannable.append(buildingName);
        // Parts are built unconditionally above but only appended when the country shows them; for
        // example a floor of "3" shows as "<floor hint>: 3, " only if isFloorNoVisible is true.
        spannable.append(currentCountry.isFloorNoVisible() ? floorText : "");
        spannable.append((currentCountry.isFlatForSpVisible() || currentCountry.isFlatNoVisible()) ? flatNo : "");
        spannable.append(currentCountry.isEntranceVisible() ? entranceText : "");
        spannable.append(currentCountry.isDigiCodeVisible() ? digicodeText : "");
        spannable.append(currentCountry.isDoorBellVisible() ? doorBell : "");
        spannable.append("\n");
        // Postal code appears when either of the two postal flags is set, placed before the area
        // info on the third line.
        spannable.append(currentCountry.isPostCodeVisible() || currentCountry.isPostCodeSpVisible() ? postalText : "");
        spannable.append(areaInfo);
        // The space is always added to separate the area info from the description, even when both
        // are empty.
        spannable.append(" ");
        // With name "Home", street name "Main St" and only the floor "3" shown, full mode yields
        // "Home\nMain St, \n<floor hint>: 3, \n " followed by the description.
        spannable.append(fullAddress ? description : "", new ForegroundColorSpan(resourceProvider.resolveColorAttribute(R.attr.colorOnSurface)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public ArrayList<ToastBO> createToastList(boolean isEditMode) {
        // The list always holds exactly one success toast, with the message chosen by edit mode.
        ArrayList<ToastBO> toastBOList = new ArrayList<>();
        ToastBO toast1 = new ToastBO();
        if (isEditMode) {
            toast1.setMessage(resourceHelper.getStringByName("gadialog_addressEditSuccessMessage"));
        } else {
            toast1.setMessage(resourceHelper.getStringByName("gadialog_addressAddSuccessMessage"));
        }
        toast1.setIconId(R.drawable.toast_success);
        toastBOList.add(toast1);
        return toastBOList;
    }

    @Override
    public void showLocationMarker(LatLon location) {
        if (view.get() != null) {
            view.get().showLocation(location);
        }
    }

    @Override
    public void showReverseGeocodeResult(@NotNull ReverseGeoCoding reverseGeoCoding) {
        if (view.get() != null) {
            view.get().showReverseGeoCoding(reverseGeoCoding);
        }
    }

    @Override
    public void showLocationUnavailable() {
        if (view.get() != null) {
            view.get().onLoadingFinished();
        }
    }

    @Override
    public DialogBO createErrorDialog() {
        // Distance warning dialog with yes and no buttons; the button handling is set up by
        // whoever shows it.
        DialogBO warningBO = new DialogBO();
        warningBO.setMessage(resourceHelper.getStringByName("gadialog_addressDistanceWarning"));
        warningBO.getPositiveButton().setText(resourceHelper.getStringByName("gadialog_buttonYES"));
        warningBO.getNegativeButton().setText(resourceHelper.getStringByName("gadialog_buttonNO"));
        return warningBO;
    }

    @Override
    public DialogBO createAddressDialog(AddressIReqData addressIReqData, boolean isEditMode) {
        DialogBO warningBO = new DialogBO();
        // Edit mode uses edit-specific title and button texts; add mode uses the generic yes and
        // no buttons with the final-warning title.
        if (isEditMode) {
            warningBO.setSpannableTitle(resourceHelper.getStringByName("gadialog_addressEditFinalWarning"));
            warningBO.getPositiveButton().setText(resourceHelper.getStringByName("address_edit_pop_up_confirm"));
            warningBO.getNegativeButton().setText(resourceHelper.getStringByName("address_edit_pop_up_cancel"));
        } else {
            warningBO.getPositiveButton().setText(resourceHelper.getStringByName("gadialog_buttonYES"));
            warningBO.getNegativeButton().setText(resourceHelper.getStringByName("gadialog_buttonNO"));
            warningBO.setSpannableTitle(resourceHelper.getStringByName("gadialog_addressFinalWarning"));
        }

        // US addresses get their own layout from buildUsAddressText; every other country uses the
        // full variant of buildAddressSpannable, so the recipient name and description are
        // included.
        if (Enums.AvailableCountries.Companion.isUsAddress(addressIReqData.getCountryCode())) {
            warningBO.setSpannedMessage(buildUsAddressText(addressIReqData));
        } else {
            warningBO.setSpannedMessage(buildAddressSpannable(addressIReqData, true));
        }
        // The icon is looked up by drawable name at runtime rather than through a generated
        // resource id.
        warningBO.setBigIconId(resourceHelper.getDrawableId("ic_toast_map"));
        return warningBO;
    }

    @Override
    public void showCurrentLocationPrompt() {
        if (view.get() != null) {
            view.get().hideProgress();
        }
    }

    @Override
    public void showLocationPermissionPrompt() {
        if (view.get() != null) {
            view.get().showProgress();
        }
    }

    /**
     * US layout: recipient name and street on the first lines, postal code on the street line,
     * then building and business parts, area info and description; colors are fixed hex values
     * rather than theme attributes.
     */
    public Spannable buildUsAddressText(AddressIReqData addressIReqData) {
        Enums.AvailableCountries currentCountry = Enums.AvailableCountries.Companion.fromCode(addressIReqData.getCountryCode());
        String postalText = "";

        Spannable reciepentName = new SpannableString("");
        Spannable description = new SpannableString("");
        if (!TextUtils.isEmpty(addressIReqData.getPostalCode())) {
            postalText = addressIReqData.getPostalCode() + " ";
        }
        if (!TextUtils.isEmpty(addressIReqData.getAddressName())) {
            reciepentName = new SpannableString(addressIReqData.getAddressName() + " ");
            // The span ends at the name's length, so the added trailing space is left uncolored.
            reciepentName.setSpan(new ForegroundColorSpan(Color.parseColor("#5D3EBC")), 0, addressIReqData.getAddressName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The postal code is only shown as part of the street line, so it is dropped when the
        // street address is empty.
        String street = !TextUtils.isEmpty(addressIReqData.getStreetAddress()) ? addressIReqData.getStreetName() + ", " + postalText + "\n" : "";
        String buildingText = "";
        if (!TextUtils.isEmpty(addressIReqData.getBuildingNoPopUp())) {
            buildingText = resourceHelper.getString(currentCountry.getBuildingOrStreetOrAptSuiteText()) + ": " + addressIReqData.getBuildingNoPopUp() + ", ";
        }
        // Unlike buildAddressSpannable, the business-or-building label is used for any building
        // name here, without checking country flags.
        String businessText = !TextUtils.isEmpty(addressIReqData.getBuildingName()) ? resourceHelper.getStringByName("address_detailBusinessOrBuildingNameEditTextHint") + ": " + addressIReqData.getBuildingName() + ", " : "";
        String descriptionText = !TextUtils.isEmpty(addressIReqData.getAreaInfo()) ? addressIReqData.getAreaInfo() + "\n" : "";

        if (!TextUtils.isEmpty(addressIReqData.getAddressDescription())) {
            description = new SpannableString(addressIReqData.getAddressDescription());
            // Only a non-empty description gets a span; otherwise the empty SpannableString
            // appended later adds nothing.
            description.setSpan(new ForegroundColorSpan(Color.parseColor("#697488")), 0, addressIReqData.getAddressDescription().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // With name "Ann", street name "Oak Rd" and postal "10001", the result starts "Ann \nOak
        // Rd, 10001 \n" and then continues with the building and business parts and a newline.
        SpannableStringBuilder spannable = new SpannableStringBuilder("");
        spannable.append(reciepentName);
        spannable.append("\n");
        spannable.append(street);
        spannable.append(buildingText);
        spannable.append(businessText);
        spannable.append("\n");
        spannable.append(descriptionText);
        spannable.append(" ");
        spannable.append(description);
        return spannable;
    }
}
