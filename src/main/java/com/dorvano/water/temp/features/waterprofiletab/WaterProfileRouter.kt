/*
 * Opens the client-info update screen for a chosen field, using the context of the weakly held
 * fragment.
 */
package com.dorvano.water.temp.features.waterprofiletab

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

class WaterProfileRouter @Inject constructor(
    private val fragment: WeakReference<WaterProfileTabFragment>
) {
    fun launchUpdate(
        launcher: ActivityResultLauncher<Intent>,
        updateType: UpdateClientInfoActivity.Companion.UpdateType,
    ) {
        val context = fragment.get()?.context
        val intent = Intent(context, UpdateClientInfoActivity::class.java)
        // The update type travels as an extra under this key, and the screen's result comes back
        // to the caller's launcher callback rather than to this class.
        intent.putExtra("client_update_type", updateType)
        launcher.launch(intent)
    }
}
