/*
 * Hosts the damage-reporting flow: a navigation host fragment shows the screens, and the activity
 * handles locale, theme, toolbar and view model events around them. onCreate passes the vehicle id
 * and photo source extras to the view model, sets up observers, navigation, the toolbar and a
 * destination listener, and only then requests the vehicle's damages. Two flows are collected
 * while the activity is started: error events become toasts and loading events show or hide the
 * loading overlay. The destination listener is attached only between onResume and onPause, and it
 * retitles or hides the toolbar on each screen change.
 */
package com.dorvano.moov.damage.impl.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.ToastUI
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.damage.impl.R
import com.dorvano.moov.damage.impl.databinding.ActivityMoovReportDamageBinding
import com.dorvano.moov.damage.impl.di.resolveDamageMainHelper
import com.dorvano.moov.damage.impl.presentation.event.MoovDamageLoadingEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageErrorPromptEvent
import com.dorvano.moov.damage.shared.MoovDamageMainHelper
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.util.theme.ThemePreferenceProvider
import com.zaltario.util.theme.ThemePreferenceProviderImpl
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MoovReportDamageActivity: Hilt_MoovReportDamageActivity() {

    companion object {
        const val KEY_VEHICLE_ID = "KEY_VEHICLE_ID"
        const val KEY_DAMAGE_SOURCE = "KEY_DAMAGE_SOURCE"
    }

    private val viewModel by viewModels<MoovReportDamageViewModel>()

    private lateinit var binding: ActivityMoovReportDamageBinding

    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navListener: NavController.OnDestinationChangedListener

    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject
    lateinit var themePreferenceProvider: ThemePreferenceProvider

    @Inject
    lateinit var mainHelper: MoovDamageMainHelper

    @Inject
    lateinit var toastHelper: ToastHelper

    /**
     * The locale comes from a helper resolved from the incoming context, because this runs before
     * onCreate and so before the injected fields can be used.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.createLocalizedContext(resolveDamageMainHelper(newBase).locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is applied before super.onCreate so that views inflated afterwards use it.
        // applyTheme builds its own provider for this step instead of using the injected one.
        applyTheme()

        super.onCreate(savedInstanceState)
        // If savedInstanceState is not null, restart app from Splash screen
        if (savedInstanceState != null) restartToSplash()


        binding = ActivityMoovReportDamageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras arrive as null and are passed on unchanged.
        viewModel.setVehicleId(intent.getStringExtra(KEY_VEHICLE_ID))
        viewModel.setPhotoSource(intent.getStringExtra(KEY_DAMAGE_SOURCE))

        initObservers()
        initNavController()
        initToolbar()
        initNavListener()

        // This is called last, after the collectors and navigation are in place.
        viewModel.loadVehicleDamages()
    }


    private fun initObservers() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // no toasts or loader changes happen while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorFlow.collect {
                    when(it){
                        // Idle shows nothing.
                        MoovReportDamageErrorPromptEvent.Idle -> {}
                        MoovReportDamageErrorPromptEvent.Successful -> {
                            toastHelper.show(ToastUI(
                                "",
                                getString(R.string.report_damage_successful_toast),
                                "",
                                R.drawable.ic_moov_toast_warning
                            ))
                        }
                        MoovReportDamageErrorPromptEvent.Warning -> {
                            toastHelper.show(ToastUI(
                                "",
                                getString(R.string.report_damage_required_field_warn),
                                "",
                                R.drawable.ic_moov_toast_warning
                            ))
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.loadingStateFlow.collect{
                    when(it){
                        MoovDamageLoadingEvent.Idle -> {
                            loadingHelper.hideLoading()
                        }
                        MoovDamageLoadingEvent.Loading -> {
                            loadingHelper.showLoading()
                        }
                    }
                }
            }
        }
    }

    private fun initToolbar() {
        setupToolbar(binding.toolbar, ConfigBuilder()
            .setDisplayNavIcon(true)
            .setNavButtonListener{
                navigateBack()
            }
        )
    }

    private fun initNavController() {
        // This cast throws if the container view holds anything other than a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_report_damage_fragment_container) as NavHostFragment
        navController = navHostFragment.findNavController()
    }

    private fun restartToSplash() {
        val intent = Intent(this, mainHelper.splashActivityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finishAffinity()
    }

    private fun applyTheme(){
        themePreferenceProvider = ThemePreferenceProviderImpl(applicationContext)
        theme.applyStyle(themePreferenceProvider.getTheme(com.zaltario.R.style.Theme_Getir, false), true)
    }

    private fun initNavListener() {
        // The label is formatted into a string, so a destination without a label produces the text
        // "null".
        navListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            updateToolbarTitle("${destination.label}")
        }
    }

    private fun updateToolbarTitle(label: String) {
        // Destinations are matched by their label text against the localized string resource, so a
        // label in the navigation graph must equal that string exactly. The photo screen has no
        // toolbar; every other screen shows its label as the title.
        when (label) {
            getString(R.string.report_damage_take_photo_fragment_label) -> {
                binding.toolbar.setGone()
            }
            else -> {
                binding.toolbar.setVisible()
                binding.toolbar.showLogoOrTitle(title = label)
            }
        }
    }

    fun navigateBack() {
        // Back on the current-damage screen closes the whole activity. On any other screen it
        // moves up one step in the graph.
        if (navController.currentDestination?.label == getString(R.string.report_damage_current_damage_fragment_label)) {
            finish()
        } else {
            navController.navigateUp()
        }
    }

    override fun onPause() {
        // Removing the listener here keeps toolbar updates from happening while the activity is
        // not resumed.
        navController.removeOnDestinationChangedListener(navListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // NavController immediately reports the current destination to a newly added listener, so
        // the toolbar is refreshed on every resume.
        navController.addOnDestinationChangedListener(navListener)
    }
}
