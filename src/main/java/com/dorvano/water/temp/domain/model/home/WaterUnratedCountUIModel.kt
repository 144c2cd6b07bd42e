/*
 * Holds a profile badge count and an unrated count as one UIModel.
 */
package com.dorvano.water.temp.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterUnratedCountUIModel(val profileBadgeCount: Int, val unratedCount: Int) : UIModel
