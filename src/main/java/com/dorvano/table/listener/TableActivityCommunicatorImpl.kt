/*
 * Lets shared UI code show or hide the up arrow in the host activity's action bar; if the activity
 * has no support action bar, the call does nothing.
 */
package com.dorvano.table.listener

import com.dorvano.table.GetirTableActivity
import com.dorvano.table.commonui.communicator.TableActivityCommunicator
import javax.inject.Inject

class TableActivityCommunicatorImpl @Inject constructor(private val activity: GetirTableActivity) : TableActivityCommunicator {

    override fun setVisibility(shouldShow: Boolean) {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(shouldShow)
    }
}
