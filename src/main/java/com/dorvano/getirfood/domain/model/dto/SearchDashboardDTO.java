/*
 * Wraps the list of FoodDashboardConfigBO entries in foodDashboardConfig.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.FoodDashboardConfigBO;

import java.util.ArrayList;

public class SearchDashboardDTO {
    public ArrayList<FoodDashboardConfigBO> foodDashboardConfig;
}
