/*
 * Wraps the list of cuisine dashboard items that the cuisine carousel binds.
 */
package com.dorvano.food.feature.home.viewmodel

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

import java.util.ArrayList

data class CuisineViewModel(val cuisineList: ArrayList<DashboardItemBO>)
