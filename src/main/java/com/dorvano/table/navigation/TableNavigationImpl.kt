/*
 * Opens the table screen by starting GetirTableActivity from the injected activity context.
 */
package com.dorvano.table.navigation

import android.content.Context
import android.content.Intent
import com.dorvano.table.GetirTableActivity
import com.dorvano.table.TableNavigation
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class TableNavigationImpl @Inject constructor(@ActivityContext private val context: Context) : TableNavigation {
    override fun navigate() {
        // The context is an activity, so no new-task flag is needed to start another activity.
        context.startActivity(Intent(context, GetirTableActivity::class.java))
    }
}
