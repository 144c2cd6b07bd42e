/*
 * Listens for the Firebase App Indexing update-index broadcast and passes the work to
 * GetirAppIndexingService by enqueueing it; other actions are ignored.
 */
package com.dorvano.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dorvano.core.service.GetirAppIndexingService

class GetirAppIndexingReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        if ("com.google.firebase.appindexing.UPDATE_INDEX" != intent.action) {
            return
        }
        // With a null context, nothing is enqueued.
        context?.let {
            GetirAppIndexingService.enqueue(it)
        }
    }
}
