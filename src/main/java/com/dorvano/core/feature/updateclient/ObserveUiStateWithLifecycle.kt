/*
 * Reacts to UI state from the flow. A prompt state is handed to the activity and then cleared in
 * the view model. An updated-client state returns RESULT_OK with the client data to the caller and
 * finishes the activity. Null and other states are ignored.
 */
package com.dorvano.core.feature.updateclient

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest values of [flow] while the activity is at least in [lifecycleState].
 */
suspend inline fun AppCompatActivity.observeUiStateWithLifecycle(
    lifecycleState: Lifecycle.State,
    flow: Flow<UpdateClientUiState?>,
    updateClientInfo: UpdateClientInfoActivity
) {
    repeatOnLifecycle(lifecycleState) {
        flow.collectLatest { updateClientInfoState ->
            updateClientInfoState?.let {
                if (it is UpdateClientUiState.UpdateClientInfoPrompt) {
                    updateClientInfo.onHandlePrompt(
                        it.prompt
                    )
                    updateClientInfo.viewModel.resetUiState()
                } else if (it is UpdateClientUiState.ClientInfoUpdated) {
                    // The caller reads the data from the client_info_updated extra. The result has
                    // to be set before finishAfterTransition so that it is delivered.
                    updateClientInfo.setResult(
                        Activity.RESULT_OK,
                        Intent().apply { putExtra("client_info_updated", it.clientData) }
                    )
                    updateClientInfo.finishAfterTransition()
                }
            }
        }
    }
}
