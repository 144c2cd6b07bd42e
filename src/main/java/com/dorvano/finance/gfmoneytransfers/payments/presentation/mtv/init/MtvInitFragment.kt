/*
 * Hosts a Compose screen that starts the MTV flow, passing the view model and three callbacks to
 * MtvInitScreen. Year changes and the screen view only send analytics events. Pressing next reads
 * the view model's current model and navigates with its code inputs and year.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.init

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MtvInitFragment : Hilt_MtvInitFragment() {
    val viewModel: MtvInitViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        MtvInitScreen(
            viewModel,
            ::showMessageBoxes,
            ::onYearChanged,
            ::onNext
        )
    }

    /**
     * The view event is sent each time the view is created, so it fires again when the view is
     * recreated, for example when returning from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PaymentAnalyticScreenEvents.viewedMtvStart(viewModel.initialArgs.source).send()
        initView()
    }

    private fun initView() {
    }

    fun onYearChanged(year: String) {
        PaymentAnalyticTrackEvents.mtvYearSelected(year).send()
    }

    fun onNext() {
        // The model is read when next is pressed, so navigation uses the latest entered values
        // rather than a snapshot from creation time.
        viewModel.modelFlow.value.run {
            safeNavigate(
                PaymentNavGraphDirections.k(
                    currentScreen = PaymentAnalyticScreens.MTV_INIT.value,
                    cityCodeInput = cityCodeInput,
                    charCodeInput = charCodeInput,
                    numCodeInput = numCodeInput,
                    year = year
                )
            )
        }
    }
}
