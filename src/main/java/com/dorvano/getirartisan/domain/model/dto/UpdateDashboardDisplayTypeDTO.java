/*
 * Wraps one dashboard display type in a public field that starts null.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;

@SuppressWarnings("all")
public class UpdateDashboardDisplayTypeDTO {
    public ArtisanDashboardDisplayTypeBO dashboardDisplayType;
}
