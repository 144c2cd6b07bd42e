/*
 * Wraps a dialog business object so it can travel as a UIModel.
 */
package com.dorvano.water.temp.domain.model.home

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonlibrary.domain.model.UIModel

data class WaterGetPopupUIModel(
  val dialog: DialogBO
) : UIModel
