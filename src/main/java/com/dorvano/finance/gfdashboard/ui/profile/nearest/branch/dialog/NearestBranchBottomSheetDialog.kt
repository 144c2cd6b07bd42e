/*
 * Shows one nearest-branch item in a bottom sheet whose content is built with Compose. The screen
 * gets the item, 16-unit spacing padding and a close callback that dismisses this dialog.
 * newInstance only calls the constructor.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.dialog

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestBranchItem

class NearestBranchBottomSheetDialog(
    context: Context,
    val item: NearestBranchItem
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set inside onCreate, after the base setup runs.
        setComposeContentView {
            NearestBranchBottomSheetScreen(
                modifier = Modifier.padding(Spacing.spacing16),
                item = item,
                onCloseClicked = { dismiss() }
            )
        }
    }

    companion object {
        fun newInstance(context: Context, item: NearestBranchItem): NearestBranchBottomSheetDialog {
            return NearestBranchBottomSheetDialog(context, item)
        }
    }
}
