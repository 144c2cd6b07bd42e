/*
 * Reports as a UIModel whether sending the popup log succeeded.
 */
package com.dorvano.water.temp.domain.model.home

import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterSendPopupLogUIModel(val success: Boolean) : UIModel
