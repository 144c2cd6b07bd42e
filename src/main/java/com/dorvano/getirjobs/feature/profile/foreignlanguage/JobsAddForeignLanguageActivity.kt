/*
 * Screen for adding or editing one foreign-language entry, with a name text field, a level chosen
 * from a single-choice dialog, and save and delete actions. Intent extras seed the view model
 * first, then three view model flows drive the loading indicator, the level list and the save
 * button's state. Loaded levels fill languageItems, which the dialog reads and this activity
 * updates in place on each choice. The toolbar back icon, Back and Close events and the system
 * back all go through onBackPressed, which reports RESULT_OK when the view model marks the result
 * as changed.
 */
package com.dorvano.getirjobs.feature.profile.foreignlanguage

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
import com.dorvano.core.common.extensions.isNullOrValid
import com.dorvano.databinding.ActivityJobsAddForeignLanguageBinding
import com.dorvano.getirjobs.domain.model.dialog.JobsSelectionUIModel
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.setupToolbar
import com.dorvano.jobs.base.BaseActivity
import com.dorvano.jobs.base.BaseViewModel
import com.dorvano.jobs.di.component.foreignlanguage.DaggerJobsAddForeignLanguageComponent
import com.dorvano.jobs.state.LoadState
import com.dorvano.jobs.ui.dialog.JobsSingleChoiceDialog
import com.dorvano.jobs.ui.dialog.listener.SingleChoiceListener
import kotlinx.coroutines.flow.collect

class JobsAddForeignLanguageActivity : BaseActivity() {
    /**
     * Set in initViewBinding; reading binding before that throws because of the non-null
     * assertion.
     */
    private var _binding: ActivityJobsAddForeignLanguageBinding? = null
    private val binding: ActivityJobsAddForeignLanguageBinding
        get() = _binding!!

    /**
     * Options shown by the level dialog, appended on each LevelsLoaded event and re-flagged in
     * place when the user picks a level.
     */
    private val languageItems = arrayListOf<JobsSelectionUIModel>()

    private val viewModel: JobsAddForeignLanguageViewModel by viewModels { createViewModelFactory() }

    override val baseViewModel: BaseViewModel?
        get() = viewModel

    /**
     * Builds the screen's component on top of the application's core component and injects this
     * activity.
     */
    override fun injectDependencies() {
        DaggerJobsAddForeignLanguageComponent.builder()
                .apply { coreComponent(GetirApplication.getInstance().coreComponent) }
                .build()
                .inject(this)
    }

    override fun initViewBinding() {
        _binding = ActivityJobsAddForeignLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Extras are read before the flows are collected, so the view model already holds the passed
     * id, level and name when the first LevelsLoaded event is handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        initToolbar()
        initObserver()
        initListeners()
    }

    private fun readIntentExtras() {
        val bundle = intent.extras
        if (bundle != null) {
            // A missing language id is stored as -1.
            viewModel.languageId = bundle.getInt(LANGUAGE_ID_KEY, -1)
            // The -1 default counts as absent, so languageLevelId is only assigned when a level
            // was passed in.
            bundle.getInt(LANGUAGE_LEVEL_KEY, -1).takeIf { it != -1 }?.let {
                viewModel.languageLevelId = it
            }
            // The text watcher is attached later in initListeners, so this setText does not fire
            // it; the view model's languageName is therefore assigned directly here.
            bundle.getString(LANGUAGE_NAME_KEY)?.let {
                viewModel.languageName = it
                binding.editTextLanguageName.setText(it)
            }
        }
    }

    private fun initObserver() {
        // launchWhenStarted suspends collection while the activity is below the started state and
        // resumes it afterwards.
        lifecycleScope.launchWhenStarted {
            viewModel.resultState.collect { state ->
                when (state) {
                    is LoadState.LoadedState -> hideLoading()
                    is LoadState.Loading -> showLoading()
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.languageLevels.collect { event ->
                when (event) {
                    is LanguageLevelsEvent.Back, is LanguageLevelsEvent.Close -> onBackPressed()
                    is LanguageLevelsEvent.Error -> showError(event.error)
                    is LanguageLevelsEvent.LevelsLoaded -> {
                        // Preselects the passed level; for example, languageLevelId 3 and a loaded
                        // level with id 3 put that level's name into the selection view.
                        if (viewModel.languageLevelId != null) {
                            val selectedLangLevel =
                                    event.levels?.list?.find { it.id == viewModel.languageLevelId }?.name
                            if (selectedLangLevel.isNullOrValid()) binding.selectionLanguageLevel.setText(selectedLangLevel)
                        }
                        event.levels?.list?.forEach {
                            // Levels lacking an id or a name are skipped and never offered in the
                            // dialog.
                            val id = it.id ?: return@forEach
                            val name = it.name ?: return@forEach
                            languageItems.add(JobsSelectionUIModel(
                                    id,
                                    name,
                                    id == viewModel.languageLevelId
                            ))
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // The button is made both disabled and unclickable, so taps are ignored while saving
            // is not allowed.
            viewModel.saveEnabled.collect { isEnabled ->
                binding.buttonSave.let {
                    it.isEnabled = isEnabled
                    it.isClickable = isEnabled
                }
            }
        }
    }

    private fun initToolbar() {
        setupToolbar(
                binding.toolbar,
                type = JobsToolbar.ToolbarType.TitleConfigToolbarType(
                        this::class.java.simpleName,
                        getString(R.string.jobs_profile_detail_add_language),
                        JobsToolbar.ToolbarTypeConfigs(
                                leftIconVisibility = true,
                                leftIcon = R.drawable.ic_arrow_back,
                                rightIconVisibility = true,
                                rightIcon = R.drawable.ic_toolbar_delete
                        )
                ),
                onLeftIconClicked = {
                    onBackPressed()
                },
                onRightIconClicked = {
                    viewModel.onDeleteClick()
                }
        )
    }

    private fun initListeners() {
        binding.let {
            it.buttonSave.setOnClickListener { viewModel.onSaveClick() }
            it.selectionLanguageLevel.setOnClickListener { showLevelDialog() }
            // Each edit copies the field's full text into the view model.
            it.editTextLanguageName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.languageName = editable.toString()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        }
    }

    private fun showLevelDialog() {
        JobsSingleChoiceDialog.build(
                list = languageItems,
                title = getString(R.string.jobs_profile_detail_level),
                doneButtonText = getString(R.string.jobs_single_choice_choose),
                listener = object : SingleChoiceListener {
                    // Shows the chosen text, stores its id, then clears every flag and sets only
                    // the matching item, so the dialog reopens with this level marked.
                    override fun onItemSelected(item: JobsSelectionUIModel) {
                        binding.selectionLanguageLevel.setText(item.itemText)
                        viewModel.languageLevelId = item.itemId
                        languageItems.forEach { it.isSelected = false }
                        languageItems.find {
                            it.itemId == item.itemId
                        }?.isSelected = true
                    }
                }
        ).show(
                supportFragmentManager,
                "javaClass"
        )
    }

    /**
     * The result is set before super.onBackPressed finishes the activity; without a change the
     * caller gets Android's default RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (viewModel.isResultChanged) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    companion object {
        private const val LANGUAGE_ID_KEY = "language_id"
        private const val LANGUAGE_LEVEL_KEY = "language_level"
        private const val LANGUAGE_NAME_KEY = "language_name"
        /**
         * Each extra is put only when non-null, so a missing id or level reads back as -1 and a
         * missing name leaves the text field empty.
         */
        fun newIntent(
                context: Context,
                languageId: Int? = null,
                languageLevelId: Int? = null,
                languageName: String? = null
        ): Intent =
                Intent(context, JobsAddForeignLanguageActivity::class.java).apply {
                    languageId?.let { putExtra(LANGUAGE_ID_KEY, it) }
                    languageLevelId?.let { putExtra(LANGUAGE_LEVEL_KEY, it) }
                    languageName?.let { putExtra(LANGUAGE_NAME_KEY, it) }
                }
    }
}
