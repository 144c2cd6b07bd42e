/*
 * Starts the client info editing screen for a chosen field through a launcher supplied by the
 * caller, so the result is delivered to whoever registered that launcher.
 */
package com.dorvano.market.feature.profiletab

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity.Companion.UpdateType
import java.lang.ref.WeakReference
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MarketProfileRouter @Inject constructor(val fragment: WeakReference<MarketProfileTabFragment>) {

    fun launchUpdateClientInfo(launcher: ActivityResultLauncher<Intent>, updateType: UpdateType) {
        // The fragment is held weakly, so its context is read at call time rather than stored.
        val intent = Intent(fragment.get()?.context, UpdateClientInfoActivity::class.java)
        intent.putExtra("client_update_type", updateType)
        launcher.launch(intent)
    }
}
