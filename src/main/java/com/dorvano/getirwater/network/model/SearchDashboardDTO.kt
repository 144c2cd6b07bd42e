/*
 * Holds an optional, mutable list of dashboard config entries, which stays null until assigned.
 */
package com.dorvano.getirwater.network.model

import java.util.ArrayList

class SearchDashboardDTO {
    var waterDashboardConfig: ArrayList<WaterDashboardConfigBO>? = null
}
