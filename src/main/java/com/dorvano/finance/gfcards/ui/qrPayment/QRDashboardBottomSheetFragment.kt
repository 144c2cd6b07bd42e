/*
 * Shows a bottom sheet whose body is the Compose screen QRDashboardBottomSheetScreen and sends a
 * QR-selection view analytics event once its view exists.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.ui.qrPayment.screen.QRDashboardBottomSheetScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QRDashboardBottomSheetFragment : Hilt_QRDashboardBottomSheetFragment() {

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        QRDashboardBottomSheetScreen()
    }

    companion object {
        fun newInstance(): QRDashboardBottomSheetFragment {
            return QRDashboardBottomSheetFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is sent after super.onViewCreated, so it fires each time the view is created,
        // including when the view is recreated.
        CardAnalyticsScreenEvents.qrSelectionView().send()
    }
}
