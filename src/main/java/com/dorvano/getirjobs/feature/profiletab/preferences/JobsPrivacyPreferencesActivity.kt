/*
 * Shows three privacy switches (name, picture, resume) filled from the UI model the view model
 * emits, and sends every switch change back to the view model as a full set of three flags.
 * onCreate sets up a back-navigation toolbar, then collects the view model's preference state. A
 * Model state rebinds the switches and an Error state goes to handleError. Each switch's listener
 * reads the other two switches at the moment of the change, so the view model always gets all
 * three values together rather than a single delta.
 */
package com.dorvano.getirjobs.feature.profiletab.preferences

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.common.util.Enums
import com.dorvano.core.ui.customview.GAPermissionSwitch
import com.dorvano.getirjobs.domain.model.preference.JobsPrivacyPreferencesUIModel
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.JobsToolbarHelper
import com.dorvano.databinding.JobsPrivacyPreferencesBinding
import com.dorvano.jobs.base.BaseActivity
import com.dorvano.jobs.base.BaseViewModel
import com.dorvano.jobs.di.component.DaggerJobsPrivacyPreferencesComponent
import com.dorvano.R

class JobsPrivacyPreferencesActivity : BaseActivity() {

    private var _binding: JobsPrivacyPreferencesBinding? = null
    /**
     * Throws a NullPointerException if read before initViewBinding has assigned _binding, which
     * includes setupToolbar and bindModel.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on first access through the factory from getViewModelFactory, and kept across
     * configuration changes by the viewModels delegate.
     */
    private val viewModel: JobsPrivacyPreferencesViewModel by viewModels { getViewModelFactory() }

    /* View Modifications */

    override fun initViewBinding() {
        _binding = JobsPrivacyPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        DaggerJobsPrivacyPreferencesComponent
            .builder()
            .apply { coreComponent(GetirApplication.getInstance().coreComponent) }
            .build()
            .inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /* View Setup */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        initObserver()
    }

    private fun initObserver() {
        // Collection is suspended while the activity is below STARTED and resumes when it is
        // started again, so switches are never rebound while the screen is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.getPreferencesState().collect { state ->
                when (state) {
                    is PreferencesState.Model -> {
                        bindModel(state.model)
                    }
                    is PreferencesState.Error -> {
                        handleError(state.error)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        with(binding) {
            // The toolbar title uses the string resource, and the click callback ignores which
            // view was clicked and always falls through to onBackPressed.
            JobsToolbarHelper.setup(
                context = this@JobsPrivacyPreferencesActivity,
                toolbar = toolbar,
                toolbarType = JobsToolbar.ToolbarType.TitleConfigToolbarType(
                    this::class.java.simpleName,
                    getString(R.string.jobs_profile_tab_confidentiality_agreements),
                    JobsToolbar.ToolbarTypeConfigs(isBack = true, navIcon = R.drawable.ic_arrow_back)
                ),
                onClick = { view -> handleBackClick(view) },
            )
        }
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    /* Bind Data */
    private fun bindModel(privacyPreferencesUIModel: JobsPrivacyPreferencesUIModel?) {
        with(binding) {
            // Resetting first means a null model, or a null field in it, leaves that switch at
            // whatever reset() sets instead of a value left over from an earlier state.
            nameSwitch.reset()
            pictureSwitch.reset()
            resumeSwitch.reset()
            privacyPreferencesUIModel?.nameChecked?.let { nameSwitch.setChecked(it) }
            privacyPreferencesUIModel?.pictureChecked?.let { pictureSwitch.setChecked(it) }
            privacyPreferencesUIModel?.resumeChecked?.let { resumeSwitch.setChecked(it) }

            // Listeners are attached after the initial setChecked calls of this bind, and each one
            // rebuilds the complete triple from live switch state.
            nameSwitch.setOnChangeListener(object : GAPermissionSwitch.OnChangeListener {
                override fun onPermissionChanged(
                    permissionType: Enums.PermissionType,
                    isChecked: Boolean
                ) {
                    viewModel.updatePrivacyPreferences(
                        isNameChecked = isChecked,
                        isPictureChecked = pictureSwitch.isChecked(),
                        isResumeChecked = resumeSwitch.isChecked()
                    )
                }
            })
            // Example: with name on and resume off, turning picture off sends isNameChecked true,
            // isPictureChecked false, isResumeChecked false.
            pictureSwitch.setOnChangeListener(object : GAPermissionSwitch.OnChangeListener {
                override fun onPermissionChanged(
                    permissionType: Enums.PermissionType,
                    isChecked: Boolean
                ) {
                    viewModel.updatePrivacyPreferences(
                        isNameChecked = nameSwitch.isChecked(),
                        isPictureChecked = isChecked,
                        isResumeChecked = resumeSwitch.isChecked()
                    )
                }
            })
            resumeSwitch.setOnChangeListener(object : GAPermissionSwitch.OnChangeListener {
                override fun onPermissionChanged(
                    permissionType: Enums.PermissionType,
                    isChecked: Boolean
                ) {
                    viewModel.updatePrivacyPreferences(
                        isNameChecked = nameSwitch.isChecked(),
                        isPictureChecked = pictureSwitch.isChecked(),
                        isResumeChecked = isChecked
                    )
                }
            })
        }
    }
}
