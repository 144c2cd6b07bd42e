/*
 * Shows the user's taxi profile preferences as a list and forwards edits back to the view model.
 * In onCreate it calls the view model's getPreferences and openPreferencesScreen, sets up the
 * toolbar, then starts two collectors. The collector on state handles the first load. The
 * collector on updateState handles later results and also calls
 * TaxiHomeFragment.requestRefresh(true). Both collectors map Loading and Idle to the loading
 * indicator and pass each promptModel to onHandlePrompt.
 */
package com.dorvano.getirtaxi.feature.profiletab.preferences

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.ActivityTaxiProfilePreferencesBinding
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.response.ProfilePreferencesResponse
import com.dorvano.getirtaxi.feature.home.TaxiHomeFragment
import com.dorvano.getirtaxi.ui.dialog.TaximeterInfoBottomSheetDialog
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxiProfilePreferencesActivity : Hilt_TaxiProfilePreferencesActivity() {

    /**
     * Assigned in setupContent; setupToolbar and showPreferences read it, so any access before
     * setupContent runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTaxiProfilePreferencesBinding
    val viewModel: TaxiProfilePreferencesViewModel by viewModels()

    override fun setupContent() {
        binding = ActivityTaxiProfilePreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getPreferences()
        viewModel.openPreferencesScreen()
        setupToolbar()
        initObserver()
    }

    fun initObserver() {
        // This collector never triggers a home refresh: DataLoaded shows its prompt and then
        // rebuilds the list, while Failure and DataUpdated only show the prompt.
        lifecycleScope.launchWhenCreated {
            viewModel.state.collect { event ->
                when (event) {
                    is TaxiProfilePreferencesEvent.Loading -> showLoading()
                    is TaxiProfilePreferencesEvent.Idle -> hideLoading()
                    is TaxiProfilePreferencesEvent.DataLoaded -> {
                        onHandlePrompt(event.promptModel)
                        showPreferences(event.data)
                    }
                    is TaxiProfilePreferencesEvent.Failure -> onHandlePrompt(event.promptModel)
                    is TaxiProfilePreferencesEvent.DataUpdated -> onHandlePrompt(event.promptModel)
                }
            }
        }

        // The handler prints any exception thrown while collecting updateState instead of passing
        // it to the thread's default handler.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.updateState.collect { event ->
                    when (event) {
                        is TaxiProfilePreferencesEvent.Loading -> showLoading()
                        is TaxiProfilePreferencesEvent.Idle -> hideLoading()
                        is TaxiProfilePreferencesEvent.DataLoaded -> {
                            onHandlePrompt(event.promptModel)
                            showPreferences(event.data)
                            // On top of what the first collector does, successful results here
                            // also ask the home fragment to refresh.
                            TaxiHomeFragment.requestRefresh(true)
                        }
                        is TaxiProfilePreferencesEvent.Failure -> onHandlePrompt(event.promptModel)
                        is TaxiProfilePreferencesEvent.DataUpdated -> {
                            onHandlePrompt(event.promptModel)
                            TaxiHomeFragment.requestRefresh(true)
                        }
                    }
                }
            }
        }
    }

    fun showTaximeterDialog(dialogContent: DialogContent) {
        TaximeterInfoBottomSheetDialog.newInstance(
            dialogContent,
            R.drawable.ic_taximeter
        ).show(supportFragmentManager, "taxi_dialog_tag")
    }

    /**
     * A null response is ignored and the current list stays as it is. Otherwise a new adapter
     * receives the groups, with row callbacks wired to showTaximeterDialog and
     * viewModel.updatePreferences.
     */
    fun showPreferences(preferencesDetail: ProfilePreferencesResponse?) {
        preferencesDetail?.let { data ->
            val adapter = TaxiPreferencesAdapter(
                data.groups,
                ::showTaximeterDialog,
                viewModel::updatePreferences
            )
            with(binding.preferencesRV) {
                // A fresh vertical layout manager and adapter replace the previous ones on every
                // DataLoaded event.
                layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
            }
        }
    }

    private fun setupToolbar() {
        // The navigation icon is shown, and tapping it calls onBackPressed.
        this.setupToolbar(
            binding.toolbar, ConfigBuilder()
                .setTitle(getString(R.string.gt_preferences_toolbar_title))
                .setDisplayNavIcon(true)
                .setNavButtonListener { onBackPressed() }
        )
    }
}
