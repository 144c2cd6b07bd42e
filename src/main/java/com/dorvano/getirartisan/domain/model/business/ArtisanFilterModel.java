/*
 * Keeps the user's current filter and sort choices beside the server-provided option set and
 * reports which choices differ from their defaults. Sorting and delivery count as selected only
 * when their parsed type differs from the default read from filterBaseOptions. Payment counts when
 * its parsed type is not 0, the two lists count when non-empty, and the minimum basket counts when
 * TextUtils.isEmpty reports false. hasAnySelection, hasAnySortingSelection, hasAnyFilterSelection
 * and getSelections all apply these same tests.
 */
package com.dorvano.getirartisan.domain.model.business;

import com.dorvano.common.util.TextUtils;
import com.dorvano.getirartisan.feature.artisanfilterandsort.customview.BaseFilterSectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ArtisanFilterModel {

    public ArtisanFilterOptionsBaseBO filterBaseOptions;

    public ArrayList<ArtisanFilterCuisineBO> selectedCuisines;
    public ArrayList<ArtisanFilterSmartOptionBO> selectedSmartOptions;
    public ArtisanFilterSortingBO selectedSortingType;
    public ArtisanFilterSortingBO selectedDeliveryType;
    public ArtisanFilterSortingBO selectedPaymentType;
    public String selectedMinBasketAmount;

    public String currencySymbol;

    /**
     * Only the option set and the currency symbol are set here; every selected field starts null
     * until a caller assigns it.
     */
    public ArtisanFilterModel(ArtisanFilterOptionsBaseBO filterOptions, String currencySymbol) {
        this.filterBaseOptions = filterOptions;
        this.currencySymbol = currencySymbol;
    }

    /**
     * Requires filterBaseOptions, its sorting sections and sortOptions to be present. The
     * selection checks call this only after finding selectedSortingType non-null.
     */
    public int getDefaultSortType() {
        return filterBaseOptions.getSortingSections().sortOptions.getDefaultOption();
    }

    public int getDefaultDeliveryType() {
        return filterBaseOptions.getFilterSections().getDeliveryOptions().getDefaultOption();
    }

    public ArtisanFilterSectionsBO getFilterSections() {
        return filterBaseOptions.getFilterSections();
    }

    public ArtisanSortingSectionsBO getSortingSections() {
        return filterBaseOptions.getSortingSections();
    }

    /**
     * Gives the same result as hasAnySortingSelection() || hasAnyFilterSelection(). Each null
     * check short-circuits before Integer.parseInt, which throws NumberFormatException for a
     * non-numeric type string. Example: with a default sort of 1 and a selected sorting type of
     * "3", 3 != 1, so the result is true.
     */
    public boolean hasAnySelection() {
        return (selectedCuisines != null && !selectedCuisines.isEmpty())
                || ((selectedSmartOptions != null && !selectedSmartOptions.isEmpty()))
                || ((selectedSortingType != null && Integer.parseInt(selectedSortingType.getDefaultType()) != getDefaultSortType()))
                || ((selectedDeliveryType != null && Integer.parseInt(selectedDeliveryType.getDefaultType()) != getDefaultDeliveryType()))
                || ((selectedPaymentType != null && Integer.parseInt(selectedPaymentType.getDefaultType()) != 0))
                || !TextUtils.isEmpty(selectedMinBasketAmount);
    }

    public boolean hasAnySortingSelection() {
        return (selectedSortingType != null && Integer.parseInt(selectedSortingType.getDefaultType()) != getDefaultSortType());
    }

    public boolean hasAnyFilterSelection() {
        return (selectedCuisines != null && !selectedCuisines.isEmpty())
                || ((selectedSmartOptions != null && !selectedSmartOptions.isEmpty()))
                || ((selectedDeliveryType != null && Integer.parseInt(selectedDeliveryType.getDefaultType()) != getDefaultDeliveryType()))
                || ((selectedPaymentType != null && Integer.parseInt(selectedPaymentType.getDefaultType()) != 0))
                || !TextUtils.isEmpty(selectedMinBasketAmount);
    }

    /**
     * Builds a new HashMap on each call with all six section keys, so sections without a selection
     * appear as false entries rather than being absent.
     */
    public Map<BaseFilterSectionView.FilterSectionType, Boolean> getSelections() {
        Map<BaseFilterSectionView.FilterSectionType, Boolean> map = new HashMap<>();

        map.put(BaseFilterSectionView.FilterSectionType.SMART, selectedSmartOptions != null && !selectedSmartOptions.isEmpty());
        map.put(BaseFilterSectionView.FilterSectionType.CUISINE, selectedCuisines != null && !selectedCuisines.isEmpty());
        map.put(BaseFilterSectionView.FilterSectionType.SORT, selectedSortingType != null && Integer.parseInt(selectedSortingType.getDefaultType()) != getDefaultSortType());
        map.put(BaseFilterSectionView.FilterSectionType.DELIVERY, selectedDeliveryType != null && Integer.parseInt(selectedDeliveryType.getDefaultType()) != getDefaultDeliveryType());
        map.put(BaseFilterSectionView.FilterSectionType.PAYMENT, selectedPaymentType != null && Integer.parseInt(selectedPaymentType.getDefaultType()) != 0);
        map.put(BaseFilterSectionView.FilterSectionType.MIN_BASKET, !TextUtils.isEmpty(selectedMinBasketAmount));

        return map;
    }
}
