/*
 * Wraps a non-null list of dashboard configs as a UiModel for display.
 */
package com.dorvano.getirwater.domain.model.search

import com.dorvano.core.ui.model.UiModel

data class SearchDashboardUIModel(
    var searchDisplayList: ArrayList<WaterDashboardConfigBO>
): UiModel
