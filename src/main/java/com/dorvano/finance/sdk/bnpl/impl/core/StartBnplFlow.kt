/*
 * Launches the main SDK activity with a vertical slide animation. The order id and the amount are
 * passed as String intent extras, and the function returns once navigation has been started.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import android.content.Context
import android.content.Intent
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.sdk.bnpl.impl.feature.main.BNPLSDKActivity

internal suspend fun startBnplFlow(context: Context, orderId: String, amount: String) {
    val intent = Intent(context, BNPLSDKActivity::class.java).apply {
        putExtra("bnpl_order_id", orderId)
        putExtra("bnpl_amount", amount)
    }

    startNavigation(
        intent = intent,
        context = context,
        navAnimation = NavAnimation.VERTICAL_SLIDE
    )
}
