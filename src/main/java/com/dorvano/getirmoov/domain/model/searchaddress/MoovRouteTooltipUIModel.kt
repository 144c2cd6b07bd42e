/*
 * Wraps one tooltip text; equality and copy come from the data class.
 */
package com.dorvano.getirmoov.domain.model.searchaddress

import com.dorvano.commonlibrary.domain.model.UIModel

data class MoovRouteTooltipUIModel(val text: String) : UIModel
