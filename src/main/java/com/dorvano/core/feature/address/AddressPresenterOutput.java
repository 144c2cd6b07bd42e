/*
 * Declares the operations the address screen offers its presenter, from showing address details,
 * map locations and reverse-geocoding results to toggling progress, save state, edit or add mode,
 * and the toolbar title. AddressPresenter reaches an implementation only through a WeakReference
 * after a null check. Extending BasePresenterOutput lets the same view also serve the base
 * presenter's output.
 */
package com.dorvano.core.feature.address;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.business.ReverseGeoCoding;
import com.dorvano.core.domain.model.dto.MapLocationBusinessDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddressPresenterOutput extends BasePresenterOutput {
    void clearAddress();

    /**
     * The message is nullable, so an implementation must handle a null warning text.
     */
    void showMessage(@Nullable String message);

    void setSaveEnabled(boolean isEnabled);

    /**
     * The third flag receives the activityIsPdp value passed to showAddressEditor.
     */
    void showAddressDetails(AddressBO addressBO, boolean isSaveButton, boolean enable);

    void showMapLocationDetails(MapLocationBusinessDTO locationBusinessDTO);

    void showDismissed();

    void onConfirm();

    void setProgressVisible(boolean visible);

    void onLoadingFinished();

    void showLocation(LatLon location);

    void showReverseGeoCoding(@NotNull ReverseGeoCoding reverseGeoCoding);

    void onSaveClicked();

    void hideProgress();

    void showProgress();

    void showTitle(String title);

    void showResult(Object addressData);

    void onRetry();

    void showEditMode();

    void showAddMode();

    void setToolbarTitle(String title);

    void showAddress(AddressBO addressBO);
}
