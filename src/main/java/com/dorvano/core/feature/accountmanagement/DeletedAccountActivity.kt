/*
 * Shows the screen reached after an account is deleted and sends both the toolbar navigation icon
 * and the system back action to navigateToSplash. The view binding is inflated in initViews and
 * must exist before onCreate sets up the toolbar, because getToolbar reads it.
 */
package com.dorvano.core.feature.accountmanagement

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.databinding.ActivityDeletedAccountBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeletedAccountActivity : Hilt_DeletedAccountActivity() {
    private val viewModel: DeletedAccountViewModel by viewModels()
    private lateinit var binding: ActivityDeletedAccountBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls getToolbar, which reads the lateinit binding, so initViews must have run by now or
        // this throws.
        setupToolbar()
        registerBackPressedCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back handler registered in onCreate.
        onBackPressedCallback.remove()
    }

    override fun getViewModel(): CoreBaseViewModel {
        return viewModel
    }

    override fun initViews() {
        binding = ActivityDeletedAccountBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    private fun setupToolbar() {
        setupToolbar(
            toolbar = getToolbar(),
            configBuilder =
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavButtonListener { onToolbarNavigationClick() }
        )
    }

    private fun onToolbarNavigationClick() {
        navigateToSplash()
    }

    private fun registerBackPressedCallback() {
        // Created enabled, so it replaces the default back behavior with the splash navigation
        // from the moment it is added.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToSplash()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
}
