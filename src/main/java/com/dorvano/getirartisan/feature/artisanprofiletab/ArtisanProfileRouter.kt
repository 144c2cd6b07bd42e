/*
 * Opens the client-info update screen for one field and hands the caller's result launcher the
 * launch.
 */
package com.dorvano.getirartisan.feature.artisanprofiletab

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity
import com.dorvano.core.feature.updateclient.UpdateClientInfoActivity.Companion.UpdateType
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Holds the fragment weakly so the router does not keep it alive, and reads its context only at
 * launch time.
 */
class ArtisanProfileRouter  @Inject constructor(private val fragmentRef: WeakReference<ArtisanProfileTabFragment>) {

    fun launchUpdate(
        launcher: ActivityResultLauncher<Intent>,
        updateType: UpdateType
    ) {
        val fragment = fragmentRef.get()
        val context = fragment?.context
        val intent = Intent(context, UpdateClientInfoActivity::class.java)
        intent.putExtra("client_update_type", updateType)
        launcher.launch(intent)
    }
}
