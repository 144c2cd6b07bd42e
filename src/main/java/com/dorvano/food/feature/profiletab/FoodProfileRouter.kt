/*
 * Opens the client-info update screen from the food profile tab, holding the fragment weakly so
 * the router does not keep it alive.
 */
package com.dorvano.food.feature.profiletab

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

class FoodProfileRouter @Inject constructor(
    private val fragment: WeakReference<FoodProfileTabFragment>,
) {
    fun openUpdateClientInfo(
        launcher: ActivityResultLauncher<Intent>,
        updateType: UpdateClientInfoActivity.Companion.UpdateType,
    ) {
        val context = fragment.get()?.context
        val intent = Intent(context, UpdateClientInfoActivity::class.java)
        // The screen can read the update type only under this exact extra key.
        intent.putExtra("client_update_type", updateType)
        launcher.launch(intent)
    }
}
