/*
 * Hosts the address list screen in a Compose view inside a view-binding layout, rendering the view
 * model's UI state and sending user events back to it. onCreate starts two lifecycle-bound
 * collectors. One reacts to each UI state; the other turns navigation events into finishing, a
 * local broadcast, opening the address editor, restarting from the splash screen, or saving a
 * flag. The base context is wrapped with the app's locale before the activity is created.
 */
package com.dorvano.core.feature.addresslist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.addresslist.event.AddressListNavEvent
import com.dorvano.core.feature.splash.SplashActivity
import com.dorvano.core.providers.languageapi.LangContextWrapper
import com.dorvano.core.providers.languageapi.getLanguageHelper
import com.dorvano.core.providers.persistenceapi.getKeyValueDataStore
import com.dorvano.databinding.ActivityAddresslistcomposeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressListComposeActivity : Hilt_AddressListComposeActivity() {

    private lateinit var binding: ActivityAddresslistcomposeBinding
    /**
     * viewModels() resolves lazily, so the viewModel getter creates or fetches the instance only
     * on its first access.
     */
    private val viewModelLazy: Lazy<AddressListViewModel> = viewModels()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AddressListComposeActivity::class.java)
            context.startActivity(intent)
        }
    }

    val viewModel: AddressListViewModel get() = viewModelLazy.value
    override fun getViewModel(): CoreBaseViewModel = viewModel

    override fun initViews() {
        binding = ActivityAddresslistcomposeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The state is collected as Compose state, so each new uiState value recomposes the
        // screen, and every UI event goes straight to viewModel.onEvent.
        binding.composeView.setContent {
            val state by viewModel.uiState.collectAsState()
            AtlasTheme(false) {
                AddressListScreen(
                    state = state,
                    onEvent = viewModel::onEvent
                )
            }
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Both collectors are cancelled when the activity drops below STARTED and relaunched
            // when it returns to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels a handler that is still running when a newer state
                    // arrives; a loading state calls setupObservers and any other state calls
                    // setupViews.
                    viewModel.uiState.collectLatest { state ->
                        if (state.loading) {
                            setupObservers()
                        } else {
                            setupViews()
                        }
                    }
                }
                launch {
                    viewModel.navEvents.collectLatest { event ->
                        when (event) {
                            AddressListNavEvent.Back -> finish()
                            is AddressListNavEvent.AddressChanged -> {
                                // The broadcast is sent before finish, so local receivers get the
                                // destination address change with shouldHandle set to true while
                                // this screen closes.
                                val intent = Intent("destinationAddressChanged")
                                intent.putExtra("shouldHandle", true)
                                LocalBroadcastManager.getInstance(this@AddressListComposeActivity)
                                    .sendBroadcast(intent)
                                finish()
                            }
                            AddressListNavEvent.AddAddress -> {
                                startActivity(viewModel.createAddressIntent(this@AddressListComposeActivity))
                            }

                            // Adding and editing launch the same intent; whatever tells them apart
                            // is built by the view model.
                            AddressListNavEvent.EditAddress -> {
                                startActivity(viewModel.createAddressIntent(this@AddressListComposeActivity))
                            }

                            AddressListNavEvent.RestartApp -> {
                                restartApp()
                            }

                            AddressListNavEvent.CheckAnyAddressLeft -> saveIsPublic()
                        }
                    }
                }
            }
        }
    }

    fun restartApp() {
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the current task, so the splash activity
        // becomes its only activity and this screen is dropped without calling finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * The locale wrapping happens before super.attachBaseContext, so this activity's resources
     * resolve in the app's chosen language.
     */
    override fun attachBaseContext(newBase: Context) {
        val getirApp = GetirApplicationTemp.getInstance()
        super.attachBaseContext(
            LangContextWrapper.wrapContext(
                newBase,
                getirApp.languageHelper.locale
            )
        )
    }

    fun saveIsPublic() {
        // Runs on the CheckAnyAddressLeft event and stores the view model's isAddressSetupNeeded
        // value under the "is_public" key.
        val now = viewModel.isAddressSetupNeeded
        getKeyValueDataStore(application).putBoolean("is_public", now)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors start after super.onCreate, so lifecycleScope and the view model are tied to
        // this activity instance.
        initObservers()
    }
}
