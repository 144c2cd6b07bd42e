/*
 * Hosts the digital statement flow by inflating its view binding, making it the content view and
 * passing the navigation host and the statement navigation graph to the base activity's navigation
 * setup.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement

import android.os.Bundle
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityDigitalStatementBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class DigitalStatementActivity : Hilt_DigitalStatementActivity() {

    /**
     * Inflated on first access in onCreate; NONE skips locking because the shown code reads it
     * only from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityDigitalStatementBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The flag is true only on first creation and false when the activity is recreated with
        // saved state.
        setupNavController(binding.navHost, savedInstanceState == null, R.navigation.navigation_digital_statement)
    }
}
