/*
 * Shows one NearestAtmItem in a bottom sheet: the constructor stores the item, and onCreate
 * renders NearestAtmBottomSheetScreen with it, passing dismiss() as the close action.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.dialog

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfdashboard.domain.model.profile.NearestAtmItem

class NearestAtmBottomSheetDialog(context: Context, val item: NearestAtmItem)
    : BaseBottomSheetDialog(context) {

    companion object {
        /**
         * Only forwards both arguments to the constructor and adds no setup of its own.
         */
        fun newInstance(context: Context, item: NearestAtmItem): NearestAtmBottomSheetDialog {
            return NearestAtmBottomSheetDialog(context, item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            // Tapping the close icon inside the screen calls dismiss() on this dialog.
            NearestAtmBottomSheetScreen(
                modifier = Modifier.padding(Spacing.spacing16),
                item = item,
                onCloseClicked = { dismiss() }
            )
        }
    }

}
