/*
 * Hosts the notification screens by giving the binding's container and the notification navigation
 * graph to the base setup, passing true only on a fresh start.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityProfileNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    /**
     * Unsynchronized lazy, first read in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityProfileNotificationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupNavController(binding.container, savedInstanceState == null, R.navigation.gf_navigation_notification)
    }

}
