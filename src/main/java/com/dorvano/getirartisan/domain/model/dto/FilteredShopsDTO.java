/*
 * Groups a list of dashboard shop items with display settings and texts in public, mutable fields;
 * the object fields start null and the int fields start at 0.
 */
package com.dorvano.getirartisan.domain.model.dto;

import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;

import java.util.ArrayList;

public class FilteredShopsDTO {

    public ArrayList<ArtisanDashboardItemBO> shopBOS;

    public int displayType;

    public ArrayList<ArtisanDashboardDisplayTypeBO> displayTypes;

    public String infoText;

    public String title;

    public DeliveryDurationBO estimatedDeliveryDuration;

    public int clientDisplayType;

}
