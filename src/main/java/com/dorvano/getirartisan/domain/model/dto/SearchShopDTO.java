/*
 * Pairs a search transaction id with the list of shops found, each typed as a dashboard item; both
 * fields start null.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;

import java.util.ArrayList;

@SuppressWarnings("all")
public class SearchShopDTO {
    public String searchTransactionId;
    public ArrayList<ArtisanDashboardItemBO> searchResultShops;
}
