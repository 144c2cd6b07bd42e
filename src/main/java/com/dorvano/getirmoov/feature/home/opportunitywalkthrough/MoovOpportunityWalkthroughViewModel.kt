/*
 * Supplies the two pages of a walkthrough dialog and reports close and completion events to the
 * event helper. The page list is built once, at construction, picking Turkish or English videos by
 * comparing the stored device language with the bridge's Turkish key. Titles and descriptions are
 * the same resource ids in either language.
 */
package com.dorvano.getirmoov.feature.home.opportunitywalkthrough

import androidx.lifecycle.ViewModel
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MoovOpportunityWalkthroughViewModel @Inject constructor(
    private val moovLocalDataSource: MoovLocalDataSource,
    private val moovEventHelper: MoovEventHelper,
    private val bridge: MoovAppTempBridge
) : ViewModel() {
    /**
     * Built during construction, so a later language change only shows in a new instance.
     */
    private val mutableItems = MutableStateFlow(buildItems())

    val items: StateFlow<List<OpportunityDialogUIItem>> = mutableItems

    private fun buildItems(): List<OpportunityDialogUIItem> {
        return listOf(
            OpportunityDialogUIItem(
                title = R.string.gmWhereToWalkthroughTitle1,
                description = R.string.gmWhereToWalkthroughDescription1,
                videoUri = if (isTurkishLanguage()) {
                    R.raw.moov_where_to_walkthrough_1_tr
                } else {
                    R.raw.moov_where_to_walkthrough_1_en
                }
            ),
            OpportunityDialogUIItem(
                title = R.string.gmWhereToWalkthroughTitle2,
                description = R.string.gmWhereToWalkthroughDescription2,
                videoUri = if (isTurkishLanguage()) {
                    R.raw.moov_where_to_walkthrough_2_tr
                } else {
                    R.raw.moov_where_to_walkthrough_2_en
                }
            )
        )
    }

    private fun isTurkishLanguage(): Boolean {
        // Any value not equal to the Turkish key selects the English videos.
        return moovLocalDataSource.getDeviceLanguage() == bridge.getTurkishLanguageKey()
    }

    fun trackPage(pageNumber: Int, isCloseButtonClicked: Boolean) {
        moovEventHelper.trackWalkthroughClosed(pageNumber, isCloseButtonClicked)
    }

    fun onWalkthroughFinished() {
        // Sends the shown count as read when finishing; nothing here updates that count.
        moovEventHelper.trackWalkthroughSeen(moovLocalDataSource.getWalkthroughShownCount())
    }
}
