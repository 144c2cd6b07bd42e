/*
 * Turns a profile status item into the data for the unfinished-profile status bar, copying its
 * title and passing its isMissing flag as the bar's isDone value.
 */
package com.dorvano.getirmoov.domain.mapper

import com.dorvano.getirmoov.ui.customview.GMUnfinishedProfileStatusBar
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel

object GMUnfinishedProfileStatusBarMapper {
    fun mapToStatusBar(moovProfileStatusItemUIModel: MoovProfileStatusItemUIModel): GMUnfinishedProfileStatusBar =
        GMUnfinishedProfileStatusBar(
            title = moovProfileStatusItemUIModel.title,
            isDone = moovProfileStatusItemUIModel.isMissing
        )
}
