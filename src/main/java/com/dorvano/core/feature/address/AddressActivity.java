package com.dorvano.core.feature.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.util.Enums;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.AutoCompleteData;
import com.dorvano.core.domain.model.business.ReverseGeoCoding;
import com.dorvano.core.domain.model.dto.MapLocationBusinessDTO;
import com.dorvano.core.domain.model.interactorrequest.AddressIReq;
import com.dorvano.core.domain.model.interactorrequest.AddressIReqData;
import com.dorvano.core.feature.address.adapter.SuggestedPlacesRecyclerViewAdapter;
import com.dorvano.core.util.mobilservicesbridge.MapHelper;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;
import com.dorvano.databinding.ActivityAddressBinding;
import com.dorvano.databinding.ActivityAddressFormLayoutBinding;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.GATextInputLayout;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Adds a new address or edits the one being edited. The user places the map under the marker (or
 * picks a search suggestion, or the current location), the centre is reverse geocoded, and
 * "address here" opens the detail form whose submit saves through AddressInteractor.
 * Extras: newAddressType (address type sent to the API), sourceTab, isFromList, and the action
 * "returnAddressResult" when the caller wants the saved address back under "returnedAddress".
 */
@AndroidEntryPoint
public class AddressActivity extends Hilt_AddressActivity implements AddressPresenterOutput {

    public static final int ADDRESS_ICON_HOME = 19;
    public static final int ADDRESS_ICON_OTHER = 23;
    public static final int ADDRESS_ICON_WORK = 25;
    public static final float ADDRESS_ZOOM_LEVEL = 18f;
    public static final int DEFAULT_AUTOCOMPLETE_TRIGGER = 3;

    public ActivityAddressBinding binding;

    @Inject
    public AddressInteractorInput mOutput;

    @Inject
    public CommonHelper mCommonHelper;

    @Inject
    public AddressRouter mAddressRouter;

    @Inject
    public PlacesHelper mPlacesHelper;

    public MapHelper mapHelper;
    public SuggestedPlacesRecyclerViewAdapter suggestedPlacesAdapter;
    /**
     * Where the map centre (the marker) last came to rest; the address is saved at this point.
     */
    public LatLon mapCenterPoint;
    /**
     * The client's own location, once known.
     */
    public LatLon clientLatLon;
    /**
     * True while the map moves to a picked suggestion, so the search text is not searched again.
     */
    public boolean isSuggestionPicked = false;
    /**
     * The reverse-geocoded address under the marker; empty until the first result.
     */
    public String formattedAddress = "";
    public MapLocationBusinessDTO mapLocation;
    public String countryCode = "";
    public int newAddressType;
    public int sourceTab;
    public boolean isFromList;
    public boolean shouldReturnResult;
    public boolean isFormVisible = false;
    public boolean isMapUsed = false;
    public int addressIcon = ADDRESS_ICON_HOME;
    public int autoCompleteTrigger = DEFAULT_AUTOCOMPLETE_TRIGGER;

    public AddressInteractorInput getInteractorInput() {
        return mOutput;
    }

    @Override
    public BaseInteractorInput getOutput() {
        return mOutput;
    }

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        newAddressType = getIntent().getIntExtra("newAddressType", 0);
        sourceTab = getIntent().getIntExtra("sourceTab", -1);
        isFromList = getIntent().getBooleanExtra("isFromList", false);
        shouldReturnResult = "returnAddressResult".equals(getIntent().getAction());

        ToolbarExtensionsKt.setupToolbar(this, getToolbar(), new ConfigBuilder().setDisplayNavIcon(true));
        setupMap(savedInstanceState);
        setupSearch();
        setupForm();
        ViewCompat.setAccessibilityDelegate(binding.addressHereButton, new AddressActivityAccessibilityDelegate(binding, this));

        binding.addressHereButton.setOnClickListener(v -> onAddressHereClicked());
        binding.currentLocationButton.setOnClickListener(v -> onCurrentLocationClicked());

        // Sets the toolbar title (edit or new address), then the address type; in edit mode the
        // saved address is shown and the reverse-geocoding settings arrive in
        // showReverseGeoCoding.
        mOutput.requestCurrentLocation();
        mOutput.showAddressTypeDialog(newAddressType);
        showAddMode();
    }

    public void setupMap(Bundle savedInstanceState) {
        mapHelper = binding.mapView.getMapHelper();
        binding.mapView.attachToLifecycle(getLifecycle(), savedInstanceState);
        mapHelper.setMapEventCallback(new MapHelper.MapEventCallback() {
            @Override
            public void onCameraMoveStarted() {
                isMapUsed = true;
            }

            @Override
            public void onCameraIdle() {
                mapCenterPoint = mapHelper.getCenter();
                if (mapCenterPoint != null) {
                    binding.bottomProgressView.setVisibility(View.VISIBLE);
                    mOutput.reverseGeocode(mapCenterPoint);
                }
            }

            @Override
            public void onMapClick(LatLon latlng) {
                hideKeyboard(binding.searchEditText);
            }

            @Override
            public void onMapLongPress() {
            }

            @Override
            public void onMapLoaded() {
                // The client's country decides which form fields are shown (showMessage).
                mOutput.onMapReady();
                if (mapCenterPoint != null) {
                    mapHelper.animateToLocation(mapCenterPoint, ADDRESS_ZOOM_LEVEL, false);
                } else {
                    onCurrentLocationClicked();
                }
            }
        });
    }

    public void setupSearch() {
        suggestedPlacesAdapter = new SuggestedPlacesRecyclerViewAdapter(new ArrayList<>(), mCommonHelper);
        suggestedPlacesAdapter.setOnItemClickListener(this::onSuggestionClicked);
        binding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.searchRecyclerView.setAdapter(suggestedPlacesAdapter);
        binding.searchResultLayout.setVisibility(View.GONE);
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isSuggestionPicked) {
                    return;
                }
                String text = s.toString();
                binding.searchCloseImageButton.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
                if (text.length() < autoCompleteTrigger) {
                    suggestedPlacesAdapter.updateItems(Collections.emptyList());
                    binding.searchResultLayout.setVisibility(View.GONE);
                }
                // Debounced by the interactor; a text that stays unchanged reaches showTitle.
                mOutput.showAddressError(text, autoCompleteTrigger);
            }
        });
        binding.searchCloseImageButton.setOnClickListener(v -> {
            binding.searchEditText.setText("");
            suggestedPlacesAdapter.updateItems(Collections.emptyList());
            binding.searchResultLayout.setVisibility(View.GONE);
            hideKeyboard(binding.searchEditText);
        });
    }

    public void setupForm() {
        ActivityAddressFormLayoutBinding form = binding.form;
        form.addressDetailTypeSelectionHome.setOnClickListener(v -> selectAddressIcon(ADDRESS_ICON_HOME));
        form.addressDetailTypeSelectionWork.setOnClickListener(v -> selectAddressIcon(ADDRESS_ICON_WORK));
        form.addressDetailTypeSelectionOther.setOnClickListener(v -> selectAddressIcon(ADDRESS_ICON_OTHER));
        selectAddressIcon(ADDRESS_ICON_HOME);
        form.addressAreaInfoChangeButton.setOnClickListener(v -> mOutput.refreshAddressList());
        form.addressDetailAddressNameTextInputLayout.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only while the address has a title (setSaveEnabled).
                mOutput.setAddressTitle(s.toString());
            }
        });
        form.addressDetailFormLayout.setSubmitButtonWCallback(buttonId -> onSubmitForm(), form.addressDetailSubmitButton);
    }

    public void selectAddressIcon(int icon) {
        addressIcon = icon;
        binding.form.addressDetailTypeSelectionHome.setSelected(icon == ADDRESS_ICON_HOME);
        binding.form.addressDetailTypeSelectionWork.setSelected(icon == ADDRESS_ICON_WORK);
        binding.form.addressDetailTypeSelectionOther.setSelected(icon == ADDRESS_ICON_OTHER);
    }

    public void onSuggestionClicked(AutoCompleteData autoCompleteData) {
        // Tracks AddressPickedFromSearchResults.
        mOutput.onBackPressed();
        isSuggestionPicked = true;
        isMapUsed = true;
        hideKeyboard(binding.searchEditText);
        binding.searchResultLayout.setVisibility(View.GONE);
        mPlacesHelper.resolvePlace(autoCompleteData, new AddressActivityResolvePlaceCallback(this));
    }

    public void onCurrentLocationClicked() {
        // Tracks UseCurrentLocation.
        mOutput.onMapMoved();
        if (hasLocationPermission()) {
            binding.bottomProgressView.setVisibility(View.VISIBLE);
            // Checks the location settings: showResult asks to turn them on, onConfirm reads the
            // location.
            mOutput.loadSavedAddresses();
        } else {
            mAddressRouter.requestLocationPermission();
        }
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void onAddressHereClicked() {
        if (mapCenterPoint == null) {
            return;
        }
        // Tracks EditDeliveryLocation and opens the form through showAddressList.
        mOutput.updateAddressTags(HumanizedNames.NAME_ADDRESS_SCREEN.getValue(), mOutput.isLocationEnabled(), new ArrayList<>());
        mOutput.fetchDeliveryInfo();
    }

    public void onSubmitForm() {
        if (mapCenterPoint == null) {
            return;
        }
        mOutput.saveAddress(new AddressIReq(true, collectAddressData()), mapCenterPoint, newAddressType, isFromList, isMapUsed);
    }

    public AddressIReqData collectAddressData() {
        ActivityAddressFormLayoutBinding form = binding.form;
        AddressIReqData data = new AddressIReqData();
        data.setAddressName(form.addressDetailAddressNameTextInputLayout.getText());
        data.setStreetAddress(formattedAddress);
        data.setStreetName(form.addressDetailStreetNameTextInputLayout.getText());
        String buildingNo = form.addressDetailBuildingNoTextInputLayout.getText();
        data.setBuildingNoPopUp(buildingNo);
        data.setBuildingNoForApi(buildingNo);
        data.setBuildingName(textOfVisible(form.addressBusinessOrBuildingNameTextInputLayout, form.addressDetailBuildingNameUkTextInputLayout));
        data.setFloor(form.addressDetailFloorTextInputLayout.getText());
        data.setFlatNo(textOfVisible(form.addressFlatNoTextInputLayout, form.addressDetailFlatSpTextInputLayout));
        data.setEntrance(form.addressDetailEntranceTextInputLayout.getText());
        data.setDigicode(form.addressDetailDigicodeTextInputLayout.getText());
        data.setDoorbellName(form.addressDetailDoorBellTextInputLayout.getText());
        data.setPostalCode(textOfVisible(form.addressDetailPostCodeTextInputLayout, form.addressPostCodeSpTextInputLayout));
        data.setAddressDescription(form.addressDetailAddressDescriptionTextInputLayout.getText());
        data.setCountryCode(countryCode);
        if (form.addressDetailUsStatesSpinner.getVisibility() == View.VISIBLE) {
            data.setState(form.addressDetailUsStatesSpinner.getText());
        } else if (mapLocation != null) {
            data.setState(mapLocation.getState());
        }
        if (mapLocation != null) {
            data.setAreaInfo(mapLocation.getAreaInfoText());
            data.setCity(mapLocation.getCity());
            data.setCountry(mapLocation.getCountry());
        }
        data.setAddressIcon(addressIcon);
        return data;
    }

    /**
     * The text of the first of the given inputs that is shown; countries show one of each pair.
     */
    public String textOfVisible(GATextInputLayout first, GATextInputLayout second) {
        if (first.getVisibility() == View.VISIBLE) {
            return first.getText();
        }
        return second.getVisibility() == View.VISIBLE ? second.getText() : "";
    }

    /**
     * Shows the form fields the country uses.
     */
    public void applyCountry(String code) {
        Enums.AvailableCountries country = Enums.AvailableCountries.Companion.fromCode(code);
        ActivityAddressFormLayoutBinding form = binding.form;
        setVisible(form.addressDetailFloorTextInputLayout, country.isFloorNoVisible());
        setVisible(form.addressFlatNoTextInputLayout, country.isFlatNoVisible());
        setVisible(form.addressDetailFlatSpTextInputLayout, country.isFlatForSpVisible() && !country.isFlatNoVisible());
        setVisible(form.addressDetailEntranceTextInputLayout, country.isEntranceVisible());
        setVisible(form.addressDetailDigicodeTextInputLayout, country.isDigiCodeVisible());
        setVisible(form.addressDetailDoorBellTextInputLayout, country.isDoorBellVisible());
        setVisible(form.addressDetailPostCodeTextInputLayout, country.isPostCodeVisible());
        setVisible(form.addressPostCodeSpTextInputLayout, country.isPostCodeSpVisible() && !country.isPostCodeVisible());
        setVisible(form.addressBusinessOrBuildingNameTextInputLayout, country.isBusinessOrBuildingNameVisible());
        setVisible(form.addressDetailBuildingNameUkTextInputLayout, country.isBuildingNameVisible() && !country.isBusinessOrBuildingNameVisible());
        setVisible(form.addressDetailUsStatesSpinner, Enums.AvailableCountries.Companion.isUsAddress(code));
        form.addressDetailBuildingNoTextInputLayout.setHintText(getString(country.getBuildingOrStreetOrAptSuiteText()));
    }

    public void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2000 && grantResults.length > 0) {
            boolean isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // Tracks LocationPermissionGranted or LocationPermissionDenied.
            mOutput.setSearchVisible(isGranted);
            if (isGranted) {
                onCurrentLocationClicked();
            } else {
                // -208 offers the app settings page.
                mOutput.removeAddress(-208);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000: the location-settings dialog started by AddressRouter.checkLocationSettings.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                mOutput.loadSavedAddresses();
            } else {
                binding.bottomProgressView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isFormVisible) {
            // Back from the form returns to the map (showAddMode).
            mOutput.refreshAddressList();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns the saved address to the caller and closes. When it became the destination address,
     * the screens listening for "destinationAddressChanged" are told too.
     */
    public void finishWithAddress(@Nullable AddressBO addressBO, boolean isDestinationChanged) {
        if (shouldReturnResult && addressBO != null) {
            Intent result = new Intent();
            result.putExtra("returnedAddress", addressBO);
            setResult(Activity.RESULT_OK, result);
        } else {
            setResult(Activity.RESULT_OK);
        }
        if (isDestinationChanged) {
            Intent addressChangedIntent = new Intent("destinationAddressChanged");
            addressChangedIntent.putExtra("shouldHandle", true);
            addressChangedIntent.putExtra("fromAddressList", isFromList);
            LocalBroadcastManager.getInstance(this).sendBroadcast(addressChangedIntent);
        }
        finish();
    }

    // region AddressPresenterOutput

    @Override
    public void clearAddress() {
        ActivityAddressFormLayoutBinding form = binding.form;
        form.addressDetailAddressNameTextInputLayout.clearText();
        form.addressDetailStreetNameTextInputLayout.clearText();
        form.addressDetailBuildingNoTextInputLayout.clearText();
        form.addressBusinessOrBuildingNameTextInputLayout.clearText();
        form.addressDetailBuildingNameUkTextInputLayout.clearText();
        form.addressDetailFloorTextInputLayout.clearText();
        form.addressFlatNoTextInputLayout.clearText();
        form.addressDetailFlatSpTextInputLayout.clearText();
        form.addressDetailEntranceTextInputLayout.clearText();
        form.addressDetailDigicodeTextInputLayout.clearText();
        form.addressDetailDoorBellTextInputLayout.clearText();
        form.addressDetailPostCodeTextInputLayout.clearText();
        form.addressPostCodeSpTextInputLayout.clearText();
        form.addressDetailAddressDescriptionTextInputLayout.clearText();
    }

    /**
     * Called with the client's country code once the map is ready.
     */
    @Override
    public void showMessage(@Nullable String message) {
        countryCode = message == null ? "" : message;
        applyCountry(countryCode);
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        binding.form.addressDetailSubmitButton.setEnabled(isEnabled);
    }

    /**
     * A new address was saved: isSaveButton tells that it also became the destination address.
     */
    @Override
    public void showAddressDetails(AddressBO addressBO, boolean isSaveButton, boolean enable) {
        finishWithAddress(addressBO, isSaveButton);
    }

    @Override
    public void showMapLocationDetails(MapLocationBusinessDTO locationBusinessDTO) {
        binding.bottomProgressView.setVisibility(View.GONE);
        mapLocation = locationBusinessDTO;
        formattedAddress = locationBusinessDTO.getFormattedAddress();
        binding.addressInfoTextView.setText(formattedAddress);
        binding.addressInfoBottom.setText(locationBusinessDTO.getAreaInfoText());
        binding.form.addressAreaInfoText.setText(locationBusinessDTO.getAreaInfoText());
        if (!TextUtils.isEmpty(locationBusinessDTO.getCountryCode()) && !locationBusinessDTO.getCountryCode().equals(countryCode)) {
            showMessage(locationBusinessDTO.getCountryCode());
        }
        // Geocoded parts fill only the fields the user has left empty.
        fillIfEmpty(binding.form.addressDetailStreetNameTextInputLayout, locationBusinessDTO.getStreetName());
        fillIfEmpty(binding.form.addressDetailBuildingNoTextInputLayout, locationBusinessDTO.getNumber());
        fillIfEmpty(binding.form.addressDetailPostCodeTextInputLayout, locationBusinessDTO.getPostalCode());
        fillIfEmpty(binding.form.addressPostCodeSpTextInputLayout, locationBusinessDTO.getPostalCode());
    }

    public void fillIfEmpty(GATextInputLayout input, String text) {
        if (TextUtils.isEmpty(input.getText()) && !TextUtils.isEmpty(text)) {
            input.setTextImmediately(text);
        }
    }

    @Override
    public void showDismissed() {
        showAddMode();
    }

    /**
     * The location settings allow reading the location: the last known one is read.
     */
    @Override
    public void onConfirm() {
        mOutput.setMapInteractionEnabled(false);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            onLoadingStarted();
        } else {
            onLoadingEnded();
        }
    }

    /**
     * The client location is stored: the map moves there (showLocation).
     */
    @Override
    public void onLoadingFinished() {
        mOutput.onAddressSaved();
    }

    @Override
    public void showLocation(LatLon location) {
        binding.bottomProgressView.setVisibility(View.GONE);
        if (location != null) {
            clientLatLon = location;
            mapHelper.animateToLocation(location, ADDRESS_ZOOM_LEVEL, true);
        }
    }

    @Override
    public void showReverseGeoCoding(@NotNull ReverseGeoCoding reverseGeoCoding) {
        Integer trigger = reverseGeoCoding.getAutoCompleteTrigger();
        autoCompleteTrigger = trigger != null && trigger > 0 ? trigger : DEFAULT_AUTOCOMPLETE_TRIGGER;
    }

    /**
     * The last-known-location lookup ended, with or without a location.
     */
    @Override
    public void onSaveClicked() {
        binding.bottomProgressView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        binding.bottomProgressView.setVisibility(View.GONE);
        binding.searchGAMiniProgressView.setVisibility(View.GONE);
    }

    /**
     * The edited address was saved and replaced in the client's list: back to the caller.
     */
    @Override
    public void showProgress() {
        finishWithAddress(null, true);
    }

    /**
     * The search text stayed unchanged long enough: ask for suggestions.
     */
    @Override
    public void showTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        binding.searchGAMiniProgressView.setVisibility(View.VISIBLE);
        LatLon nearTo = clientLatLon != null ? clientLatLon : mapCenterPoint;
        mPlacesHelper.autoComplete(title, nearTo, new PlacesHelper.AutoCompleteCallback() {
            @Override
            public void onAutoCompleteResults(@NotNull ArrayList<AutoCompleteData> data) {
                binding.searchGAMiniProgressView.setVisibility(View.GONE);
                List<AutoCompleteData> items = new ArrayList<>();
                for (AutoCompleteData item : data) {
                    if (item != null) {
                        items.add(item);
                    }
                }
                suggestedPlacesAdapter.updateItems(items);
                binding.searchResultLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail() {
                binding.searchGAMiniProgressView.setVisibility(View.GONE);
                binding.searchResultLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The location settings need a change: AddressRouter shows the system dialog.
     */
    @Override
    public void showResult(Object addressData) {
        mAddressRouter.checkLocationSettings(addressData);
    }

    /**
     * The save ended without a result for this screen (limit reached, edit not allowed, or the
     * address was confirmed already); the app is restarted after it.
     */
    @Override
    public void onRetry() {
        finish();
    }

    /**
     * Shows the detail form for the address under the marker.
     */
    @Override
    public void showEditMode() {
        isFormVisible = true;
        hideKeyboard(binding.searchEditText);
        binding.form.addressAreaInfoText.setText(formattedAddress);
        binding.mapLayout.setVisibility(View.GONE);
        binding.addressHereButton.setVisibility(View.GONE);
        binding.detailLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the map with the marker and the search.
     */
    @Override
    public void showAddMode() {
        isFormVisible = false;
        binding.detailLayout.setVisibility(View.GONE);
        binding.mapLayout.setVisibility(View.VISIBLE);
        binding.addressHereButton.setVisibility(View.VISIBLE);
    }

    /**
     * Edit mode: the saved address fills the form and the map starts at it.
     */
    @Override
    public void showAddress(AddressBO addressBO) {
        ActivityAddressFormLayoutBinding form = binding.form;
        if (addressBO.getCountryCode() != null) {
            showMessage(addressBO.getCountryCode());
        }
        setTextIfPresent(form.addressDetailAddressNameTextInputLayout, addressBO.getName());
        setTextIfPresent(form.addressDetailStreetNameTextInputLayout, addressBO.getStreetName());
        setTextIfPresent(form.addressDetailBuildingNoTextInputLayout, addressBO.getAptNo());
        setTextIfPresent(form.addressBusinessOrBuildingNameTextInputLayout, addressBO.getBuildingName());
        setTextIfPresent(form.addressDetailBuildingNameUkTextInputLayout, addressBO.getBuildingName());
        setTextIfPresent(form.addressDetailFloorTextInputLayout, addressBO.getFloor());
        setTextIfPresent(form.addressFlatNoTextInputLayout, addressBO.getDoorNo());
        setTextIfPresent(form.addressDetailFlatSpTextInputLayout, addressBO.getDoorNo());
        setTextIfPresent(form.addressDetailDoorBellTextInputLayout, addressBO.getDoorbellName());
        setTextIfPresent(form.addressDetailPostCodeTextInputLayout, addressBO.getPostCode());
        setTextIfPresent(form.addressPostCodeSpTextInputLayout, addressBO.getPostCode());
        setTextIfPresent(form.addressDetailAddressDescriptionTextInputLayout, addressBO.getDescription());
        if (addressBO.getState() != null) {
            form.addressDetailUsStatesSpinner.setSpinnerForAction(addressBO.getState());
        }
        if (addressBO.getEmojiId() != null) {
            selectAddressIcon(addressBO.getEmojiId());
        }
        mapCenterPoint = addressBO.getLatLon();
        if (mapHelper != null) {
            mapHelper.moveToLocation(mapCenterPoint, false);
        }
    }

    public void setTextIfPresent(GATextInputLayout input, String text) {
        if (!TextUtils.isEmpty(text)) {
            input.setTextImmediately(text);
        }
    }

    // endregion
}
