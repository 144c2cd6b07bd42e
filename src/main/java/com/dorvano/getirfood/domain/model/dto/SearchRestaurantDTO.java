/*
 * Holds search results: restaurants as DashboardItemBO, section and info text, the initial and
 * corrected search text, a transaction id, a feedback section, a title and filter and sort
 * options.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FilterAndSearchInfoTextBO;
import com.dorvano.getirfood.domain.model.business.FilterOptionsBaseBO;
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO;
import com.dorvano.getirfood.domain.model.business.SearchFeedbackSectionBO;

import java.util.ArrayList;

public class SearchRestaurantDTO {
    public String searchNotFoundText;

    /**
     * Null until assigned, so an absent result list is distinct from an empty one.
     */
    public ArrayList<DashboardItemBO> searchResultRestaurants;
    public FoodHomeSectionInformationBO sectionInformationBO;
    public FilterAndSearchInfoTextBO infoText;
    public String initialSearchText;
    public String correctedSearchText;
    public String searchTransactionId;
    public SearchFeedbackSectionBO searchFeedbackSectionBO;

    public String restaurantsTitle;
    public FilterOptionsBaseBO filterAndSortSection;
}
