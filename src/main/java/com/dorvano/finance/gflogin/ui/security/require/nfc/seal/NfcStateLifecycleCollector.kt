/*
 * Collects SealNfcState emissions while the owner's lifecycle is at least the given state and maps
 * each one to fragment calls. READY starts NFC scanning, every other state stops NFC dispatch, and
 * every state except INITIAL also sends one tracking event labelled with the view model's
 * trackingLabel.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gflogin.domain.model.confirmation.sealnfc.SealNfcState
import kotlinx.coroutines.flow.Flow

private class NfcStateLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<SealNfcState>,
    private val fragment: SealNfcRequireFragment
) {
    suspend fun collectNfcState() {
        // repeatOnLifecycle suspends until the owner is destroyed. It cancels collection when the
        // lifecycle drops below state and starts a fresh collect when it returns, so a flow that
        // replays its latest value repeats that value's actions.
        owner.repeatOnLifecycle(state) {
            flow.collect { nfcState ->
                when (nfcState) {
                    SealNfcState.READY -> {
                        fragment.startNfcScanning()
                        fragment.trackTertiaryEvent(fragment.viewModel.trackingLabel)
                    }
                    SealNfcState.SUCCESS -> {
                        fragment.stopNfcDispatch()
                        fragment.trackQuaternaryEvent(fragment.viewModel.trackingLabel)
                    }
                    SealNfcState.ERROR -> {
                        fragment.stopNfcDispatch()
                        fragment.trackSecondaryEvent(fragment.viewModel.trackingLabel)
                    }

                    SealNfcState.IVN -> {
                        fragment.stopNfcDispatch()
                        fragment.trackPrimaryEvent(fragment.viewModel.trackingLabel)
                    }
                    SealNfcState.UNANSWERED -> {
                        fragment.stopNfcDispatch()
                        fragment.trackQuinaryEvent(fragment.viewModel.trackingLabel)
                    }
                    // INITIAL only stops dispatch and sends no tracking event.
                    SealNfcState.INITIAL -> fragment.stopNfcDispatch()
                }
            }
        }
    }
}
