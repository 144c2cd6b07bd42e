/*
 * Holds the dashboard item list, stored by reference without copying, and a florist flag that
 * starts false.
 */
package com.dorvano.getirartisan.domain.model.business;

import java.util.ArrayList;

public class ArtisanDashboardBO {
    public boolean addressHasNoFlorist;
    public ArrayList<ArtisanDashboardItemBO> items;

    public ArtisanDashboardBO(ArrayList<ArtisanDashboardItemBO> items) {
        this.items = items;
    }
}
