/*
 * Wraps one shop, typed as a dashboard item, in a public field that starts null.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;

@SuppressWarnings("all")
public class GetNearestShopDTO {
    public ArtisanDashboardItemBO shop;
}
