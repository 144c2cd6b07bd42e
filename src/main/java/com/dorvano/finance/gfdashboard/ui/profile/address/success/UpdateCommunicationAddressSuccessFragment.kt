/*
 * Hosts the address success screen in a compose fragment and passes each message box action to
 * onActionSelected with a null first argument. Once the view exists, it registers an
 * activity-level back callback that routes to handleBackPress.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.success

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment

internal class UpdateCommunicationAddressSuccessFragment : GFBaseComposeFragment() {

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        UpdateCommunicationAddressSuccessScreen(
            modifier = Modifier.fillMaxSize(),
            onMessageBoxAction = { onActionSelected(null, it) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is null-checked, so a fragment with no activity registers nothing;
        // addCallback creates an enabled callback that receives back presses from the activity's
        // dispatcher.
        activity?.onBackPressedDispatcher?.addCallback {
            handleBackPress(this)
        }
    }

    // Back presses are consumed and ignored on this screen.
    private fun handleBackPress(callback: OnBackPressedCallback) {

    }
}
