/*
 * Screen for adding or editing one certificate. Launch extras prefill the input fields and the
 * view model, and each later edit is written back to the view model, which also drives the loading
 * overlay, the save button's enabled state and closing the screen. Save and delete clicks go to
 * the view model. Its Saved and Deleted events leave through onBackPressed, which sets RESULT_OK
 * only when the view model reports changes. createIntent writes the same extra keys that
 * readIntentExtras reads.
 */
package com.dorvano.getirjobs.feature.profile.certificate

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.databinding.ActivityJobsAddCertificateBinding
import com.dorvano.getirjobs.common.extensions.isNotDefaultDateValue
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.JobsToolbarHelper
import com.dorvano.jobscore.base.BaseActivity
import com.dorvano.jobscore.base.BaseViewModel
import com.dorvano.jobscore.di.profile.certificate.DaggerJobsCertificateComponent
import com.dorvano.jobscore.state.LoadState
import java.util.Calendar

class JobsAddCertificateActivity : BaseActivity() {

    private val viewModel by viewModels<JobsAddCertificateViewModel> { getViewModelFactory() }
    private lateinit var binding: ActivityJobsAddCertificateBinding
    /**
     * Starts at the current time and keeps the last picked day, so each reopened picker starts on
     * that day.
     */
    private val calendar = Calendar.getInstance()

    override fun inflateLayout() {
        binding = ActivityJobsAddCertificateBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        DaggerJobsCertificateComponent.builder().coreComponent(GetirApplication.getInstance().coreComponent)
            .build().inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * With no changes the result is left at the platform default, so the launcher can tell an edit
     * from a plain exit.
     */
    override fun onBackPressed() {
        if (viewModel.hasChanges()) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before setupListeners attaches the TextWatchers, so the prefill setText
        // calls run before any watcher exists.
        readIntentExtras()
        setupToolbar()
        setupListeners()
        initObserver()
    }

    private fun showDatePicker(listener: DatePickerDialog.OnDateSetListener) {
        val picker = DatePickerDialog(
            this, R.style.JobsCalendarTheme, listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // DatePicker takes maxDate in epoch milliseconds, so later days cannot be selected.
        picker.datePicker.maxDate = viewModel.maxDate
        picker.show()
    }

    private fun readIntentExtras() {
        intent.extras?.let { extras ->
            with(viewModel) {
                // Falls back to -1 when createIntent was given a null id and left the extra out.
                certificateId = extras.getInt("certificate_id", -1)
                extras.getString("certificate_name")?.let {
                    binding.nameInput.setText(it)
                    certificateName = it
                }
                // The -1L fallback goes through isNotDefaultDateValue, and the field and
                // certificateDate are set only when that returns true.
                extras.getLong("certificate_date", -1L)
                    .takeIf(::isNotDefaultDateValue)
                    ?.let {
                        binding.dateInput.setText(viewModel.formatDate(it))
                        certificateDate = it
                    }
                extras.getString("company_name")?.let {
                    binding.companyInput.setText(it)
                    companyName = it
                }
            }
        }
    }

    private fun initObserver() {
        viewModel.apply {
            // launchWhenStarted suspends collection while the screen is stopped, so the overlay
            // changes only while visible; any state other than LoadedState shows it.
            lifecycleScope.launchWhenStarted {
                progressState.collect { state ->
                    if (state is LoadState.LoadedState) {
                        hideLoading()
                    } else {
                        showLoading()
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                // Saved and Deleted both leave through onBackPressed, so the RESULT_OK check runs
                // on those exits too.
                events.collect { event ->
                    when (event) {
                        is CertificateEvent.Saved -> onBackPressed()
                        is CertificateEvent.Error -> showError(event.message)
                        is CertificateEvent.Deleted -> onBackPressed()
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                saveEnabled.collect { enabled ->
                    binding.saveButton.apply {
                        // Both flags are set, so a disabled button neither reacts nor accepts
                        // clicks.
                        isEnabled = enabled
                        isClickable = enabled
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        // The first lambda handles the left back arrow and the second the right delete icon, which
        // only asks the view model to delete.
        JobsToolbarHelper.setup(
            this,
            binding.toolbar,
            JobsToolbar.ToolbarType.TitleConfigToolbarType(
                JobsAddCertificateActivity::class.java.simpleName,
                getString(R.string.jobs_profile_detail_add_certificate),
                JobsToolbar.ToolbarTypeConfigs(
                    leftImageVisible = true,
                    leftImageResId = R.drawable.ic_arrow_back,
                    rightImageVisible = true,
                    rightImageResId = R.drawable.ic_toolbar_delete
                )
            ),
            { onBackPressed() },
            { viewModel.onDeleteClicked() }
        )
    }

    private fun setupListeners() {
        with(binding) {
            saveButton.setOnClickListener { viewModel.onSaveClicked() }
            dateInput.setOnClickListener { pickDate() }
            // Every text change replaces the whole name in the view model, and an empty field
            // stores an empty string.
            nameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(e: Editable?) {
                    viewModel.certificateName = e.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Same write-back as the name field, for the company name.
            companyInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(e: Editable?) {
                    viewModel.companyName = e.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

    }

    private fun pickDate() {
        // DatePickerDialog gives a zero-based month, matching Calendar.MONTH, so picking 5 March
        // stores month 2 unchanged.
        showDatePicker { _, year, month, dayOfMonth ->
            calendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }
            // Only the shown text is built here, from the updated shared calendar by the view
            // model's formatter.
            binding.dateInput.setText(viewModel.formatCalendar(calendar))
        }
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            certId: Int?,
            certName: String?,
            certDate: Long?,
            companyName: String?
        ): Intent {
            // Each extra is added only when its argument is non-null. A missing key makes
            // readIntentExtras use -1 or -1L, or skip that field.
            return Intent(context, JobsAddCertificateActivity::class.java).apply {
                certId?.let {
                    putExtra("certificate_id", certId)
                }
                certName?.let {
                    putExtra("certificate_name", certName)
                }
                certDate?.let {
                    putExtra("certificate_date", certDate)
                }
                companyName?.let {
                    putExtra("company_name", companyName)
                }
            }
        }
    }

}
