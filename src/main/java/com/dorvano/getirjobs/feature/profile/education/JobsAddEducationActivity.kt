/*
 * Shows a form for adding or editing one education entry, prefilled from intent extras and kept in
 * sync with JobsAddEducationViewModel as the user edits. onCreate reads the extras first, then
 * builds the toolbar, attaches listeners and starts collecting the view model's loading, action
 * and submit-enabled flows. The two Calendar fields are shared by the date pickers: each holds its
 * picker's current date, and the start calendar also sets the earliest date the end picker allows.
 * Leaving the screen, whether by back or by a Dismiss or Cancel action, sets RESULT_OK only when
 * the view model reports changes.
 */
package com.dorvano.getirjobs.feature.profile.education

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.core.base.BaseActivity
import com.dorvano.core.base.BaseViewModel
import com.dorvano.core.di.profile.education.JobsComponentFactory
import com.dorvano.core.state.LoadState
import com.dorvano.databinding.JobsAddEducationBinding
import com.dorvano.getirjobs.common.extensions.isDefaultDateValue
import com.dorvano.getirjobs.common.extensions.isNotDefaultDateValue
import com.dorvano.getirjobs.ui.customview.JobsToolbar
import com.dorvano.getirjobs.ui.customview.JobsToolbarHelper
import java.util.Calendar
import kotlinx.coroutines.flow.collect

class JobsAddEducationActivity : BaseActivity() {

  private val viewModel by viewModels<JobsAddEducationViewModel> { viewModelFactory }

  private var _binding: JobsAddEducationBinding? = null
  /**
   * Throws if read while _binding is still null, so views can only be touched after setupBinding
   * has inflated the layout.
   */
  private val binding: JobsAddEducationBinding get() = _binding!!

  /**
   * Both calendars start at the current time until an extra or a picked date overwrites them, so
   * an unset picker opens on today.
   */
  private val startCalendar: Calendar = Calendar.getInstance()
  private val endCalendar: Calendar = Calendar.getInstance()

  companion object {

    // A null argument adds no extra, so readIntentExtras falls back to its defaults for that
    // field; the keys here must match the ones read there.
    fun createIntent(
      context: Context,
      educationId: Int?,
      schoolName: String?,
      departmentName: String?,
      startDate: Long?,
      endDate: Long?,
      isContinue: Boolean?
    ): Intent {
      val intent = Intent(context, JobsAddEducationActivity::class.java)
      educationId?.let { intent.putExtra("education_id", it) }
      schoolName?.let { intent.putExtra("education_school_name", it) }
      departmentName?.let { intent.putExtra("education_department_name", it) }
      startDate?.let { intent.putExtra("education_start_date", it) }
      endDate?.let { intent.putExtra("education_end_date", it) }
      isContinue?.let { intent.putExtra("education_is_continue", it) }
      return intent
    }
  }


  override fun setupBinding() {
    _binding = JobsAddEducationBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  override fun injectDependencies() {
    JobsComponentFactory.builder().apply { coreComponent(GetirApplication.getInstance().coreComponent) }.build().inject(this)
  }

  override fun getBaseViewModel(): BaseViewModel? = viewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Extras are applied before setupListeners, so the prefill's setText calls reach no
    // TextWatcher and the values are pushed to the view model directly instead.
    readIntentExtras()
    setupToolbar()
    setupListeners()
    initObserver()
  }

  override fun onBackPressed() {
    // Without changes, no result is set here and the caller gets the activity's default result.
    if (viewModel.hasChanges()) {
      setResult(Activity.RESULT_OK)
    }

    super.onBackPressed()
  }

  private fun readIntentExtras() {
    intent.extras?.let {
      // Yields -1 when extras exist but carry no id, as for a new entry built with a null
      // educationId.
      viewModel.setEducationId(it.getInt("education_id", -1))

      val schoolName = it.getString("education_school_name")
      schoolName?.let { name ->
        binding.schoolInput.setText(name)
        viewModel.setSchoolName(name)
      }

      val departmentName = it.getString("education_department_name")
      departmentName?.let { name ->
        binding.departmentInput.setText(name)
        viewModel.setDepartmentName(name)
      }

      // -1 is the fallback for a missing extra; only a value the isNotDefaultDateValue extension
      // accepts fills the field, the calendar and the view model.
      val startDate = it.getLong("education_start_date", -1)
      if (startDate.isNotDefaultDateValue) {
        binding.startDateInput.setText(viewModel.formatDate(startDate))
        startCalendar.timeInMillis = startDate
        viewModel.setStartDateMillis(startDate)
      }

      val endDate = it.getLong("education_end_date", -1)
      if (endDate.isNotDefaultDateValue) {
        binding.endDateInput.setText(viewModel.formatDate(endDate))
        endCalendar.timeInMillis = endDate
        viewModel.setEndDateMillis(endDate)
      }

      // getBoolean returns false when the extra is absent, so the end date field starts enabled.
      val isContinue = it.getBoolean("education_is_continue")
      binding.continueCheckbox.isChecked = isContinue
      // The checkbox listener is not attached yet, so the end date state has to be updated by hand
      // here.
      updateEndDateState(isContinue)
      viewModel.setContinue(isContinue)
    }
  }

  private fun initObserver() {
    // launchWhenStarted suspends each collector while the activity is below STARTED, so views are
    // not updated while it is stopped.
    lifecycleScope.launchWhenStarted {
      viewModel.loadingState()
        .collect {
          when (it) {
            is LoadState.LoadedState -> showLoading()
            else -> hideLoading()
          }
        }
    }

    lifecycleScope.launchWhenStarted {
      viewModel.actionState()
        .collect {
          when (it) {
            is AddEducationAction.DismissAction, is AddEducationAction.CancelAction -> {
              // Both actions reuse onBackPressed, so closing through them sets the result the same
              // way as the back button.
              onBackPressed()
            }
            is AddEducationAction.ErrorAction -> {
              showError(it.message)
            }
          }
        }
    }

    lifecycleScope.launchWhenStarted {
      viewModel.submitEnabled()
        .collect {
          // The remove button's enabled and clickable states both follow every value from
          // submitEnabled.
          binding.removeButton.isEnabled = it
          binding.removeButton.isClickable = it
        }
    }
  }

  private fun setupToolbar() {
    JobsToolbarHelper.setup(
      context = this,
      toolbar = binding.toolbar,
      toolbarType = JobsToolbar.ToolbarType.TitleConfigToolbarType(
        tag = JobsAddEducationActivity::class.java.simpleName,
        title = getString(R.string.jobs_profile_detail_add_education),
        config = JobsToolbar.ToolbarTypeConfigs(
          showBackIcon = true,
          leftIconResource = R.drawable.ic_arrow_back,
          showRightIcon = true,
          rightIconResource = R.drawable.ic_toolbar_delete
        )
      ),
      onBackClick = { onToolbarBackClick(it) },
      onRightIconClick = { onToolbarDeleteClick(it) }
    )
  }

  private fun onToolbarBackClick(view: View) {
    onBackPressed()
  }

  private fun onToolbarDeleteClick(view: View) {
    // The toolbar delete icon calls deleteEducation, while the remove button below calls
    // removeEducation.
    viewModel.deleteEducation()
  }

  private fun setupListeners() {

    binding.continueCheckbox.setOnCheckedChangeListener { compoundButton, checked ->
      viewModel.setContinue(checked)
      updateEndDateState(checked)
    }

    binding.schoolInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        viewModel.setSchoolName(editable.toString())
      }

      override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

      override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
    })

    binding.departmentInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
        viewModel.setDepartmentName(editable.toString())
      }

      override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

      override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
    })

    binding.startDateInput.setOnClickListener {
      showStartDatePicker()
    }

    binding.endDateInput.setOnClickListener {
      // While the entry is marked as continuing, taps on the end date field open no picker.
      if (!viewModel.isContinue())
        showEndDatePicker()
    }

    binding.removeButton.setOnClickListener {
      viewModel.removeEducation()
    }
  }

  private fun showStartDatePicker() {
    showDatePicker(startCalendar, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
      onDateSet(startCalendar, true, year, monthOfYear, dayOfMonth)
    }, true)
  }

  private fun showEndDatePicker() {
    showDatePicker(endCalendar, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
      onDateSet(endCalendar, false, year, monthOfYear, dayOfMonth)
    }, false)
  }

  private fun showDatePicker(calendar: Calendar, onDateSet: DatePickerDialog.OnDateSetListener, isStartDate: Boolean) {
    val dialog = DatePickerDialog(
      this,
      R.style.JobsCalendarTheme,
      onDateSet,
      calendar[Calendar.YEAR],
      calendar[Calendar.MONTH],
      calendar[Calendar.DAY_OF_MONTH]
    )
    // The view model's maximum applies to both pickers.
    dialog.datePicker.maxDate = viewModel.maxDateMillis()
    // The end date cannot be earlier than the selected start date
    if (!isStartDate) dialog.datePicker.minDate = startCalendar.timeInMillis
    dialog.show()
  }

  private fun onDateSet(
    calendar: Calendar,
    isStartDate: Boolean,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
  ) {
    // Writing into the shared calendar makes the next dialog open on the picked day; for the start
    // calendar it also moves the end picker's minimum, so picking a start day makes any earlier
    // end day unselectable.
    calendar[Calendar.YEAR] = year
    calendar[Calendar.MONTH] = monthOfYear
    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
    // The flag tells formatSelectedDate which date is being set, and the returned text goes into
    // the matching field.
    if (isStartDate) {
      binding.startDateInput.setText(viewModel.formatSelectedDate(isStartDate, calendar))
    } else {
      binding.endDateInput.setText(viewModel.formatSelectedDate(isStartDate, calendar))
    }
  }

  /**
   * Three cases: continuing shows the "continuing" hint; not continuing with no stored end date
   * shows the plain end date hint; otherwise the stored end date is written back as text, e.g.
   * after unticking the checkbox.
   */
  private fun updateEndDateState(isContinue: Boolean) {
    if (isContinue) {
      binding.endDateInput.hint = getString(R.string.jobs_profile_detail_end_date_is_continue)
    } else if (viewModel.endDateMillis().isDefaultDateValue) {
      binding.endDateInput.hint = getString(R.string.jobs_profile_detail_end_date)
    } else {
      binding.endDateInput.setText(viewModel.formatDate(viewModel.endDateMillis()))
    }
    viewModel.setContinue(isContinue)
    // Click and edit are both switched off while continuing, matching the isContinue check in the
    // end field's click listener.
    binding.endDateInput.isClickable = !isContinue
    binding.endDateInput.setEditable(!isContinue)
  }
}
