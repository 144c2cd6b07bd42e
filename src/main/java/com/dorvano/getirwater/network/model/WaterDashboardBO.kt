/*
 * Wraps a mutable list of dashboard items that can be replaced through items.
 */
package com.dorvano.getirwater.network.model

import java.util.ArrayList

class WaterDashboardBO(var items: ArrayList<WaterDashboardItemBO>)
