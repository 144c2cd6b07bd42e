/*
 * Wraps one DashboardDisplayTypeBO in the dashboardDisplayType field.
 */
package com.dorvano.getirfood.domain.model.dto;

import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;

public class UpdateDashboardDisplayTypeDTO {
    public DashboardDisplayTypeBO dashboardDisplayType;
}
