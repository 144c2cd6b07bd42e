/*
 * On initialize, passes null to changeUser on the Braze instance obtained from the application
 * context.
 */
package com.dorvano.core.util.helper.impl

import android.content.Context
import com.braze.Braze
import com.dorvano.core.util.helper.BrazeHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BrazeHelperImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : BrazeHelper {

    override fun initialize() {
        Braze.getInstance(context).changeUser(null)
    }

}
