/*
 * Holds the user's current filter and sort choices next to the server-provided option set, and
 * reports which sections differ from their defaults. Sort and delivery count as changed when their
 * parsed default type differs from the default option in filterBaseOptions, and payment counts
 * when its type is not 0. Cuisines and smart options count when their list is non-empty, and
 * minimum basket counts when its text is non-empty. getSelections reports this per section, while
 * the has-any methods fold it into one flag.
 */
package com.dorvano.getirfood.domain.model.business;

import com.dorvano.common.util.TextUtils;
import com.dorvano.getirfood.feature.filterandsort.customview.FilterSectionView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializing an instance needs every non-null field's type to be serializable as well.
 */
public class FilterModel implements Serializable {
    public ArrayList<FilterCuisineBO> selectedCuisines;
    public ArrayList<FilterSmartOptionBO> selectedSmartOptions;
    public FilterSortingBO selectedSortingType;
    public FilterSortingBO selectedDeliveryType;
    public FilterSortingBO selectedPaymentType;
    /**
     * Kept as text, so any non-empty value counts as a selection, with no numeric check.
     */
    public String selectedMinBasketAmount;
    public FilterOptionsBaseBO filterBaseOptions;
    public String currencySymbol;

    /**
     * Selections start null, so a new model reports no selection in every section.
     */
    public FilterModel(FilterOptionsBaseBO filterOptionsBaseBO, String currencySymbol){
        this.filterBaseOptions = filterOptionsBaseBO;
        this.currencySymbol = currencySymbol;
    }

    /**
     * Needs filterBaseOptions and its nested sections to be non-null; the checks below only reach
     * it when the matching selection is set.
     */
    public int getDefaultDeliveryType() {
        return filterBaseOptions.getFilterSections().getDeliveryOptions().getDefaultOption();
    }

    public int getDefaultSortType() {
        return filterBaseOptions.getSortingSections().sortOptions.getDefaultOption();
    }

    /**
     * Example: a sort choice whose default type is "3", against a default sort option of 1, maps
     * SORT to true, while a null sort choice maps it to false without reading the defaults. A
     * default type that is not an integer makes parseInt throw NumberFormatException.
     */
    public Map<FilterSectionView.FilterSectionType, Boolean> getSelections(){
        final Map<FilterSectionView.FilterSectionType, Boolean> map = new HashMap<>();
        map.put(FilterSectionView.FilterSectionType.SMART, selectedSmartOptions != null && !selectedSmartOptions.isEmpty());
        map.put(FilterSectionView.FilterSectionType.CUISINE, selectedCuisines != null && !selectedCuisines.isEmpty());
        map.put(FilterSectionView.FilterSectionType.SORT, selectedSortingType != null && Integer.parseInt(selectedSortingType.getDefaultType()) != getDefaultSortType());
        map.put(FilterSectionView.FilterSectionType.DELIVERY, selectedDeliveryType != null && Integer.parseInt(selectedDeliveryType.getDefaultType()) != getDefaultDeliveryType());
        map.put(FilterSectionView.FilterSectionType.PAYMENT, selectedPaymentType != null && Integer.parseInt(selectedPaymentType.getDefaultType()) != 0);
        map.put(FilterSectionView.FilterSectionType.MIN_BASKET, !TextUtils.isEmpty(selectedMinBasketAmount));
        return map;
    }

    public FilterSectionsBO getFilterSections(){
        return filterBaseOptions.getFilterSections();
    }

    public SortingSectionsBO getSortingSections(){
        return filterBaseOptions.getSortingSections();
    }

    /**
     * Same checks as hasAnySelection except sorting, so a changed sort order alone returns false
     * here.
     */
    public boolean hasAnyFilterSelection(){
        return ((this.selectedCuisines != null && !this.selectedCuisines.isEmpty()) ||
                (this.selectedSmartOptions != null && !this.selectedSmartOptions.isEmpty()) ||
                (this.selectedDeliveryType != null && Integer.parseInt(this.selectedDeliveryType.getDefaultType()) != getDefaultDeliveryType()) ||
                (this.selectedPaymentType != null && Integer.parseInt(this.selectedPaymentType.getDefaultType()) != 0) ||
                (!TextUtils.isEmpty(this.selectedMinBasketAmount)));
    }

    public boolean hasAnySelection(){
        return ((this.selectedCuisines != null && !this.selectedCuisines.isEmpty()) ||
                (this.selectedSmartOptions != null && !this.selectedSmartOptions.isEmpty()) ||
                (this.selectedSortingType != null && Integer.parseInt(this.selectedSortingType.getDefaultType()) != getDefaultSortType()) ||
                (this.selectedDeliveryType != null && Integer.parseInt(this.selectedDeliveryType.getDefaultType()) != getDefaultDeliveryType()) ||
                (this.selectedPaymentType != null && Integer.parseInt(this.selectedPaymentType.getDefaultType()) != 0) ||
                (!TextUtils.isEmpty(this.selectedMinBasketAmount)));
    }

    public boolean hasAnySortingSelection(){
        return this.selectedSortingType != null && Integer.parseInt(this.selectedSortingType.getDefaultType()) != getDefaultSortType();
    }
}
