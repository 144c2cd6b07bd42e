/*
 * Shows a hub item's inner entries in a bottom sheet by handing the title, item and click callback
 * to HubInnerDialogScreen, and closes the sheet when a drag gesture on the content ends. The
 * screen is attached in onCreate, so the dialog must be created before the content appears.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub.dialog

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcomponents.components.hub.DashboardHubItemViewData
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.ui.dashboard.hub.dialog.screen.HubInnerDialogScreen

class HubInnerDialogDialog(
    context: Context,
    val title: TextWrapper?,
    val item: DashboardHubItemViewData?,
    private val onClicked: ((DashboardHubItemViewData) -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    /**
     * Both ratios are 0.97, so the expanded and collapsed heights reported to the base sheet are
     * equal.
     */
    private val widthRatio = 0.97
    private val heightRatio = 0.97

    override val expandedHeightRatio: Double get() = widthRatio

    override val collapsedHeightRatio: Double get() = heightRatio

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            // Remembered so the same dismiss lambda is passed to dragBottomSheet on every
            // recomposition instead of a new one each time.
            val dismiss = remember(this) {
                {
                    // Dismisses only while the lifecycle is RESUMED, so a drag that ends after the
                    // dialog has left that state does nothing.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        this@HubInnerDialogDialog.dismiss()
                    }
                }
            }
            HubInnerDialogScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .dragBottomSheet(onDragEnd = dismiss),
                wrapper = title,
                data = item,
                function = onClicked
            )
        }
    }

}
