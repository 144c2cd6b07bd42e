/*
 * Holds a required, mutable ArrayList of WaterDashboardItemBO entries.
 */
package com.dorvano.getirwater.domain.model.home

class WaterDashboardBO(
    var items: ArrayList<WaterDashboardItemBO>
)
