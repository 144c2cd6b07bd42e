/*
 * Shows a job-seeker profile with a header and six item sections, and lets the user edit or delete
 * items, add and download documents, send feedback, or block and unblock the profile owner.
 * onCreate reads the edit-mode flag and profile id into the view model and starts a load. It then
 * sets up the header and toolbar from that flag and starts three collectors. Loading state toggles
 * the spinner, profile state fills the views or shows per-section errors, and one-off events open
 * editors, action sheets, the file picker or downloads. Every editor returns through one launcher
 * whose OK result sets hasChanges and reloads, and onBackPressed turns hasChanges into RESULT_OK
 * for the caller.
 */
package com.dorvano.getirjobs.feature.profile.details

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.KeyboardUtils
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.databinding.ActivityJobsProfileDetailsBinding
import com.dorvano.getirjobs.domain.model.dialog.JobsActionMoreUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsAbilityUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsCertificateUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsExperienceUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsLanguageUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsSchoolUIModel
import com.dorvano.getirjobs.domain.model.profile.JobsProfileDetailUIModel
import com.dorvano.getirjobs.feature.profile.certificate.JobsAddCertificateActivity
import com.dorvano.getirjobs.feature.profile.edit.JobsEditProfileActivity
import com.dorvano.getirjobs.feature.profile.education.JobsAddEducationActivity
import com.dorvano.getirjobs.feature.profile.foreignlanguage.JobsAddForeignLanguageActivity
import com.dorvano.getirjobs.feature.profile.talent.JobsAddTalentActivity
import com.dorvano.getirjobs.feature.profile.workexperience.JobsAddWorkExperienceActivity
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.initJobsToolbar
import com.dorvano.jobs.base.BaseActivity
import com.dorvano.jobs.base.BaseViewModel
import com.dorvano.jobs.di.component.DaggerJobsComponent
import com.dorvano.jobs.state.LoadState
import com.dorvano.jobs.ui.dialog.ActionMoreDialog
import kotlinx.coroutines.flow.collect

class JobsProfileDetailsActivity : BaseActivity() {

    /**
     * These extra keys are written only by createIntent and read only by readIntentExtras, so the
     * two must stay in step.
     */
    companion object {
        private const val EXTRA_IS_PROFILE_IN_EDIT_MODE = "is_profile_in_edit_mode"
        private const val EXTRA_PROFILE_ID = "profile_id"

        /**
         * The caller picks the mode, which decides the toolbar title, the overflow button and
         * whether sections are editable. For example, createIntent(ctx, true, "42") yields extras
         * is_profile_in_edit_mode=true and profile_id="42".
         */
        fun createIntent(context: Context, isProfileInEditMode: Boolean, profileId: String): Intent {
            return Intent(context, JobsProfileDetailsActivity::class.java)
                .putExtra(EXTRA_IS_PROFILE_IN_EDIT_MODE, isProfileInEditMode)
                .apply { putExtra(EXTRA_PROFILE_ID, profileId) }
        }
    }

    /**
     * Created lazily on first access through viewModelFactory, so that factory has to be in place
     * before anything here touches the view model.
     */
    private val viewModel: JobsProfileDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Holds the sheet shown last so that every action's click handler can dismiss it; each new
     * sheet replaces the reference.
     */
    private var actionSheet: ActionMoreDialog? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. The profile editor and all five item editors share it, so onEditResult
     * treats their results alike.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditResult)

    /**
     * Receives the file chooser result started by pickDocument.
     */
    private val documentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onDocumentPicked)

    /**
     * The intent is not inspected, so any download-complete broadcast received while registered
     * clears the loading flag that DownloadDocument set.
     */
    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.setLoading(false)
        }
    }

    private lateinit var binding: ActivityJobsProfileDetailsBinding

    /**
     * binding is lateinit, so no view may be touched before this has run.
     */
    override fun initBinding() {
        binding = ActivityJobsProfileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Builds the Dagger component on top of the application's core component and injects this
     * activity's fields.
     */
    override fun injectDependencies() {
        val componentBuilder = DaggerJobsComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        componentBuilder.coreComponent(coreComponent)
        componentBuilder.build().inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Order matters here. readIntentExtras sets the edit-mode flag that setupEditButton and
     * setupToolbar both read, and the observers start last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        setupEditButton()
        setupToolbar()
        initObservers()
    }

    /**
     * Unregistered here and registered in onResume, so the receiver is only active while the
     * screen is in the foreground, and each unregister follows a matching register.
     */
    override fun onPause() {
        unregisterReceiver(downloadReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Shows loading on every resume; the loading-state collector hides it once the view model
        // reports LoadedState.
        showLoading()
        registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    /**
     * The caller gets RESULT_OK only if an edit, deletion or refresh happened during this visit;
     * otherwise the default result is left unchanged.
     */
    override fun onBackPressed() {
        if (viewModel.hasChanges) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    /**
     * getBoolean returns false when the key is absent, so a missing flag means view mode. A
     * missing id leaves profileId as it was, and with no extras at all neither setter runs.
     */
    private fun readIntentExtras() {
        intent?.extras?.apply {
            viewModel.setProfileInEditMode(getBoolean(EXTRA_IS_PROFILE_IN_EDIT_MODE))
            getString(EXTRA_PROFILE_ID)?.let { profileId ->
                viewModel.profileId = profileId
            }
        }
        // Placed outside the extras block, so a load is requested even when the intent carries no
        // extras.
        viewModel.loadProfile()
    }

    private fun setupToolbar() {
        // Edit mode uses the detail bar title and passes false for the flag paired with the more
        // icon; view mode uses the profile title and passes true.
        initJobsToolbar(
            binding.toolbar,
            JobsToolbar.ToolbarType.Standard(
                JobsProfileDetailsActivity::class.java.simpleName,
                getString(if (viewModel.isProfileInEditMode()) R.string.jobs_profile_detail_bar_title else R.string.jobs_profile_toolbar_title),
                JobsToolbar.ToolbarTypeConfigs(true,
                    R.drawable.ic_arrow_back,
                    !viewModel.isProfileInEditMode(),
                    R.drawable.ic_jobs_more)
            ),
            { onToolbarBack() },
            { onToolbarMore() }
        )
    }

    /**
     * Goes through onBackPressed rather than finish so that the hasChanges result is still set.
     */
    private fun onToolbarBack() {
        KeyboardUtils.hideKeyboard(this)
        onBackPressed()
    }

    /**
     * The header's edit button opens the profile editor, and the summary follows the edit-mode
     * flag read from the intent.
     */
    private fun setupEditButton() {
        binding.profileHeader.onEditButtonClickListener = this::openProfileEditor
        binding.profileHeader.setSummaryInEditMode(viewModel.isProfileInEditMode())
    }

    /**
     * Shows the overflow list kept in the view model, which buildMoreMenu fills after a load and
     * the block handlers modify.
     */
    private fun onToolbarMore() {
        actionSheet = ActionMoreDialog.newInstance(viewModel.getMoreActions())
        actionSheet?.show(supportFragmentManager, "javaClass")
    }

    private fun openProfileEditor() {
        editLauncher.launch(
            JobsEditProfileActivity.createIntent(
                this,
                viewModel.profileId
            )
        )
    }

    /**
     * A null school opens an empty form, since every field becomes null. The last argument is true
     * only when a start date exists and the end date is null. For example, start set and end null
     * gives true, while both null gives false.
     */
    private fun openSchoolEditor(school: JobsSchoolUIModel?) {
        editLauncher.launch(
            JobsAddEducationActivity.createIntent(
                this,
                school?.id,
                school?.name,
                school?.department,
                school?.startDate,
                school?.endDate,
                school?.startDate != null && school.endDate == null
            )
        )
    }

    /**
     * A null certificate opens a blank form for adding a new one.
     */
    private fun openCertificateEditor(certificate: JobsCertificateUIModel?) {
        editLauncher.launch(
            JobsAddCertificateActivity.createIntent(
                this,
                certificate?.id,
                certificate?.name,
                certificate?.date,
                certificate?.institution
            )
        )
    }

    /**
     * The ongoing flag follows the same rule as schools: it is true only with a start date and no
     * end date.
     */
    private fun openExperienceEditor(experience: JobsExperienceUIModel?) {
        editLauncher.launch(
            JobsAddWorkExperienceActivity.createIntent(
                this,
                experience?.id,
                experience?.position,
                experience?.startDate,
                experience?.endDate,
                experience?.establishment,
                experience?.startDate != null && experience.endDate == null
            )
        )
    }

    /**
     * Only the level's id is passed; a null language or null level sends null.
     */
    private fun openLanguageEditor(language: JobsLanguageUIModel?) {
        editLauncher.launch(
            JobsAddForeignLanguageActivity.createIntent(
                this,
                language?.id,
                language?.level?.id,
                language?.name
            )
        )
    }

    /**
     * Only the experience period's id is passed; a null ability sends nulls.
     */
    private fun openAbilityEditor(ability: JobsAbilityUIModel?) {
        editLauncher.launch(
            JobsAddTalentActivity.createIntent(
                this,
                ability?.id,
                ability?.experiencePeriod?.id,
                ability?.name
            )
        )
    }

    /**
     * Stores the new sheet so the chosen action can dismiss it after running.
     */
    private fun showActionSheet(items: ArrayList<JobsActionMoreUIModel>) {
        actionSheet = ActionMoreDialog.newInstance(items)
        actionSheet?.show(supportFragmentManager, "javaClass")
    }

    /**
     * An OK result from any editor marks changes for onBackPressed and reloads the profile; any
     * other result code changes nothing.
     */
    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.hasChanges = true
            viewModel.loadProfile()
        }
    }

    /**
     * Runs the given handler first and then dismisses whichever sheet is stored at that moment.
     */
    private fun buildDeleteAction(onClick: () -> Unit) = JobsActionMoreUIModel(
        R.drawable.ic_jobs_delete,
        getString(R.string.jobs_profile_detail_more_action_delete)
    ) {
        onClick()
        actionSheet?.dismiss()
    }

    /**
     * Same pattern as buildDeleteAction, but with the edit icon and label.
     */
    private fun buildEditAction(onClick: () -> Unit) = JobsActionMoreUIModel(
        R.drawable.ic_jobs_edit,
        getString(R.string.jobs_profile_detail_more_action_edit)
    ) {
        onClick()
        actionSheet?.dismiss()
    }

    private fun setupAdapter() {
        // The document adapter is only attached when the document section is not empty.
        if (!binding.documentSection.isEmpty) binding.documentSection.setDocumentAdapter(viewModel.buildDocumentAdapter(this))
    }

    private fun initObservers() {
        // Each collector runs only while the activity is at least STARTED, and the three flows are
        // collected independently.
        lifecycleScope.launchWhenStarted {
            viewModel.loadingState().collect {
                // Every state other than LoadedState shows the loading indicator.
                if (it is LoadState.LoadedState)
                    hideLoading()
                else
                    showLoading()
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.profileState().collect {
                when (it) {
                    is ProfileState.Loaded -> {
                        // A null profile skips binding, but the overflow items are still built.
                        it.profile?.let { profile -> bindProfile(profile) }
                        buildMoreMenu()
                    }
                    is ProfileState.ExperienceError -> binding.experienceSection.setErrorMessage(it.message)
                    is ProfileState.SchoolError -> binding.educationSection.setErrorMessage(it.message)
                    is ProfileState.LanguageError -> binding.languageSection.setErrorMessage(it.message)
                    is ProfileState.CertificateError -> binding.certificateSection.setErrorMessage(it.message)
                    is ProfileState.AbilityError -> {
                        binding.documentSection.setErrorMessage(it.message)
                        setupAdapter()
                    }
                    is ProfileState.ProfileLoading -> binding.abilitySection.setErrorMessage(it.message)
                    is ProfileState.Error -> showError(it.message)
                    is ProfileState.Refresh -> {
                        // A Refresh is handled like a saved edit: it marks changes and reloads.
                        viewModel.hasChanges = true
                        viewModel.loadProfile()
                    }
                    else -> Unit
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.profileEvents().collect {
                when (it) {
                    is ProfileEvent.EditEducation -> openSchoolEditor(it.model)
                    is ProfileEvent.EditLanguage -> openLanguageEditor(it.model)
                    is ProfileEvent.EditCertificate -> openCertificateEditor(it.model)
                    is ProfileEvent.EditExperience -> openExperienceEditor(it.model)
                    is ProfileEvent.EditAbility -> openAbilityEditor(it.model)
                    is ProfileEvent.PickDocument -> pickDocument()
                    is ProfileEvent.OpenMore -> showBlockUserMenu()
                    is ProfileEvent.CertificateActions -> showActionSheet(arrayListOf<JobsActionMoreUIModel>().apply {
                        // Each item-actions event builds a fresh sheet whose lambdas capture the
                        // model carried by that event, so edit and delete act on the tapped item.
                        add(buildEditAction { openCertificateEditor(it.model) })
                        add(buildDeleteAction { viewModel.deleteCertificate(it.model) })
                    })
                    is ProfileEvent.EducationActions -> showActionSheet(arrayListOf<JobsActionMoreUIModel>().apply {
                        add(buildEditAction { openSchoolEditor(it.model) })
                        add(buildDeleteAction { viewModel.deleteSchool(it.model) })
                    })
                    is ProfileEvent.ExperienceActions -> showActionSheet(arrayListOf<JobsActionMoreUIModel>().apply {
                        add(buildEditAction { openExperienceEditor(it.model) })
                        add(buildDeleteAction { viewModel.deleteExperience(it.model) })
                    })
                    is ProfileEvent.LanguageActions -> showActionSheet(arrayListOf<JobsActionMoreUIModel>().apply {
                        add(buildEditAction { openLanguageEditor(it.model) })
                        add(buildDeleteAction { viewModel.deleteLanguage(it.model) })
                    })
                    is ProfileEvent.DocumentActions -> showActionSheet(arrayListOf<JobsActionMoreUIModel>().apply {
                        // Documents only offer delete, never edit.
                        add(buildDeleteAction { viewModel.deleteDocument(it.model) })
                    })
                    is ProfileEvent.AbilityActions -> showActionSheet(arrayListOf<JobsActionMoreUIModel>().apply {
                        add(buildEditAction { openAbilityEditor(it.model) })
                        add(buildDeleteAction { viewModel.deleteAbility(it.model) })
                    })
                    is ProfileEvent.BlockUser -> buildUnblockUserMenu()
                    is ProfileEvent.Error -> showError(it.message)
                    is ProfileEvent.DownloadDocument -> {
                        // Loading is turned on before the download starts; downloadReceiver turns
                        // it off when the system reports a completed download.
                        viewModel.setLoading(true)
                        viewModel.downloadDocument(
                            this@JobsProfileDetailsActivity,
                            it.document?.fileName,
                            it.document?.documentURL
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Fills the header fields, then the summary, then each section's item. Last, every section
     * takes the edit-mode flag from the intent.
     */
    private fun bindProfile(profile: JobsProfileDetailUIModel) {
        binding.profileHeader.setImageUrl(profile.photoURL)
        binding.profileHeader.setName(profile.fullName)
        binding.profileHeader.setLocationEducation(profile.cityEducationText)
        binding.profileHeader.setEmail(profile.email)
        binding.profileHeader.setPhone(profile.gsm)

        binding.profileHeader.setSummaryData(viewModel.buildSummary(this, profile))

        binding.experienceSection.setItem(viewModel.buildSchoolItem(this, profile))
        binding.educationSection.setItem(viewModel.buildCertificateItem(this, profile))
        binding.languageSection.setItem(viewModel.buildExperienceItem(this, profile))
        binding.certificateSection.setItem(viewModel.buildDocumentItem(this, profile))
        binding.abilitySection.setItem(viewModel.buildAbilityItem(this, profile))
        binding.documentSection.setItem(viewModel.buildProfileItem(this, profile))


        binding.experienceSection.isEditMode = viewModel.isProfileInEditMode()
        binding.educationSection.isEditMode = viewModel.isProfileInEditMode()
        binding.languageSection.isEditMode = viewModel.isProfileInEditMode()
        binding.certificateSection.isEditMode = viewModel.isProfileInEditMode()
        binding.abilitySection.isEditMode = viewModel.isProfileInEditMode()
        binding.documentSection.isEditMode = viewModel.isProfileInEditMode()
    }

    private fun buildMoreMenu() {
        // Appends a feedback item and then a single block or unblock item. The block or unblock
        // item must stay last because buildUnblockUserMenu and showBlockUserMenu replace the last
        // element.
        viewModel.getMoreActions().add(
            JobsActionMoreUIModel(
                R.drawable.ic_flag_purple,
                getString(R.string.jobs_detail_action_more_feedback)
            ) {
                startActivity(Intent(this, GAWebViewActivity::class.java).apply {
                    // The web view receives the feedback URL under the "url" extra.
                    putExtra("url", viewModel.getFeedbackUrl())
                })
                actionSheet?.dismiss()
            }
        )

        // A null isBlocked is treated as not blocked, so the block item is added.
        if (viewModel.isBlocked() == true) {
            viewModel.getMoreActions().add(
                JobsActionMoreUIModel(
                    R.drawable.ic_clipboard_list_purple,
                    getString(R.string.jobs_detail_action_more_unblock_user)
                ) {
                    viewModel.unblockUser()
                    actionSheet?.dismiss()
                }
            )
        } else {
            viewModel.getMoreActions().add(
                JobsActionMoreUIModel(
                    R.drawable.ic_clipboard_list_purple,
                    getString(R.string.jobs_detail_action_more_block_user)
                ) {
                    viewModel.blockUser()
                    actionSheet?.dismiss()
                }
            )
        }
    }

    // Replaces the last (block) action with the unblock action
    private fun buildUnblockUserMenu() {
        // This relies on buildMoreMenu having already put the block item at the end of the list.
        viewModel.getMoreActions().removeLast()
        viewModel.getMoreActions().add(
            JobsActionMoreUIModel(
                R.drawable.ic_clipboard_list_purple,
                getString(R.string.jobs_detail_action_more_unblock_user)
            ) {
                viewModel.unblockUser()
                actionSheet?.dismiss()
            }
        )
    }

    // Replaces the last (unblock) action with the block action
    private fun showBlockUserMenu() {
        // This relies on the unblock item being the last element, as buildUnblockUserMenu or
        // buildMoreMenu left it.
        viewModel.getMoreActions().removeLast()
        viewModel.getMoreActions().add(
            JobsActionMoreUIModel(
                R.drawable.ic_clipboard_list_purple,
                getString(R.string.jobs_detail_action_more_block_user)
            ) {
                viewModel.blockUser()
                actionSheet?.dismiss()
            }
        )
    }

    private fun pickDocument() {
        // Opens the system content picker. CATEGORY_OPENABLE limits results to openable URIs, and
        // EXTRA_MIME_TYPES narrows them to PDF and Word documents.
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.type = "file/*"
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
        chooseFile.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        documentLauncher.launch(chooseFile)
    }

    /**
     * A cancelled pick or a result with no URI does nothing. Otherwise the view model resolves a
     * file name from the URI and uploads under that name.
     */
    private fun onDocumentPicked(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                val fileName = viewModel.getFileName(uri)
                viewModel.uploadDocument(fileName)
            }
        }
    }
}
