/*
 * A sheet lets the user pick a backend environment and, on Apply, clears session and cached data,
 * stores the choice and restarts the app from the splash route. The fragment reads the current
 * environment when its sheet content is built and passes it to EnvironmentScreen, which keeps the
 * pending choice in Compose state. EnvironmentChange draws one radio row per environment and
 * reports taps back up to that state. The Apply button hands the pending choice to
 * onSaveEnvironment, which does the reset and restart in a fixed order.
 */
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
internal class EnvSelectorFragment : Hilt_EnvSelectorFragment() {

    companion object {
        fun newInstance() = EnvSelectorFragment()
    }

    /**
     * The content lambda reads environmentManager, so it must run only after Hilt has filled the
     * lateinit fields; reading one earlier throws.
     */
    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val environment = environmentManager.getEnvironment()
        EnvironmentScreen(environment = environment, onSaveEnvironment = this::onSaveEnvironment)
    }

    @Inject
    lateinit var imageManager: GFImageCacheManager

    @Inject
    lateinit var environmentManager: GFEnvironmentManager

    @Inject
    lateinit var textManager: GFTextManager

    // Forgets the session, clears cached texts and images, switches environment and restarts from splash.
    fun onSaveEnvironment(environment: Environment) {
        // The steps run in sequence inside one coroutine, so the session, texts and images are all
        // cleared before the new environment is stored and before any restart begins.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            sessionManager.get().forgetMe()
            textManager.clear()
            imageManager.clear()
            environmentManager.setEnvironment(environment)
            // After the 500 ms pause, the sheet is dismissed and the app restarted only if the
            // coroutine is still active, so a cancelled job never navigates.
            delay(500)
            if (isActive) {
                dismiss()
                // createIntent can return null, and then no splash screen is started, although
                // finishAffinity on the next line still closes this activity and the ones below it
                // in the task.
                routerManager.createIntent(Route.GFSplash())?.navigate(requireContext())
                requireActivity().finishAffinity()
            }
        }
    }
}

/**
 * Holds no selection state of its own: the radio image for each row comes from comparing that
 * row's environment with selected. Every tap calls onEnvironmentSelected with that row's
 * environment, including a tap on the row that is already selected.
 */
@Composable
fun EnvironmentChange(
    modifier: Modifier = Modifier,
    environments: List<Environment>,
    selected: Environment,
    onEnvironmentSelected: (Environment) -> Unit
) {

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = "Select Environment",
            modifier = Modifier.padding(bottom = Spacing.spacing8),
            style = typography.header.withSemiBold()
        )

        environments.forEach { environment ->

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeClickable { onSelectionChanged(onEnvironmentSelected, environment, true) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // checked is fixed at false, so the toggle button never changes its own look and
                // the image below shows the selection instead. A tap on the button and a tap on
                // the row produce the same callback.
                IconToggleButton(
                    checked = false,
                    onCheckedChange = {
                        onSelectionChanged(
                            onEnvironmentSelected,
                            environment,
                            it
                        )
                    },
                ) {
                    GFImage(
                        wrapper = (if (selected == environment) com.dorvano.finance.gfcomponents.R.drawable.gf_ic_radio_button_selected else com.dorvano.finance.gfcomponents.R.drawable.gf_ic_radio_button_unselected).toImageRes()
                    )
                }


                Text(text = environment.name, style = typography.body)
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16, bottom = Spacing.spacing16),
            color = GFComposeColor.dividerColor,
            thickness = Spacing.spacing1,
            startIndent = 0.dp
        )
    }
}

/**
 * Both tap paths meet here, so they pass the same environment to onSelect.
 */
private fun onSelectionChanged(
    onSelect: (Environment) -> Unit,
    environment: Environment,
    checked: Boolean
) {
    onSelect(environment)
}

@Composable
fun EnvironmentScreen(
    modifier: Modifier = Modifier,
    environment: Environment,
    onSaveEnvironment: (Environment) -> Unit
) {
    // Remembered once, so the list is built a single time. Its order sets the order of the rows on
    // screen: CANARY, DRC, PROD.
    val environments = remember {
        persistentListOf(Environment.CANARY, Environment.DRC, Environment.PROD)
    }

    // Keyed on environment, so the pending choice survives recomposition but resets to the new
    // value if the caller passes a different current environment.
    var selectedEnvironment by remember(environment) {
        mutableStateOf(environment)
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = Spacing.spacing8, horizontal = Spacing.spacing16)
    ) {
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = "Environment Change".fromCharSequence(),
            color = ToolbarColor.WHITE,
            showBackButton = false
        )

        EnvironmentChange(
            environments = environments,
            selected = selectedEnvironment,
            onEnvironmentSelected = {
                selectedEnvironment = it
            }
        )

        // Apply is enabled only while the pending choice differs from the current one. For
        // example, with PROD current, picking DRC enables it, and picking PROD again disables it.
        val isChanged = environment != selectedEnvironment

        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            text = "Apply".fromCharSequence(),
            enabled = isChanged,
            onClick = {
                onSaveEnvironment(selectedEnvironment)
            }
        )
    }
}
