/*
 * Wraps a list of dashboard items, keeping the list given to its constructor.
 */
package com.dorvano.getirfood.domain.model.business;

import java.util.ArrayList;

public class DashboardBO {

    public DashboardBO(ArrayList<DashboardItemBO> items) {
        this.items = items;
    }

    public ArrayList<DashboardItemBO> items;

}
