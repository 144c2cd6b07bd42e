package com.dorvano.finance.gfdashboard.ui.profile.env

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope

import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.Environment
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFImageCacheManager
import com.dorvano.finance.gfcore.manager.GFTextManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@AndroidEntryPoint
internal class EnvSelectorFragment : Hilt_EnvSelectorFragment() {

    companion object {
        fun newInstance() = EnvSelectorFragment()
    }

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val environment = environmentManager.getEnvironment()
        EnvironmentScreen(environment = environment, onSave = this::onSaveEnvironment)
    }

    @Inject
    lateinit var imageManager: GFImageCacheManager

    @Inject
    lateinit var environmentManager: GFEnvironmentManager

    @Inject
    lateinit var textManager: GFTextManager

    // Forgets the session, clears cached texts and images, switches environment and restarts from splash.
    fun onSaveEnvironment(environment: Environment) {
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            // The session and the cached texts and images are dropped before the environment
            // changes, so none of them carry over.
            sessionManager.get().forgetMe()
            textManager.clear()
            imageManager.clear()
            environmentManager.setEnvironment(environment)
            delay(500)
            // Dismiss and navigate only while the coroutine is still active, since requireContext
            // and requireActivity throw once the fragment is detached.
            if (isActive) {
                dismiss()
                directionManager.getIntent(Route.GFSplash())?.navigate(requireContext())
                // Finishing the whole task leaves the splash screen as the only route back.
                requireActivity().finishAffinity()
            }
        }
    }
}
