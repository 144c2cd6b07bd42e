/*
 * Lets the user add or edit a work experience: position, company name, start and end dates, and an
 * ongoing flag. The form state lives in the view model, which receives every edit, while the
 * activity keeps two Calendars only to seed and bound the date pickers. onCreate pre-fills the
 * fields from the extras that createIntent writes, then attaches listeners and collects the view
 * model's flows. Three flows drive the loading or content display, closing and error messages, and
 * whether the submit button is enabled. Leaving the screen returns RESULT_OK only when the view
 * model reports changes.
 */
package com.dorvano.getirjobs.feature.profile.workexperience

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
import com.dorvano.databinding.JobsAddWorkExperienceBinding
import com.dorvano.getirjobs.common.extensions.isDefaultDateValue
import com.dorvano.getirjobs.common.extensions.isNotDefaultDateValue
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.JobsToolbarHelper
import com.dorvano.jobs.base.BaseActivity
import com.dorvano.jobs.base.BaseViewModel
import com.dorvano.jobs.di.profile.workexperience.DaggerJobsComponent
import com.dorvano.jobs.state.LoadState
import java.util.Calendar

class JobsAddWorkExperienceActivity : BaseActivity() {

    private var _binding: JobsAddWorkExperienceBinding? = null
    /**
     * Non-null view of the binding; any access before inflateLayout assigns _binding throws a
     * NullPointerException.
     */
    private val mBinding get() = _binding!!

    private val viewModel: JobsAddWorkExperienceViewModel by viewModels { viewModelFactory }

    /**
     * Both calendars start at the current time, so a picker with no pre-filled date opens on
     * today; startCalendar also sets the earliest day the end picker allows.
     */
    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()

    override fun inflateLayout() {
        _binding = JobsAddWorkExperienceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun injectDependencies() {
        val builder = DaggerJobsComponent.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before setupListeners, so the setText and isChecked calls made during pre-fill
        // reach no TextWatcher or check listener; for that reason each value is also passed to the
        // view model directly.
        readIntentExtras()

        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    /**
     * The toolbar back icon and the Dismiss and Cancel events all come through here, so every way
     * out reports RESULT_OK when the view model has changes.
     */
    override fun onBackPressed() {
        if (viewModel.hasChanges()) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun setupToolbar() {
        JobsToolbarHelper.setup(
            context = this,
            toolbar = mBinding.toolbar,
            toolbarType = JobsToolbar.ToolbarType.TitleConfigToolbarType(
                screenName = this::class.java.simpleName,
                title = getString(R.string.jobs_profile_detail_add_experience),
                toolbarTypeConfigs = JobsToolbar.ToolbarTypeConfigs(
                    isEnabled = true,
                    leftIcon = R.drawable.ic_arrow_back,
                    isEnabledRightIcon = true,
                    rightIcon = R.drawable.ic_toolbar_delete
                )
            ),
            onLeftIconClick = { onBackPressed() },
            onRightIconClick = { viewModel.deleteExperience() }
        )
    }

    private fun readIntentExtras() {
        // When the intent has no extras, nothing is pre-filled; when only the id is missing,
        // getInt stores -1.
        intent.extras?.let { bundle ->

            // experience id
            viewModel.setExperienceId(bundle.getInt(EXPERIENCE_ID_KEY, -1))

            // position
            bundle.getString(EXPERIENCE_POSITION_KEY)?.let {
                mBinding.position.setText(it)
                viewModel.setPosition(it)
            }

            // company name
            bundle.getString(EXPERIENCE_COMPANY_NAME_KEY)?.let {
                mBinding.companyName.setText(it)
                viewModel.setCompanyName(it)
            }

            // start date
            val startDate = bundle.getLong(EXPERIENCE_START_DATE_KEY, -1)
            // getLong returns -1 when the key is absent, and that value is tested with
            // isNotDefaultDateValue to decide whether a real date was passed.
            if (startDate.isNotDefaultDateValue()) {
                mBinding.startDate.setText(viewModel.formatDate(startDate))
                // The calendar is synced so that the start picker opens on the stored date rather
                // than on today.
                startCalendar.timeInMillis = startDate
                viewModel.setStartDate(startDate)
            }

            // end date
            val endDate = bundle.getLong(EXPERIENCE_END_DATE_KEY, -1)
            if (endDate.isNotDefaultDateValue()) {
                mBinding.endDate.setText(viewModel.formatDate(endDate))
                endCalendar.timeInMillis = endDate
                viewModel.setEndDate(endDate)
            }

            // is continue
            val isContinue = bundle.getBoolean(EXPERIENCE_IS_CONTINUE_KEY)
            // getBoolean falls back to false when the key is absent. The check listener is not
            // attached yet, so updateEndDateState is called explicitly to put the end-date field
            // in the matching state.
            mBinding.continueCheck.isChecked = isContinue
            updateEndDateState(isContinue)
            viewModel.setContinue(isContinue)
        }
    }

    private fun setupListeners() {
        with(mBinding) {
            // Ticking the box makes the end date non-editable; unticking it restores the stored
            // end date or the default hint.
            continueCheck.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setContinue(isChecked)
                updateEndDateState(isChecked)
            }
            startDate.setOnClickListener { showStartDatePicker() }
            endDate.setOnClickListener {
                // This guard adds to the isClickable and isInputEnabled flags that
                // updateEndDateState sets, so no end picker opens while the experience is ongoing.
                if (!viewModel.isContinueChecked()) {
                    showEndDatePicker()
                }
            }
            submitButton.setOnClickListener {
                viewModel.submit()
            }
            // Each edit forwards the whole current text to the view model, which is what
            // submitEnabledFlow and hasChanges can work from.
            position.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    viewModel.setPosition(p0.toString())
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // no-op
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // no-op
                }
            })
            companyName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    viewModel.setCompanyName(p0.toString())
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // no-op
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // no-op
                }
            })
        }
    }

    private fun observeViewModel() {
        // launchWhenStarted pauses each collector while the activity is below STARTED. Any load
        // state other than LoadedState shows the loading view.
        lifecycleScope.launchWhenStarted {
            viewModel.loadStateFlow().collect {
                if (it is LoadState.LoadedState) {
                    showContent()
                } else {
                    showLoading()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.eventFlow().collect {
                when (it) {
                    is JobsAddWorkExperienceEvent.Dismiss, is JobsAddWorkExperienceEvent.Cancel -> onBackPressed()
                    is JobsAddWorkExperienceEvent.Error -> showError(it.message)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.submitEnabledFlow().collect {
                // Setting both flags keeps a disabled button from receiving clicks.
                mBinding.submitButton.isEnabled = it
                mBinding.submitButton.isClickable = it
            }
        }
    }

    private fun showEndDatePicker() {
        // DatePicker months are zero-based, like Calendar.MONTH, so the values are copied without
        // adjustment; the text comes from formatSelectedDate with false for the end date.
        showDatePicker(endCalendar, { _, year, month, dayOfMonth ->
            endCalendar[Calendar.YEAR] = year
            endCalendar[Calendar.MONTH] = month
            endCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            mBinding.endDate.setText(viewModel.formatSelectedDate(false, endCalendar))
        }, false)
    }

    private fun showStartDatePicker() {
        showDatePicker(startCalendar, { _, year, month, dayOfMonth ->
            startCalendar[Calendar.YEAR] = year
            startCalendar[Calendar.MONTH] = month
            startCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // Same as the end picker, but formatSelectedDate gets true to mark the start date.
            mBinding.startDate.setText(viewModel.formatSelectedDate(true, startCalendar))
        }, true)
    }

    /**
     * The dialog opens on the given calendar's day, and the listener writes the picked date back
     * into that same calendar.
     */
    private fun showDatePicker(calendar: Calendar, listener: DatePickerDialog.OnDateSetListener, isStart: Boolean) {
        val dialog = DatePickerDialog(
            this,
            R.style.JobsCalendarTheme,
            listener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Both pickers share the upper bound from the view model.
        dialog.datePicker.maxDate = viewModel.getMaxDate()
        // the end date can't be earlier than the start date
        if (isStart.not()) dialog.datePicker.minDate = startCalendar.timeInMillis
        // If no start date was ever chosen, startCalendar still holds the current time, so the end
        // picker offers only today up to the maximum date.
        dialog.show()
    }

    /**
     * The ongoing state shows a special hint. Otherwise the field shows the view model's stored
     * end date if it has one, or the plain hint if not. Then clicks and typing are switched off
     * while ongoing.
     */
    private fun updateEndDateState(isContinue: Boolean) {
        if (isContinue) {
            mBinding.endDate.hint = getString(R.string.jobs_profile_detail_end_date_is_continue)
        } else {
            // This reads the view model's end date rather than endCalendar, so unticking shows the
            // last value the view model holds.
            if (viewModel.getEndDate().isDefaultDateValue()) {
                mBinding.endDate.hint = getString(R.string.jobs_profile_detail_end_date)
            } else {
                mBinding.endDate.setText(viewModel.formatDate(viewModel.getEndDate()))
            }
        }
        viewModel.setContinue(isContinue)
        mBinding.endDate.isClickable = isContinue.not()
        mBinding.endDate.isInputEnabled = isContinue.not()
    }

    /**
     * createIntent writes only non-null arguments, so omitted values take readIntentExtras'
     * fallbacks: id and dates -1, ongoing false, and blank position and company.
     */
    companion object IntentFactory {
        const val EXPERIENCE_ID_KEY = "experience_id"
        const val EXPERIENCE_POSITION_KEY = "experience_position"
        const val EXPERIENCE_START_DATE_KEY = "experience_start_date"
        const val EXPERIENCE_END_DATE_KEY = "experience_end_date"
        const val EXPERIENCE_COMPANY_NAME_KEY = "company_name"
        const val EXPERIENCE_IS_CONTINUE_KEY = "experience_is_continue"

        fun createIntent(
            context: Context,
            experienceId: Int? = null,
            position: String? = null,
            startDate: Long? = null,
            endDate: Long? = null,
            companyName: String? = null,
            isContinue: Boolean? = null
        ) = Intent(context, JobsAddWorkExperienceActivity::class.java).apply {
            experienceId?.let { putExtra(EXPERIENCE_ID_KEY, it) }
            position?.let { putExtra(EXPERIENCE_POSITION_KEY, it) }
            startDate?.let { putExtra(EXPERIENCE_START_DATE_KEY, it) }
            endDate?.let { putExtra(EXPERIENCE_END_DATE_KEY, it) }
            companyName?.let { putExtra(EXPERIENCE_COMPANY_NAME_KEY, it) }
            isContinue?.let { putExtra(EXPERIENCE_IS_CONTINUE_KEY, it) }
        }
    }
}
