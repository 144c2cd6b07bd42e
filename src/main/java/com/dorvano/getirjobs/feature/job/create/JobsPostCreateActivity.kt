/*
 * Builds a job-post creation form as a RecyclerView of section items once the view model emits its
 * constants, then gathers the section values into a JobPostRequest on submit. Loading state and
 * view events come from the view model through two flows collected in onCreate. The address and
 * title pickers return through activity-result launchers, which store the result in the view model
 * and copy it back into the matching section payload. The lateinit section items exist only after
 * populateForm has run, so the launchers, the type callback and the submit button all depend on
 * the ConstantsLoaded event arriving first.
 */
package com.dorvano.getirjobs.feature.job.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.core.ext.hideKeyboard
import com.dorvano.databinding.ActivityBinding
import com.dorvano.getirjobs.base.BaseActivity
import com.dorvano.getirjobs.base.BaseViewModel
import com.dorvano.getirjobs.data.model.job.create.JobPostRequest
import com.dorvano.getirjobs.di.component.DaggerJobsPostCreateComponent
import com.dorvano.getirjobs.domain.model.core.JobsConstantUIModel
import com.dorvano.getirjobs.domain.model.address.JobsAddressDetail
import com.dorvano.getirjobs.domain.model.job.post.JobsJobPostTitle
import com.dorvano.getirjobs.feature.address.JobsAddressSelectionActivity
import com.dorvano.getirjobs.feature.job.post.JobsJobPostTitleActivity
import com.dorvano.getirjobs.state.LoadState
import com.dorvano.getirjobs.ui.adapter.base.SectionItem
import com.dorvano.getirjobs.ui.adapter.create.SectionalListAdapter
import com.dorvano.getirjobs.ui.adapter.create.SectionalListAdapter.SectionPayload
import com.dorvano.getirjobs.ui.adapter.create.SectionalListAdapter.SectionPayload.AddressPayload
import com.dorvano.getirjobs.ui.adapter.create.SectionalListAdapter.SectionPayload.DescriptionPayload
import com.dorvano.getirjobs.ui.adapter.create.SectionalListAdapter.SectionPayload.ExpirationPayload
import com.dorvano.getirjobs.ui.adapter.create.SectionalListAdapter.SectionPayload.SelectionListPayload
import com.dorvano.getirjobs.ui.adapter.create.SectionalListAdapter.SectionPayload.TitlePayload
import com.dorvano.getirjobs.ui.adapter.create.SectionalListAdapter.SectionPayload.TypePayload
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.create.JobsCreateSelectionItemsView.SelectionItemCheckBoxData
import com.dorvano.getirjobs.ui.customview.create.JobsCreateSelectionItemsView.SelectionItemData
import com.dorvano.getirjobs.ui.customview.create.JobsCreateSelectionItemsView.SelectionTitleResources
import com.dorvano.getirjobs.ui.customview.create.JobsCreateTypeView.CreateType
import com.dorvano.getirjobs.ui.customview.initToolbar
import kotlinx.coroutines.flow.collect

/**
 * Hosts the form. setupToolbar reads mBinding, so inflateLayout has to have run by the time
 * super.onCreate returns.
 */
class JobsPostCreateActivity : BaseActivity() {

    /**
     * The delegate resolves lazily on first access, so viewModelFactory must already be injected
     * by then.
     */
    private val viewModel by viewModels<JobsPostCreateViewModel> { viewModelFactory }

    /**
     * Each section item below is assigned only in populateForm; touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityBinding
    private lateinit var selectTypeItem: SectionItem<SectionPayload>
    private lateinit var titleItem: SectionItem<SectionPayload>
    private lateinit var workingType: SectionItem<SectionPayload>
    private lateinit var sideBenefit: SectionItem<SectionPayload>
    private lateinit var addressItem: SectionItem<SectionPayload>
    private lateinit var expirationTimeItem: SectionItem<SectionPayload>
    private lateinit var descriptionItem: SectionItem<SectionPayload>
    /**
     * Both stay null until populateForm, so the null-safe calls on them do nothing before the
     * constants arrive.
     */
    private var adapter: SectionalListAdapter<SectionPayload>? = null
    private var sectionItems: ArrayList<SectionItem<SectionPayload>>? = null

    override fun inflateLayout() {
        mBinding = ActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * Builds the Dagger component on top of the application's core component and injects this
     * activity's fields.
     */
    override fun injectDependencies() {
        val builder = DaggerJobsPostCreateComponent.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    override fun getPresenter(): BaseViewModel {
        return viewModel
    }

    /**
     * Only request code 1 is handled here: the activity reports RESULT_OK to its caller and
     * closes; any other code gets only the base handling.
     */
    override fun onDialogResult(requestCode: Int?, dialog: DialogFragment) {
        super.onDialogResult(requestCode, dialog)
        when (requestCode) {
            1 -> {
                this.setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        initObservers()
    }

    /**
     * launchWhenStarted suspends collection while the activity is below STARTED. Any state other
     * than LoadedState is treated as loading.
     */
    private fun initObservers() {
        lifecycleScope.launchWhenStarted {
            viewModel.loadingState.collect {
                when (it) {
                    is LoadState.LoadedState -> onLoaded()
                    else -> onLoading()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            // ErrorFromViewModel carries no text, so the message is read from
            // viewModel.errorMessage; ShowError brings its own.
            viewModel.viewEvents.collect { event ->
                when (event) {
                    is JobsPostCreateEvent.ErrorFromViewModel -> showError(viewModel.errorMessage)
                    is JobsPostCreateEvent.ConstantsLoaded -> populateForm(event.constants)
                    is JobsPostCreateEvent.ShowError -> showError(event.message)
                }
            }
        }
    }

    private fun setupToolbar() {
        initToolbar(
            mBinding.toolbar,
            JobsToolbar.ToolbarType.Title(
                this::class.java.simpleName,
                getString(R.string.jobs_create_post_employer),
                JobsToolbar.LeftButtonConfig(true, R.drawable.ic_arrow_back)
            ),
            {
                // The keyboard is hidden before navigating back so it does not stay open over the
                // previous screen.
                hideKeyboard()
                onBackPressed()
            }
        )
    }

    /**
     * Each call builds a fresh adapter and fresh payloads, so a repeated ConstantsLoaded event
     * rebuilds the whole form with its initial values.
     */
    private fun populateForm(constantsModel: JobsConstantUIModel?) {
        adapter = SectionalListAdapter()
        // Scrolling to a focused child is only allowed while the view model enables it
        mBinding.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            // viewModel.onChildRequested is called on every focus-driven request, even when the
            // scroll is then refused by returning false.
            override fun requestChildRectangleOnScreen(
                parent: RecyclerView,
                child: View,
                rect: Rect,
                immediate: Boolean,
                focusedChildVisible: Boolean
            ): Boolean {
                viewModel.onChildRequested()
                return if (viewModel.isScrollEnabled)
                    super.requestChildRectangleOnScreen(
                        parent,
                        child,
                        rect,
                        immediate,
                        focusedChildVisible
                    )
                else false
            }
        }
        mBinding.recyclerView.adapter = adapter
        // With no constants model, the initial title gets a null id and a null title.
        viewModel.setInitialJobTitle(
            JobsJobPostTitle(
                constantsModel?.otherPostTitle?.id,
                constantsModel?.otherPostTitle?.title
            )
        )
        // A missing id becomes 0 and a missing name becomes an empty title; every entry starts
        // unchecked. The submit handler later reads these same instances, because ArrayList(...)
        // copies references, not the items.
        val workingTypes = constantsModel?.workingTypes?.list?.map {
            SelectionItemData(
                it.id ?: 0,
                SelectionItemCheckBoxData(
                    checked = false,
                    title = it.name ?: ""
                )
            )
        }
        val sideBenefits = constantsModel?.sideBenefits?.list?.map {
            SelectionItemData(
                id = it.id ?: 0,
                SelectionItemCheckBoxData(
                    title = it.name ?: "",
                    checked = false
                )
            )
        }
        // onTypeSelected updates the view model first, because toggleSideBenefitItem reads
        // viewModel.selectedType.
        selectTypeItem = SectionItem(
            id = 0,
            title = getString(R.string.jobs_create_type_title),
            payload = TypePayload(onTypeSelected = {
                viewModel.onTypeSelected(it)
                toggleSideBenefitItem()
            })
        )
        // The flag is true when the selected title has the initial title's id; for example,
        // initial id 7 with selected id 7 gives true, and selected id 12 gives false. Two null ids
        // also compare equal.
        titleItem = SectionItem(
            id = 4,
            title = getString(R.string.jobs_create_job_post_title),
            payload = TitlePayload(
                viewModel.selectedJobTitle,
                viewModel.selectedJobTitle?.id == viewModel.initialJobTitle?.id
            ) {
                launchJobTitlePicker()
            }
        )
        workingType = SectionItem(id = 3,
            title = getString(R.string.jobs_create_employement_type_title_text),
            payload = SelectionListPayload(
                SelectionTitleResources(
                    closedTitleResId = R.string.jobs_create_employement_type_selection_closed_title_empty_text,
                    emptyOpenedTitleResId = R.string.jobs_create_employement_type_selection_opened_title_empty_text,
                    openedTitleResId = R.string.jobs_create_employement_type_selection_opened_title_text,
                ),
                list = ArrayList(workingTypes ?: emptyList())
            )
        )
        sideBenefit = SectionItem(id = 3,
            title = getString(R.string.jobs_create_side_benefits_title_text),
            payload = SelectionListPayload(
                SelectionTitleResources(
                    closedTitleResId = R.string.jobs_create_side_benefits_selection_closed_title_empty_text,
                    emptyOpenedTitleResId = R.string.jobs_create_side_benefits_selection_opened_title_empty_text,
                    openedTitleResId = R.string.jobs_create_side_benefits_selection_opened_title_text,
                ),
                list = ArrayList(sideBenefits ?: emptyList())
            ))

        // Both callbacks open the same address picker.
        addressItem = SectionItem(id = 5,
            title = getString(R.string.jobs_create_job_address_title),
            payload = AddressPayload(
                viewModel.selectedAddress,
                { launchAddressPicker() },
                { launchAddressPicker() })
        )
        // Defaults to 60 when the constants give no maximum. The same value is used as the
        // starting time and as the limit, so a maximum of 30 starts the form at 30 of 30.
        val maxDuration = constantsModel?.postDuration?.max ?: 60
        expirationTimeItem = SectionItem(id = 1,
            title = getString(R.string.jobs_create_expiration_title_text),
            payload = ExpirationPayload(
                expirationTime = maxDuration,
                expirationMax = maxDuration
            )
        )

        descriptionItem = SectionItem(
            id = 2,
            title = getString(R.string.jobs_create_description_title),
            payload = DescriptionPayload(
                text = "",
                changeListener = { viewModel.setDescriptionChanged(false) }
            )
        )

        // The side benefit section is only inserted once the JOB type is selected
        sectionItems = arrayListOf(
            selectTypeItem,
            titleItem,
            workingType,
            addressItem,
            expirationTimeItem,
            descriptionItem
        )

        // The same ArrayList instance is passed in; toggleSideBenefitItem later changes it in
        // place and sends the notify calls itself.
        adapter?.submitList(sectionItems)

        mBinding.submitButton.setOnClickListener {
            // The payloads hold the current user input, so the values are read at click time. The
            // casts match the payload types built above.
            val title = (titleItem.payload as TitlePayload).title
            val description = (descriptionItem.payload as DescriptionPayload).text
            val expiration = (expirationTimeItem.payload as ExpirationPayload).expirationTime
            val address = (addressItem.payload as AddressPayload).address
            val type = (selectTypeItem.payload as TypePayload).type
            // Keeps only the ids of checked entries; the result is null when the constants had no
            // working-type list.
            val wokringTypes = workingTypes?.filter {
                it.checkBoxData.checked
            }?.map {
                it.id
            }
            // The initializer refers to the outer sideBenefits list; the new local shadows it only
            // after this line.
            val sideBenefits = sideBenefits?.filter {
                it.checkBoxData.checked
            }?.map {
                it.id
            }
            // Built before validation, so with no address every field is null except district,
            // which falls back to an empty string.
            val addressInfo = JobPostRequest.JobAddressInfo(
                title = address?.title,
                city = address?.city,
                district = address?.district ?: "",
                countryCode = address?.countryCode,
                lat = address?.location?.latitude,
                lon = address?.location?.longitude,
                postalCode = address?.postalCode,
            )
            // Only type, title, address and description are validated; expiration and the two
            // selection lists are sent as they are.
            if (viewModel.validate(
                    type = type,
                    title = title,
                    address = address,
                    description = description,
                )
            ) {
                // type.name sends the enum constant name, for example "JOB" or "SERVICE". header
                // and otherPostTitle both come from the selected title.
                viewModel.submitPost(
                    JobPostRequest(
                        header = title?.title,
                        desc = description,
                        duration = expiration,
                        addressInfo = addressInfo,
                        sideBenefitList = sideBenefits,
                        otherPostTitle = title?.id,
                        type = type.name,
                        workingTypeList = wokringTypes
                    )
                )

            }
        }
    }

    /**
     * Registered in a property initializer, which runs at construction, before the activity
     * reaches STARTED as registerForActivityResult requires.
     */
    private val addressResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or failed results leave the address unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                val addressDetail =
                    it.data?.getParcelableExtra<JobsAddressDetail>("arg_address_detail")
                // The payload is then filled from viewModel.selectedAddress, so the view model
                // stays the source of the shown value.
                viewModel.setSelectedAddress(addressDetail)
                (addressItem.payload as? AddressPayload)?.let { payload ->
                    payload.setAddress(viewModel.selectedAddress)
                    adapter?.refreshItem(addressItem)
                }
            }
        }

    private val titleResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelled or failed results leave the title unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                val title =
                    it.data?.getParcelableExtra<JobsJobPostTitle>("arg_job_post_title")
                viewModel.setSelectedJobTitle(title)
                (titleItem.payload as? TitlePayload)?.let { payload ->
                    payload.setTitle(viewModel.selectedJobTitle)
                    // Recomputes the same id comparison used when titleItem was created.
                    payload.setTitleSelected(viewModel.selectedJobTitle?.id == viewModel.initialJobTitle?.id)
                    adapter?.refreshItem(titleItem)
                }
            }
        }

    private fun launchAddressPicker() {
        // The current selection is passed along so the picker can start from it.
        addressResultLauncher.launch(
            JobsAddressSelectionActivity.createIntent(
                this,
                viewModel.selectedAddress
            )
        )
    }

    private fun launchJobTitlePicker() {
        // The picker always receives the initial title, not the current selection.
        titleResultLauncher.launch(JobsJobPostTitleActivity.createIntent(this, viewModel.initialJobTitle))
    }

    /**
     * Six items are present at first: type, title, working type, address, expiration and
     * description. Choosing JOB inserts side benefits at index 4, between address and expiration.
     * Choosing SERVICE removes it again, and the contains checks keep repeated selections from
     * adding or removing it twice. Any other type, or a null sectionItems, changes nothing.
     */
    private fun toggleSideBenefitItem() {
        val selectedType = viewModel.selectedType
        if (selectedType == CreateType.SERVICE && sectionItems?.contains(sideBenefit) == true) {
            sectionItems?.remove(
                sideBenefit
            )
            // Index 4 is correct because the item is only ever inserted there and the items before
            // it never move.
            adapter?.notifyItemRemoved(4)
        } else if (selectedType == CreateType.JOB && sectionItems?.contains(sideBenefit) == false) {
            sectionItems?.add(4, sideBenefit)
            adapter?.notifyItemInserted(4)
        }
    }

    companion object {
        /**
         * Builds a plain intent to this activity with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, JobsPostCreateActivity::class.java)
        }
    }

}
