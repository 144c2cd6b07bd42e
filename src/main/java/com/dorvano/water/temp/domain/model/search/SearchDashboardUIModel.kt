/*
 * Holds the mutable list of dashboard section configs as one UI model.
 */
package com.dorvano.water.temp.domain.model.search

import com.dorvano.commonlibrary.domain.model.UIModel

data class SearchDashboardUIModel(var searchDisplayList: ArrayList<WaterDashboardConfigBO>) : UIModel
