/*
 * Hosts the onboarding tutorial screen in Compose under a localized context and a theme chosen
 * from stored preferences. Before super.onCreate it applies the theme, and if the activity is
 * being recreated it restarts the app at the splash activity. It then sets up the UI, marks the
 * tutorial as shown and loads its content. The view model's event stream drives two things: a
 * loading overlay that follows the latest event, and error handling for each event. Pressing OK
 * finishes this activity and opens the main activity.
 */
package com.dorvano.moov.tutorial.impl.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.ui.OverlayStateHolder
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovScreenOverlay
import com.dorvano.moov.core.ui.component.MoovTheme
import com.dorvano.moov.tutorial.impl.R
import com.dorvano.moov.tutorial.impl.di.resolveMainHelper
import com.dorvano.moov.tutorial.impl.presentation.composable.TutorialScreen
import com.dorvano.moov.tutorial.shared.MoovTutorialMainHelper
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MoovTutorialActivity : Hilt_MoovTutorialActivity() {

    @Inject
    lateinit var mainHelper: MoovTutorialMainHelper

    @Inject
    lateinit var themePreferenceProvider: ThemePreferenceProvider

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: MoovTutorialViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        // Injected fields are still unset while the base context is attached, so the helper is
        // resolved straight from the incoming context to get the locale.
        val mainHelper = resolveMainHelper(newBase)
        super.attachBaseContext(newBase.createLocalizedContext(mainHelper.locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, which is where injection fills the fields, so initTheme
        // builds its own provider instead of using the injected one.
        initTheme()
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system is recreating this activity, and the flow is
        // restarted from splash rather than resumed.
        if (savedInstanceState != null) {
            navigateToSplash()
        }
        setComposeContent()
        viewModel.setTutorialShown()
        viewModel.loadTutorials()

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Treats the toolbar home or up action the same as a system back press.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun navigateToSplash() {
        val intent = Intent(this, mainHelper.splashActivityClass)
        // Together the flags make the splash activity the root of a fresh task. finishAffinity
        // then closes this activity and the ones below it with the same affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
    }

    private fun initTheme() {
        themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
        // Passing true forces the chosen style's attributes to replace any the current theme
        // already defines.
        theme.applyStyle(themePreferenceProvider.getTheme(R.style.Theme_Getir, false), true)
    }

    /**
     * Starts the main activity with no flags. The OK handler finishes this activity first.
     */
    internal fun launchNextActivity() {
        val intent = Intent(this, mainHelper.mainActivityClass)
        startActivity(intent)
    }

    fun handleUiEvent(
        uiEvent: UiEvent?,
        overlayStateHolder: OverlayStateHolder
    ) {
        // The event state starts as null, so first composition arrives here with nothing to
        // handle.
        if (uiEvent == null) return
        when (uiEvent) {
            is UiEvent.ShowGenericError -> {
                overlayStateHolder.handleException(uiEvent.error)
            }
            else -> { }
        }
    }

    fun setComposeContent() {
        setContent {
            MoovTheme {
                val uiModel by viewModel.tutorials.collectAsStateWithLifecycle()
                // Keeps only the most recent event as state, and the loading overlay below reads
                // that value.
                val uiEvent by viewModel.events.collectAsStateWithLifecycle(null)
                val overlayStateHolder = rememberOverlayStateHolder(coreConsumer)
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val toolbarTitle = stringResource(id = R.string.onboarding_tutorial_title)
                    TopAppBar(
                        title = toolbarTitle,
                        modifier = Modifier.height(dimensionResource(id = R.dimen.toolbarHeight)),
                        navigationIcon = null
                    )
                    TutorialScreen(
                        onOkClick = {
                            finish()
                            launchNextActivity()
                        },
                        model = uiModel
                    )
                }
                MoovScreenOverlay(
                    visible = (uiEvent as? UiEvent.OnLoading)?.isLoading ?: false,
                    state = overlayStateHolder
                )
                // Routes every emitted event to handleUiEvent, so an error is handled even if a
                // later event replaces it in the state above.
                com.dorvano.moov.core.api.CollectWithLifecycle(viewModel.events) { event ->
                    handleUiEvent(
                        uiEvent = event,
                        overlayStateHolder = overlayStateHolder
                    )
                }
            }
        }
    }

}
