/*
 * Immutable UI state for a post-order notification: an active flag plus two presentations, a
 * bottom sheet and a bar, each with its own deeplink action and icon URL.
 */
package com.dorvano.common.services.features.postordernotification.model.ui

import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.domain.model.UIModel

data class PostOrderNotificationUIModel(val active : Boolean, val bottomSheet : BottomSheet, val bar: BarData): UIModel {

    data class BottomSheet(val action: DeeplinkActionBO, val bottomSheetTitle:String, val content: String, val iconUrl: String, val listedContent : List<String>, val negativeButton: NegativeButton, val positiveButton: PositiveButton, val title: String) {

        /**
         * Each button holds only its label text, so the sheet's single action is its only
         * deeplink.
         */
        data class NegativeButton(val text: String)
        data class PositiveButton(val text: String)
    }

    data class BarData(val action : DeeplinkActionBO, val content: String, val iconUrl: String)
}
