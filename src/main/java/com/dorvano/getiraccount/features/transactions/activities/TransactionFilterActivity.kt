/*
 * Shows a filter screen where the user picks a date range (last month, last three months or a
 * custom range from a Material date picker) and transaction types, then returns the choices to the
 * caller as a result Intent. onCreate copies the incoming extras into TransactionFilterViewModel,
 * builds the views from that state and then calls loadFilterDetail. The view model holds all
 * filter state, and the activity mirrors it into the radio buttons, the toolbar clean-filter text
 * and the confirm button. Confirming writes the applied flags and finishes with RESULT_OK, using
 * the same extra keys it reads at start, so a caller can pass the result straight back in.
 */
package com.dorvano.getiraccount.features.transactions.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.util.Pair
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.extensions.ViewUtils
import com.dorvano.core.ui.customview.GARadioButton
import com.dorvano.databinding.ActivityTransactionFilterBinding
import com.dorvano.fintech.base.BaseActivity
import com.dorvano.fintech.base.BaseViewModel
import com.dorvano.fintech.di.component.DaggerTransactionFilterComponent
import com.dorvano.fintech.di.component.TransactionFilterComponent
import com.dorvano.fintech.features.transactions.adapter.TransactionTypeAdapter
import com.dorvano.fintech.features.transactions.model.TransactionType
import com.dorvano.fintech.features.transactions.viewmodel.TransactionFilterViewModel
import com.dorvano.fintech.navigation.Navigator
import com.dorvano.fintech.utils.DateFormatter
import com.dorvano.getiraccount.network.model.TransactionDateFilterType
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

class TransactionFilterActivity : BaseActivity() {

    private lateinit var binding: ActivityTransactionFilterBinding
    /**
     * Created through the factory from getViewModelFactory on first access, which happens in
     * readIntentExtras.
     */
    private val viewModel: TransactionFilterViewModel by viewModels { getViewModelFactory() }
    /**
     * Filled once by collectRadioButtons. updateFilterSelection selects only the button whose
     * index equals lastSelectedFilter, so a value of -1 leaves all three unselected.
     */
    private val radioButtons = mutableListOf<GARadioButton>()
    /**
     * Null until setupTransactionTypeList runs, and callers use ?., so any earlier call does
     * nothing.
     */
    private var transactionTypeAdapter: TransactionTypeAdapter? = null

    override fun inflateBinding() {
        binding = ActivityTransactionFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Builds the screen's Dagger component on top of the application's coreComponent and injects
     * this activity into it.
     */
    override fun injectDependencies() {
        val coreComponent = GetirApplication.getInstance().coreComponent
        val daggerTransactionFilterComponent: TransactionFilterComponent = DaggerTransactionFilterComponent.builder()
            .coreComponent(coreComponent)
            .build()
        daggerTransactionFilterComponent.inject(this@TransactionFilterActivity)
    }

    /**
     * readIntentExtras runs before setupViews so that refreshFilterViews sees the restored dates,
     * last selection and type list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readIntentExtras()
        setupViews()

        viewModel.loadFilterDetail()
    }

    /**
     * The toolbar's up arrow navigates up and consumes the event; this path never calls setResult.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                Navigator.navigateUp(this@TransactionFilterActivity)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * With no extras at all, dates are null, the last filter is -1 and the type list is empty. If
     * extras exist but lack the last-filter key, Bundle.getInt returns 0, so the elvis -1 is not
     * used and the last-month index is stored.
     */
    private fun readIntentExtras() {
        viewModel.setDateRange(
            startDate = intent.extras?.getSerializable("fintechTransactionStartDateFilterKey") as Date?,
            endDate = intent.extras?.getSerializable("fintechTransactionEndDateFilterKey") as Date?
        )

        viewModel.setLastSelectedFilter(intent.extras?.getInt("fintechTransactionLastSelectedFilterKey") ?: -1)

        viewModel.setTransactionTypeList(intent.extras?.getParcelableArrayList("fintechTransactionTypeListFilterKey") ?: arrayListOf())
    }

    /**
     * Order matters: radio buttons must be collected and the adapter created before
     * refreshFilterViews uses them. disableConfirmButton runs last, so even when
     * showSelectedFilter enabled the button for a restored filter, it starts disabled until the
     * user changes something.
     */
    private fun setupViews() {
        finishSetupToolbar()
        collectRadioButtons()
        bindFilterDetail()
        setupTransactionTypeList()
        refreshFilterViews()
        bindClickListeners()
        disableConfirmButton()
    }

    /**
     * Restores UI for filters that were already applied when the screen opened; with neither flag
     * set, the views keep their defaults.
     */
    private fun refreshFilterViews() {
        if (viewModel.isDateFilterApplied) {
            showSelectedFilter()
        }

        if (viewModel.isTransactionTypeFilterApplied) {
            refreshTransactionTypeListWithFilter()
        }
    }

    private fun refreshTransactionTypeListWithFilter() {
        transactionTypeAdapter?.updateItems(viewModel.transactionTypeList)
        showCleanFilterText()
    }

    /**
     * Confirm derives the applied flags from the current state: the date filter counts only when a
     * start date exists, and the type filter only when at least one type is in the list. Both
     * flags are set before applyFilter and before the result Intent reads them.
     */
    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener {
            viewModel.setDateFilterApplied(viewModel.startDateFilter != null)
            viewModel.setTransactionTypeFilterApplied(viewModel.transactionTypeList.isNotEmpty())

            viewModel.applyFilter()

            finishWithFilterResult()
        }

        // resetFilters clears the views first, including an updateFilterSelection call with index
        // -1, and only then are the view model's dates and types reset.
        binding.toolbar.cleanFilterText.setOnClickListener {
            resetFilters()
            viewModel.resetDates()
            viewModel.resetTransactionTypes()
        }

        binding.dateRangeToggle.setOnClickListener {
            toggleDateRangeOptions()
        }

        binding.transactionTypeToggle.setOnClickListener {
            toggleTransactionTypeList()
        }

        // Indices 0 and 1 match the radio button positions in radioButtons.
        binding.dateRangeOptionsView.lastOneMonthOption.setOnClickListener {
            viewModel.setLastSelectedFilter(0)
            updateFilterSelection()
        }

        binding.dateRangeOptionsView.lastThreeMonthOption.setOnClickListener {
            viewModel.setLastSelectedFilter(1)
            updateFilterSelection()
        }

        // The custom-range index 2 is stored only when the picker's positive button is pressed,
        // not when the picker opens.
        binding.dateRangeOptionsView.chooseDateOption.setOnClickListener {
            showDateRangePicker()
        }
    }

    private fun collectRadioButtons() {
        // Order matches the selected filter index: 0 = last month, 1 = last three months, 2 = chosen date
        radioButtons.apply {
            add(binding.dateRangeOptionsView.lastOneMonthRadio)
            add(binding.dateRangeOptionsView.lastThreeMonthRadio)
            add(binding.dateRangeOptionsView.chosenDateRadio)
        }
    }

    /**
     * Each option label is looked up by its TransactionDateFilterType. If the filter detail, the
     * list or a matching option is missing, that label's text becomes null.
     */
    private fun bindFilterDetail() {
        val filterDetail = viewModel.getFilterDetail()
        binding.apply {
            confirmButton.text = filterDetail?.confirmationButtonText
            dateFilterHeader.text = filterDetail?.dateFilterDetail?.headerText

            dateRangeOptionsView.apply {
                lastOneMonthText.text =
                    filterDetail?.dateFilterDetail?.optionList?.find {
                        it.type == TransactionDateFilterType.LAST_ONE_MONTH
                    }?.optionTitle
                lastThreeMonthText.text =
                    filterDetail?.dateFilterDetail?.optionList?.find {
                        it.type == TransactionDateFilterType.LAST_THREE_MONTH
                    }?.optionTitle
                chosenDateText.text =
                    filterDetail?.dateFilterDetail?.optionList?.find {
                        it.type == TransactionDateFilterType.CHOSEN_DATE
                    }?.optionTitle
            }
            transactionTypeHeaderText.text = filterDetail?.transactionTypeFilterDetail?.headerText
        }
    }

    private fun finishSetupToolbar() {
        setSupportActionBar(binding.toolbar.toolbarView)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)

            setDisplayShowTitleEnabled(false)
        }

        binding.toolbar.titleText.text = getString(R.string.fintech_transaction_filter_activity_toolbar_text)
    }

    /**
     * The list starts from getTransactionTypes. Every selection is forwarded to the view model and
     * enables confirm, whether an item was added or removed.
     */
    private fun setupTransactionTypeList() {
        transactionTypeAdapter = TransactionTypeAdapter(
            viewModel.getTransactionTypes(),
            object : TransactionTypeAdapter.Listener {
                override fun onTransactionTypeSelected(transactionType: TransactionType) {
                    viewModel.selectTransactionType(transactionType)
                    enableConfirmButton()
                }
            }
        )

        binding.transactionTypeList.layoutManager = LinearLayoutManager(
            this@TransactionFilterActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.transactionTypeList.adapter = transactionTypeAdapter
    }

    /**
     * DateValidatorPointBackward.now() blocks days after today. The range picker's selection is a
     * Pair of epoch-millisecond Longs. The start is converted with toDate and the end with
     * toCalendar, the same conversions showSelectedDateRange uses for display.
     */
    private fun showDateRangePicker() {
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())

        val dateRangePicker: MaterialDatePicker<Pair<Long, Long>> = MaterialDatePicker.Builder
            .dateRangePicker()
            .setTitleText(viewModel.getDateRangeTitle())
            .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
            .setCalendarConstraints(constraintsBuilder.build())
            .build()

        dateRangePicker.show(supportFragmentManager, "fintech_date_picker_tag")

        viewModel.onDateRangePickerOpened()

        // Index 2 is set before updateFilterSelection, so the chosen-date radio is selected. For
        // example, a previous value of 0 moves the selection from the first button to the third.
        dateRangePicker.addOnPositiveButtonClickListener { selection ->
            viewModel.setLastSelectedFilter(2)
            updateFilterSelection()
            viewModel.setSelectedDateRange(
                startDate = DateFormatter.toDate(selection.first),
                endDate = DateFormatter.toCalendar(selection.second)
            )
            showSelectedDateRange(selection)

            viewModel.onDateRangeApplied()
        }

        dateRangePicker.addOnNegativeButtonClickListener {
            viewModel.onPickerCancelled()
        }
    }

    /**
     * Each button is selected only when its index equals lastSelectedFilter: with 1, only the
     * three-month radio is selected. The method also enables confirm and shows the clean-filter
     * text unconditionally, so resetFilters hides and recomputes those states afterwards.
     */
    private fun updateFilterSelection() {
        radioButtons.forEachIndexed { index, radioButton ->
            radioButton.isSelected = index == viewModel.lastSelectedFilter
        }
        viewModel.updateSelectedDates()
        enableConfirmButton()
        showCleanFilterText()
    }

    /**
     * Flips the expanded flag in the view model, then reads it back to choose the arrow icon and
     * the visibility. Starting collapsed, one click shows the options with the upside-down arrow.
     */
    private fun toggleDateRangeOptions() {
        viewModel.setDateOptionsExpanded(!viewModel.getDateOptionsExpanded())

        if (viewModel.getDateOptionsExpanded()) {
            binding.dateRangeArrow.setImageResource(R.drawable.ic_getir_account_transaction_filter_upside_down_arrow)
            showDateRangeOptions()
        } else {
            binding.dateRangeArrow.setImageResource(R.drawable.ic_getir_account_transaction_list_arrow)
            hideDateRangeOptions()
        }
    }

    /**
     * Same toggle pattern as the date options, applied to the transaction type list.
     */
    private fun toggleTransactionTypeList() {
        viewModel.setTransactionTypesExpanded(!viewModel.getTransactionTypesExpanded())

        if (viewModel.getTransactionTypesExpanded()) {
            binding.transactionTypeArrow.setImageResource(R.drawable.ic_getir_account_transaction_filter_upside_down_arrow)
            showTransactionTypeList()
        } else {
            binding.transactionTypeArrow.setImageResource(R.drawable.ic_getir_account_transaction_list_arrow)
            hideTransactionTypeList()
        }
    }

    /**
     * Replaces the calendar icon inside the options view with the formatted picked range.
     */
    private fun showSelectedDateRange(selection: Pair<Long, Long>) {
        hideCalendarIcon()
        binding.dateRangeOptionsView.calendarSelectedDateRange.apply {
            ViewUtils.show(this)
            text = DateFormatter.formatDateRange(
                DateFormatter.toDate(selection.first),
                DateFormatter.toCalendar(selection.second)
            )
        }
    }

    /**
     * Uses the same keys that readIntentExtras reads. The applied flag is true when either the
     * date filter or the type filter is applied.
     */
    private fun finishWithFilterResult() {
        val successfulFilterResultIntent = Intent()

        successfulFilterResultIntent.apply {
            putExtra("fintechTransactionStartDateFilterKey", viewModel.startDateFilter)
            putExtra("fintechTransactionEndDateFilterKey", viewModel.endDateFilter)
            putExtra("fintechTransactionLastSelectedFilterKey", viewModel.lastSelectedFilter)
            putExtra(
                "fintechTransactionIsFilterAppliedKey",
                viewModel.isDateFilterApplied || viewModel.isTransactionTypeFilterApplied
            )
            putParcelableArrayListExtra(
                "fintechTransactionTypeListFilterKey",
                viewModel.transactionTypeList
            )
        }

        setResult(Activity.RESULT_OK, successfulFilterResultIntent)
        finish()
    }

    /**
     * Sets index -1 so updateFilterSelection unselects every radio button. hideCleanFilterText
     * then undoes the clean text that updateFilterSelection just showed, and
     * updateConfirmButtonState overrides its forced enable with the view model's isConfirmEnabled.
     */
    private fun resetFilters() {
        ViewUtils.hide(binding.selectedDateRangeText)
        viewModel.setLastSelectedFilter(-1)
        updateFilterSelection()

        hideCleanFilterText()
        hideSelectedDateRange()
        showCalendarIcon()

        transactionTypeAdapter?.clearSelection()

        updateConfirmButtonState()
    }

    private fun showCalendarIcon() {
        ViewUtils.show(binding.dateRangeOptionsView.calendarIcon)
    }

    /**
     * Fills selectedDateRangeText, which is separate from calendarSelectedDateRange inside the
     * options view, from the view model's stored start and end dates, and re-selects the radio
     * button matching the restored index.
     */
    private fun showSelectedFilter() {
        binding.selectedDateRangeText.apply {
            ViewUtils.show(this)
            text = DateFormatter.formatDateRange(viewModel.startDateFilter, viewModel.endDateFilter)
        }
        updateFilterSelection()
        showCleanFilterText()
        enableConfirmButton()
    }

    private fun showDateRangeOptions() = ViewUtils.show(binding.dateRangeOptionsView.root)

    private fun hideSelectedDateRange() = ViewUtils.hide(binding.dateRangeOptionsView.calendarSelectedDateRange)

    private fun hideDateRangeOptions() = ViewUtils.hide(binding.dateRangeOptionsView.root)

    private fun showTransactionTypeList() = ViewUtils.show(binding.transactionTypeList)

    private fun hideTransactionTypeList() = ViewUtils.hide(binding.transactionTypeList)

    private fun enableConfirmButton() {
        binding.confirmButton.apply {
            isEnabled = true
        }
    }

    private fun disableConfirmButton() {
        binding.confirmButton.apply {
            isEnabled = false
        }
    }

    /**
     * The label is refreshed from getFilterSummary each time it is shown, so it reflects the state
     * at the moment of the call.
     */
    private fun showCleanFilterText() {
        ViewUtils.show(binding.toolbar.cleanFilterText)
        binding.toolbar.cleanFilterText.text = viewModel.getFilterSummary()
    }

    /**
     * Unlike the unconditional enable and disable helpers, this defers to the view model's
     * isConfirmEnabled.
     */
    private fun updateConfirmButtonState() {
        if (viewModel.isConfirmEnabled) {
            enableConfirmButton()
        } else {
            disableConfirmButton()
        }
    }

    private fun hideCleanFilterText() {
        ViewUtils.hide(binding.toolbar.cleanFilterText)
    }

    private fun hideCalendarIcon() {
        ViewUtils.hide(binding.dateRangeOptionsView.calendarIcon)
    }
}
