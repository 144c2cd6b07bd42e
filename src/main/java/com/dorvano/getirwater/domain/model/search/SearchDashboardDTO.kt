/*
 * Holds a mutable list of dashboard configs that stays null until it is assigned.
 */
package com.dorvano.getirwater.domain.model.search

class SearchDashboardDTO {

    var waterDashboardConfig: ArrayList<WaterDashboardConfigBO>? = null
}
