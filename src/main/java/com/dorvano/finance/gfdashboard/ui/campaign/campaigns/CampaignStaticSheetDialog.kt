package com.dorvano.finance.gfdashboard.ui.campaign.campaigns

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDrawerModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.orTrue

class CampaignStaticSheetDialog(
    context: Context,
    private val campaignDrawerModel: CampaignDrawerModel,
    private val onClick: ((String, List<Uri>) -> Unit)? = null
) : BaseBottomSheetDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView(
            content = {
                val scrollState = rememberScrollState()
                val modifier = Modifier
                    .dragBottomSheet {
                        // A drag dismisses the sheet only while its lifecycle is RESUMED.
                        // Otherwise the drag does nothing.
                        dismissIfResumed()
                    }
                    .verticalScroll(scrollState)
                recomposeContent(modifier, campaignDrawerModel) { buttonName, uris ->
                    dismissWithResult(buttonName, uris)
                }
            }
        )
        // A missing flag counts as cancelable. The same flag controls both back-press and
        // outside-touch cancelling.
        setCancelable(campaignDrawerModel.cancelableFlag.orTrue())
        setCanceledOnTouchOutside(campaignDrawerModel.cancelableFlag.orTrue())
    }

    private fun dismissIfResumed() {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            dismiss()
        }
    }

    private fun dismissWithResult(buttonName: String, uris: List<Uri>) {
        // The sheet is dismissed before the callback runs. Without a callback, a button press only
        // closes it.
        dismiss()
        onClick?.invoke(buttonName, uris)
    }
}
