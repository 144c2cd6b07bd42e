/*
 * Hosts the debit card application flow: it inflates its view binding, passes the navigation host
 * and graph to setupNavController, and sends back presses to handleBackPress, which calls
 * restartActivity unless the current destination is the result screen. On destruction it clears
 * the address held by its view model.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.dorvano.finance.gfcards.databinding.GfActivityDebitCardApplicationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebitCardApplicationActivity : Hilt_DebitCardApplicationActivity() {

    /**
     * Inflated on first access; NONE skips synchronization, so it must be read from the main
     * thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityDebitCardApplicationBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<DebitCardApplicationActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is true only on a fresh start, not when restoring saved state.
        setupNavController(binding.navHost, savedInstanceState == null, com.dorvano.finance.gfcards.R.navigation.navigation_debit_card_application)

        onBackPressedDispatcher.addCallback(this) {
            handleBackPress(this@DebitCardApplicationActivity)
        }
    }

    override fun onDestroy() {
        // onDestroy also runs on configuration changes, so the address is cleared then too.
        viewModel.clearAddress()
        super.onDestroy()
    }

    private companion object {
        // Back press is ignored only while the application result screen is shown.
        fun handleBackPress(activity: DebitCardApplicationActivity) {
            // When there is no current destination, the elvis branch restarts the activity as
            // well.
            activity.navController?.currentDestination?.let {
                if (activity.navController == null || it.id != com.dorvano.finance.gfcards.R.id.cardApplicationResult) {
                    activity.restartActivity()
                }
            } ?: activity.restartActivity()
        }
    }
}
