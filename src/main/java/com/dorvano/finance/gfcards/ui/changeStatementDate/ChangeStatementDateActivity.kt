/*
 * Hosts the change-statement-date flow in an activity whose layout holds a navigation host. The
 * binding layout is inflated once, set as the content view, and its host is passed to
 * setupNavController with this flow's navigation graph.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate

import android.os.Bundle

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcards.databinding.GfActivityChangeStatementDateBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeStatementDateActivity : Hilt_ChangeStatementDateActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread, as onCreate does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityChangeStatementDateBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The second argument is true only on a fresh start and false when the activity is
        // recreated from saved state.
        setupNavController(
            binding.navHost,
            savedInstanceState == null,
            R.navigation.navigation_change_statement_date
        )
    }
}
