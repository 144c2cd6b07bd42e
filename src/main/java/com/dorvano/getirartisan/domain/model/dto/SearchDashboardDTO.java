/*
 * Holds the search dashboard configuration entries and a placeholder string, both public fields
 * that start null.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardConfigBO;

import java.util.ArrayList;

@SuppressWarnings("all")
public class SearchDashboardDTO {
    public ArrayList<ArtisanDashboardConfigBO> artisanDashboardConfig;
    public String placeHolder;
}
