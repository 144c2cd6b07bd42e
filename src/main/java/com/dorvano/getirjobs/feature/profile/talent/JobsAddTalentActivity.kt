/*
 * Screen for entering or editing one ability: it reads the ability's id, level and name from
 * launch extras, hands them to the view model, then mirrors view-model flows (loading state,
 * one-shot events, save-button enablement) into the UI. Period options arrive through a
 * PeriodsLoaded event and are kept in selectionItems, which the duration picker both shows and
 * updates, while the chosen period id is sent to the view model as the ability level. Text edits,
 * save, delete and back go to the view model, and onBackPressed reports RESULT_OK only when the
 * view model says the ability changed.
 */
package com.dorvano.getirjobs.feature.profile.talent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.validation.CampaignIdValidator
import com.dorvano.databinding.JobsAddTalentBinding
import com.dorvano.getirjobs.domain.model.dialog.JobsSelectionUIModel
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.JobsToolbarHelper
import com.dorvano.jobscore.base.BaseActivity
import com.dorvano.jobscore.base.BaseViewModel
import com.dorvano.jobscore.di.talent.DaggerJobsAddTalentComponent
import com.dorvano.jobscore.state.LoadState
import com.dorvano.jobscore.ui.dialog.JobsSingleChoiceDialog
import com.dorvano.jobscore.ui.dialog.listener.SingleChoiceListener
import kotlinx.coroutines.flow.collect

class JobsAddTalentActivity : BaseActivity() {

    companion object {
        const val KEY_ABILITY_ID = "ability_id"
        const val KEY_ABILITY_NAME = "ability_name"
        const val KEY_ABILITY_LEVEL = "ability_level"
        const val NO_ID = -1

        /**
         * Only non-null arguments become extras, so readExtras can tell an absent level from a
         * given one by the NO_ID default; passing all three as null leaves the intent with no
         * extras bundle, and readExtras then sets nothing.
         */
        fun newIntent(context: Context,
                      abilityId: Int?,
                      abilityLevel: Int?,
                      abilityName: String?): Intent {
            return Intent(context, JobsAddTalentActivity::class.java).apply {
                abilityId?.let {
                    this.putExtra(KEY_ABILITY_ID, it)
                }
                abilityLevel?.let {
                    this.putExtra(KEY_ABILITY_LEVEL, it)
                }
                abilityName?.let {
                    this.putExtra(KEY_ABILITY_NAME, it)
                }
            }
        }
    }

    private lateinit var binding: JobsAddTalentBinding
    private val viewModel: JobsAddTalentViewModel by viewModels { viewModelFactory }
    /**
     * Filled from PeriodsLoaded events and changed in place when a choice is made, so the selected
     * flag carries over to the next time the picker opens.
     */
    private val selectionItems = ArrayList<JobsSelectionUIModel>()

    private fun readExtras() {
        intent.extras?.let {
            // The id is forwarded even when it is absent, in which case the view model receives
            // NO_ID (-1).
            val abilityId = it.getInt(KEY_ABILITY_ID, NO_ID)
            viewModel.setAbilityId(abilityId)

            val abilityLevel = it.getInt(KEY_ABILITY_LEVEL, NO_ID)
            // The level is forwarded only when it is present. For example, newIntent(ctx, 7, null,
            // "Kotlin") sets id 7 and the name but leaves the view model's level untouched.
            if (abilityLevel!=NO_ID) {
                viewModel.setAbilityLevel(abilityLevel)
            }
            it.getString(KEY_ABILITY_NAME)?.let { abilityName ->
                viewModel.setAbilityName(abilityName)
                // The TextWatcher is attached later, in initListeners, so this setText does not
                // reach it. That is why the name is pushed to the view model explicitly on the
                // line above. It also means binding must already be inflated when readExtras runs.
                binding.abilityInput.setText(abilityName)
            }
        }
    }

    private fun initObserver() {
        // Each collector runs only while the activity is at least started and suspends otherwise.
        lifecycleScope.launchWhenStarted {
            viewModel.loadState.collect { state ->
                when (state) {
                    is LoadState.LoadingState -> showLoading()
                    is LoadState.LoadedState -> hideLoading()
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event ->
                when (event) {
                    is JobsAddTalentUIEvent.Close,
                    is JobsAddTalentUIEvent.Back -> onBackPressed()
                    is JobsAddTalentUIEvent.ShowMessage -> showMessage(event.message)
                    is JobsAddTalentUIEvent.PeriodsLoaded -> {
                        // The stored period id and each period's id are both converted with
                        // toInt() before they are compared.
                        val periodId = viewModel.selectedPeriodId?.toInt()

                        // Show the name of the already selected period, if any
                        periodId?.let { id ->
                            val name = event.periods?.list?.firstOrNull { it.id?.toInt() == id }
                                    ?.name
                            // The field is filled only when a matching period exists and its name
                            // passes CampaignIdValidator; otherwise it keeps its current text.
                            if (CampaignIdValidator.isValid(name)) {
                                binding.durationView.setText(name)
                            }
                        }

                        // Periods missing an id or a name are skipped, and the rest are appended.
                        // The one whose id equals periodId is marked selected: periodId 2 with ids
                        // 1, 2, 3 yields selected flags false, true, false.
                        event.periods?.list?.forEach {
                            val id = it.id ?: return@forEach
                            val text = it.name ?: return@forEach

                            selectionItems.add(JobsSelectionUIModel(id.toInt(), text, id.toInt() == periodId))
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.isSaveEnabled.collect {
                binding.saveButton.apply {
                    // Both flags follow the same value, so a disabled button neither looks active
                    // nor reacts to taps.
                    isEnabled = it
                    isClickable = it
                }
            }
        }
    }

    private fun setupToolbar() {
        // The back handler goes through onBackPressed, so leaving via the toolbar sets the result
        // the same way as the Close and Back events.
        JobsToolbarHelper.setupToolbar(
            this,
            binding.toolbar,
            JobsToolbar.ToolbarType.TitleConfigToolbarType(JobsAddTalentActivity::class.java.simpleName,
                    getString(R.string.jobs_profile_detail_add_ability_and_skills),
                    JobsToolbar.ToolbarTypeConfigs(isLeftVisible = true,
                            iconLeftId = R.drawable.ic_arrow_back,
                            isRightVisible = true,
                            iconRightId = R.drawable.ic_toolbar_delete
                    )
            ),
            { onBackPressed() },
            { viewModel.delete() },
        )
    }

    private fun initListeners() {
        binding.apply {
            saveButton.setOnClickListener { viewModel.save() }

            durationView.setOnClickListener { showDurationPicker() }

            abilityInput.addTextChangedListener(object : TextWatcher {
                // Every edit, including clearing the field, sends the full current text to the
                // view model.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setAbilityName(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {
                }

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {
                }
            })
        }
    }

    private fun showDurationPicker() {
        val dialog = JobsSingleChoiceDialog.newInstance(
                items = selectionItems,
                title = getString(R.string.jobs_profile_detail_duration),
                positiveButtonText = getString(R.string.jobs_single_choice_choose),
                singleChoiceListener = object : SingleChoiceListener {
                    // The picked period's id is stored as the ability level. Then all flags are
                    // cleared and only the first item with that id is marked, so reopening the
                    // dialog preselects it.
                    override fun onChoiceSelected(item: JobsSelectionUIModel) {
                        binding.durationView.setText(item.itemText)
                        viewModel.setAbilityLevel(item.itemId)

                        selectionItems.forEach { it.selected = false }
                        selectionItems.firstOrNull { it.itemId == item.itemId }?.selected = true
                    }
                }
        )
        dialog.show(supportFragmentManager, "javaClass")
    }

    override fun initBinding() {
        binding = JobsAddTalentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        DaggerJobsAddTalentComponent
                .builder()
                .apply { coreComponent(GetirApplication.getInstance().coreComponent) }
                .build()
                .inject(this)
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Close and Back events also end here, so these exit paths share one result rule. Without a
     * change, setResult is not called at all.
     */
    override fun onBackPressed() {
        if(viewModel.isAbilityChanged()) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * readExtras runs before initListeners so that prefilled text does not go through the watcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readExtras()
        setupToolbar()
        initObserver()
        initListeners()
    }

}
