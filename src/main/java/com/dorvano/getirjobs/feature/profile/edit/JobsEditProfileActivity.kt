/*
 * Runs the profile edit screen. The profile from the launch intent is handed to
 * JobsEditProfileViewModel, and the form is filled when the view model emits ProfileLoaded. Each
 * bottom-sheet pick writes its label to a spinner and passes its id to the view model, which holds
 * the edit state; saving adds only the typed full name. The photo path runs from the storage
 * permission request to the source sheet, then to the camera or gallery launcher, then to
 * showProfileImage. Two collectors started in onCreate drive the loading overlay and react to
 * save, load, photo, gender and error states.
 */
package com.dorvano.getirjobs.feature.profile.edit

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.core.permission.LocationPermissions
import com.dorvano.databinding.ActivityJobsEditProfileBinding
import com.dorvano.getirjobs.domain.model.dialog.JobsActionMoreUIModel
import com.dorvano.getirjobs.domain.model.dialog.JobsSelectionUIModel
import com.dorvano.getirjobs.domain.model.profile.JobsProfileDetailUIModel
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.initToolbar
import com.dorvano.jobscore.base.JobsBaseActivity
import com.dorvano.jobscore.base.JobsBaseViewModel
import com.dorvano.jobscore.di.component.profile.DaggerJobsEditProfileComponent
import com.dorvano.jobscore.state.JobsLoadingState
import com.dorvano.jobscore.ui.dialog.JobsActionMoreBottomSheet
import com.dorvano.jobscore.ui.dialog.JobsMultiSelectionBottomSheet
import com.dorvano.jobscore.ui.dialog.JobsSingleSelectionBottomSheet
import com.dorvano.jobscore.ui.dialog.listener.OnMultiSelectionListener
import com.dorvano.jobscore.ui.dialog.listener.OnSingleSelectionListener
import kotlinx.coroutines.flow.collect
import uikit.common.extensions.loadImageUri
import uikit.common.extensions.loadImageUrl
import com.zaltario.extensions.setGone
import uikit.common.extensions.setOnSingleClickListener
import uikit.common.extensions.setVisible
import uikit.common.image.options.ImageOptionsBuilder

class JobsEditProfileActivity : JobsBaseActivity() {
    companion object {
        /**
         * The extra key here must match the one onCreate reads back. A null model is allowed and
         * reaches onCreate as null.
         */
        fun newIntent(context: Context, profileDetailUIModel: JobsProfileDetailUIModel?): Intent {
            val intent = Intent(context, JobsEditProfileActivity::class.java)
            intent.putExtra("arg_profile_detail", profileDetailUIModel)
            return intent
        }
    }

    /**
     * Set in initBinding and read only through getBinding, which throws while it is still null, so
     * no view may be touched before initBinding runs.
     */
    private var binding: ActivityJobsEditProfileBinding? = null
    private val viewModelDelegate: JobsEditProfileViewModel by viewModels { getViewModelFactory() }
    /**
     * Kept so each action callback can dismiss the sheet that showed it; every call to
     * showPhotoSourceSheet replaces it.
     */
    private var actionSheet: JobsActionMoreBottomSheet? = null

    /**
     * Result launchers must be registered before the activity reaches STARTED, which is why all
     * four are field initialisers and not created inside click handlers.
     */
    private val takePictureLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                // TakePicture only returns a success flag, so the target uri is read back from the
                // view model, where takePicture stored it before launching.
                getViewModel().getPhotoUri()?.let { showProfileImage(it) }
            }
        }

    /**
     * GetContent yields a null uri when the user leaves the picker without choosing, and then
     * nothing changes.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { showProfileImage(it) }
        }

    /**
     * A grant opens the photo source sheet. A denial shows the view model's permission-denied
     * dialog, whose button clicks arrive in onDialogButtonClick.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showPhotoSourceSheet()
            } else {
                showJobsDialog(getViewModel().getPermissionDeniedDialog())
            }
        }

    /**
     * Launched by openAppSettings. When the settings screen returns, the source sheet reopens only
     * if LocationPermissions.isPermissionGranted reports true; otherwise the user stays on the
     * form.
     */
    private val appSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (LocationPermissions.isPermissionGranted(this)) {
                showPhotoSourceSheet()
            }
        }

    override fun initBinding() {
        binding = ActivityJobsEditProfileBinding.inflate(layoutInflater)
        setContentView(getBinding().root)
    }

    /**
     * The screen's component is built on top of the application-wide core component and must
     * inject before the view model factory is first used.
     */
    override fun injectDependencies() {
        val builder = DaggerJobsEditProfileComponent.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    override fun provideViewModel(): JobsBaseViewModel {
        return getViewModel()
    }

    /**
     * The base handling always runs first. Button id 2 then also opens this app's settings page
     * through appSettingsLauncher.
     */
    override fun onDialogButtonClick(actionButtonId: Int?, dialog: DialogFragment) {
        super.onDialogButtonClick(actionButtonId, dialog)
        if (actionButtonId == 2) {
            openAppSettings()
        }
    }

    /**
     * RESULT_OK is set only when the view model reports a change; otherwise the caller gets the
     * default result. The toolbar back arrow also goes through here.
     */
    override fun onBackPressed() {
        if (getViewModel().isProfileUpdated()) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    /**
     * The detail from the intent is put into the view model before the views, observers and
     * initial load, so anything that runs during loading can already read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().setProfileDetail(intent.extras?.getParcelable("arg_profile_detail"))
        setupViews()
        initObservers()
        getViewModel().loadInitialData()
    }

    /**
     * Email and phone are read-only. Every other field opens a bottom sheet, and tapping the photo
     * starts the permission request rather than a picker.
     */
    private fun setupViews() = with(getBinding()) {
        this@JobsEditProfileActivity.initToolbar(
            toolbar,
            JobsToolbar.ToolbarType.TitleConfigToolbarType(
                pageName = this::class.java.simpleName,
                title = getString(R.string.jobs_edit_profile_title),
                toolbarTypeConfigs = JobsToolbar.ToolbarTypeConfigs(
                    isBackVisible = true,
                    resBackIcon = R.drawable.ic_arrow_back
                )
            ),
            onBackClick = { onBackPressed() }
        )
        emailInput.setDisabled()
        inputPhone.setDisabled()
        profileImageView.setOnSingleClickListener { launchStoragePermissionRequest() }
        genderJobsSpinner.setOnSingleClickListener { showGenderPicker() }
        cityJobsSpinner.setOnSingleClickListener { showCitySelection() }
        educationJobsSpinner.setOnSingleClickListener { showEducationSelection() }
        militaryJobsSpinner.setOnSingleClickListener { showMilitarySelection() }
        drivingLicenseJobsSpinner.setOnSingleClickListener { showDrivingLicenseSelection() }
        // Inside with(), this is the binding, and onSaveClick reads the name from it.
        btnSave.setOnClickListener { onSaveClick(this, it) }
    }

    private fun onSaveClick(viewBinding: ActivityJobsEditProfileBinding, view: View) {
        // Only the full name is read from the form. City, gender, education, military and licence
        // picks were already passed to the view model as they were made.
        getViewModel().saveProfile(viewBinding.inputFullName.getText().toString())
    }

    /**
     * The spinner label and the view model id are set in the same callback, so what is shown and
     * what is saved stay matched.
     */
    private fun showCitySelection() {
        JobsSingleSelectionBottomSheet.newInstance(
            listCityUIModel = getViewModel().getCitySelectionList(),
            title = getString(R.string.jobs_edit_profile_city),
            buttonText = getString(R.string.jobs_single_choice_choose),
            listener = object : OnSingleSelectionListener {
                override fun onItemSelected(item: JobsSelectionUIModel) {
                    getBinding().cityJobsSpinner.setText(item.itemText)
                    getViewModel().selectCity(item.itemId)
                }
            }).show(supportFragmentManager, "javaClass")
    }

    /**
     * The military spinner is not touched here; it changes only through MilitaryStatusChanged or
     * bindProfileDetail.
     */
    private fun showGenderPicker() {
        JobsSingleSelectionBottomSheet.newInstance(
            listCityUIModel = getViewModel().getGenderSelectionList(),
            title = getString(R.string.jobs_edit_profile_gender_hint),
            buttonText = getString(R.string.jobs_single_choice_choose),
            listener = object : OnSingleSelectionListener {
                override fun onItemSelected(item: JobsSelectionUIModel) {
                    getBinding().genderJobsSpinner.setText(item.itemText)
                    getViewModel().selectGender(item.itemId)
                }
            }).show(supportFragmentManager, "javaClass")
    }

    /**
     * This picker is multi-select. The view model turns the picked items into one string, and that
     * string becomes the single argument of the jobs_edit_profile_driving_licenses template.
     */
    private fun showDrivingLicenseSelection() {
        JobsMultiSelectionBottomSheet.newInstance(
            listDrivingLicenseUIModel = getViewModel().getDrivingLicenseSelectionList(),
            title = getString(R.string.jobs_edit_profile_driving_license),
            buttonText = getString(R.string.jobs_single_choice_choose),
            listener = object : OnMultiSelectionListener {
                override fun onItemsSelected(selectedItems: List<JobsSelectionUIModel>?) {
                    val selectedLicenses = getViewModel().formatSelectedDrivingLicenses(selectedItems)

                    // A null or empty formatted result sets the hint instead of the text.
                    if (selectedLicenses.isNullOrEmpty()) {
                        getBinding().drivingLicenseJobsSpinner.hint = getString(
                            R.string.jobs_edit_profile_driving_license
                        )
                    } else {
                        getBinding().drivingLicenseJobsSpinner.setText(
                            getString(R.string.jobs_edit_profile_driving_licenses, selectedLicenses)
                        )
                    }
                    // The raw item list, which may be null, is what reaches the view model, not
                    // the formatted string.
                    getViewModel().selectDrivingLicenses(selectedItems)
                }
            }).show(supportFragmentManager, "javaClass")
    }

    private fun showEducationSelection() {
        JobsSingleSelectionBottomSheet.newInstance(
            listCityUIModel = getViewModel().getEducationSelectionList(),
            title = getString(R.string.jobs_edit_profile_education),
            buttonText = getString(R.string.jobs_single_choice_choose),
            listener = object : OnSingleSelectionListener {
                override fun onItemSelected(item: JobsSelectionUIModel) {
                    getBinding().educationJobsSpinner.setText(item.itemText)
                    getViewModel().selectEducation(item.itemId)
                }
            }).show(supportFragmentManager, "javaClass")
    }

    private fun showMilitarySelection() {
        JobsSingleSelectionBottomSheet.newInstance(
            listCityUIModel = getViewModel().getMilitarySelectionList(),
            title = getString(R.string.jobs_edit_profile_military),
            buttonText = getString(R.string.jobs_single_choice_choose),
            listener = object : OnSingleSelectionListener {
                override fun onItemSelected(item: JobsSelectionUIModel) {
                    getBinding().militaryJobsSpinner.setText(item.itemText)
                    getViewModel().selectMilitaryStatus(item.itemId)
                }
            }).show(supportFragmentManager, "javaClass")
    }

    /**
     * Offers two actions, camera and gallery. Each dismisses the sheet before starting its
     * launcher.
     */
    private fun showPhotoSourceSheet() {
        val actions = arrayListOf(
            JobsActionMoreUIModel(
                resIcon = R.drawable.ic_jobs_camera,
                title = getString(R.string.jobs_edit_profile_take_picture)
            ) {
                actionSheet?.dismiss()
                takePicture()
            },
            JobsActionMoreUIModel(
                resIcon = R.drawable.ic_jobs_gallery,
                title = getString(R.string.jobs_edit_profile_choose_from_gallery)
            ) {
                actionSheet?.dismiss()
                openGallery()
            }
        )

        // The new instance replaces the stored reference, so the callbacks above dismiss the sheet
        // that is actually on screen.
        actionSheet = JobsActionMoreBottomSheet.newInstance(
            actions = actions
        )
        actionSheet?.show(supportFragmentManager, "javaClass")
    }

    /**
     * Both photo sources are gated on READ_EXTERNAL_STORAGE. The launcher callback then chooses
     * between the sheet and the denied dialog.
     */
    private fun launchStoragePermissionRequest() {
        storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun openAppSettings() {
        // The package: uri built from this app's package name opens its own details page in the
        // system settings.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        appSettingsLauncher.launch(intent)
    }

    /**
     * Fills the form from a loaded profile. A null field leaves its widget as laid out, except
     * email, which is hidden when null or empty.
     */
    private fun bindProfileDetail(
        profileDetail: JobsProfileDetailUIModel
    ) = with(getBinding()) {
        profileImageView.loadImageUrl(
            profileImageView.context,
            profileDetail.photoURL,
            ImageOptionsBuilder().apply {
                setCircular(true)
            }.build()
        )
        // Clipping to the outline keeps the circular image inside the view's outline shape.
        profileImageView.setClipToOutline(true)

        profileDetail.fullName?.let { fullName ->
            tvUserFullName.setText(fullName)
            inputFullName.setText(fullName)
        }

        // takeIf turns an empty email into null. let returns Unit, which is never null, so setGone
        // runs only when the email is null or empty.
        profileDetail.email.takeIf { it.isNullOrEmpty().not() }
            ?.let { email ->
                emailInput.setText(profileDetail.email)
            } ?: emailInput.setGone()

        profileDetail.gsm?.let {
            inputPhone.setText(profileDetail.gsm)
        }

        profileDetail.genderOption?.name?.let {
            genderJobsSpinner.setText(it)
        }
        profileDetail.city?.name?.let {
            cityJobsSpinner.setText(it)
        }
        profileDetail.education?.name?.let {
            educationJobsSpinner.setText(it)
        }

        profileDetail.militaryStatus?.name?.let { militaryName ->
            militaryJobsSpinner.setText(militaryName)
        }

        // When formatDrivingLicenses returns null, the spinner keeps its layout text.
        getViewModel().formatDrivingLicenses(
            selectedDrivingLicenseList = profileDetail.drivingLicenses
        )?.let { selectedDrivingLicenses ->
            drivingLicenseJobsSpinner.setText(
                getString(
                    R.string.jobs_edit_profile_driving_licenses,
                    selectedDrivingLicenses
                )
            )
        }

        // The gender id is converted with toInt and then sets military visibility and the view
        // model's gender id. A profile without a gender id skips both.
        profileDetail.genderOption?.id?.let { genderId ->
            updateMilitarySpinner(genderId.toInt())
        }
    }

    /**
     * Shared by the initial bind and the MilitaryStatusChanged state, so both paths show or hide
     * the spinner by the same view model rule and keep its gender id in step.
     */
    private fun updateMilitarySpinner(genderId: Int) {
        getBinding().militaryJobsSpinner.setVisible(
            getViewModel().shouldShowMilitaryStatus(genderId)
        )
        getViewModel().setGenderId(genderId)
    }

    /**
     * Shows the chosen image at once from its local uri, then passes the view model's encoded form
     * of it to updateProfilePicture. The URL carried by a later PhotoUpdated state reloads this
     * same view.
     */
    private fun showProfileImage(uri: Uri) {
        with(getBinding().profileImageView) {
            loadImageUri(
                context,
                uri,
                ImageOptionsBuilder().apply {
                    setCircular(true)
                }.build()
            )
            setClipToOutline(true)
        }

        getViewModel().getEncodedImage(uri).also { encodedImage ->
            getViewModel().updateProfilePicture(encodedImage)
        }
    }

    private fun openGallery() {
        pickImageLauncher.launch("image/*")
    }

    /**
     * launchWhenResumed defers creating, storing and launching until the activity is resumed. The
     * uri is stored before launch because the TakePicture callback reads it back from the view
     * model.
     */
    private fun takePicture() {
        lifecycleScope.launchWhenResumed {
            val uri = getViewModel().createPhotoUri("com.dorvano")
            getViewModel().setPhotoUri(uri)
            takePictureLauncher.launch(uri)
        }
    }

    /**
     * launchWhenStarted suspends each collector while the activity is below STARTED. Both
     * collectors live until the lifecycle scope ends.
     */
    private fun initObservers() {
        lifecycleScope.launchWhenStarted {
            // Show and Hide map to the base class overlay; every other loading state is ignored.
            getViewModel().getLoadingStateFlow().collect { destination ->
                when (destination) {
                    is JobsLoadingState.Show -> showLoading()
                    is JobsLoadingState.Hide -> hideLoading()
                    else -> {
                        /* no-op */
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            getViewModel().getUiStateFlow().collect { state ->
                when (state) {
                    is ProfileState.ProfileSaved -> {
                        // A save always returns RESULT_OK and closes the screen, without
                        // consulting isProfileUpdated.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                    is ProfileState.ProfileLoaded -> {
                        // A loaded state without a detail leaves the form as it is.
                        state.profileDetail?.let { profileDetail ->
                            bindProfileDetail(profileDetail)
                        }
                    }

                    is ProfileState.PhotoUpdated -> {
                        // Replaces the local preview from showProfileImage with the image at the
                        // URL returned in the state.
                        with(getBinding().profileImageView) {
                            loadImageUrl(
                                context,
                                state.profilePicture?.photoURL,
                                ImageOptionsBuilder().apply {
                                    setCircular(true)
                                }.build()
                            )
                            setClipToOutline(true)
                        }
                    }

                    is ProfileState.MilitaryStatusChanged -> {
                        // Reuses the same rule as the initial bind, so a gender change can show or
                        // hide the military spinner.
                        updateMilitarySpinner(genderId = state.genderId)
                    }

                    is ProfileState.ProfileError -> {
                        // Each error state carries its own dialog model, which is shown as is.
                        showJobsDialog(state.error)
                    }

                    else -> {
                        /* no-op */
                    }
                }
            }
        }
    }

    /**
     * The non-null assertion throws if this is called before initBinding; this class never sets
     * binding back to null.
     */
    private fun getBinding() = binding!!

    /**
     * Every access goes through the viewModels delegate. It creates the model on first use with
     * the factory from getViewModelFactory, so that first use must come after injectDependencies.
     */
    private fun getViewModel() = viewModelDelegate
}
