/*
 * Holds a mutable list of dashboard items as a business object.
 */
package com.dorvano.water.temp.domain.model.home

class WaterDashboardBO(
  var items: ArrayList<WaterDashboardItemBO>
)
