/*
 * Describes one status badge by its title, icon and colours, all held as strings.
 */
package com.dorvano.water.temp.domain.model.previousorder

import com.dorvano.commonlibrary.domain.model.UIModel

data class StatusBadgeUIModel(
    val title : String,
    val icon : String,
    val textColor : String,
    val backgroundColor : String
) : UIModel
