/*
 * Shows a full-width field whose hint is the preset date and, when clicked, opens a platform
 * DatePickerDialog that starts at that date and is bounded by optional min and max dates. Incoming
 * dates are parsed with SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR, and the picked date is passed to
 * onDatePicked in that same format. Min and max travel as SHOW_DATE_FORMAT strings until
 * showDatePicker turns them into epoch milliseconds.
 */
package com.dorvano.finance.gfloans.prensentation.components

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcomponents.components.combobox.comboBoxInput
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.setDate
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.extensions.toString
import java.util.Calendar

@Composable
fun LoanDatePicker(
    minDate: String? = null,
    maxDate: String? = null,
    displayDate: String? = null,
    label: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    onDatePicked: (String) -> Unit
) {
    val contextForToast = LocalContext.current

    // The hint is keyed on displayDate, so it is rebuilt whenever the caller passes a new date. A
    // null displayDate, or a null from toDate, leaves the hint as String.empty().
    val date = remember(displayDate) { mutableStateOf(displayDate?.toDate(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)?.toString(DateFormat.MONTH_DAY_NAMES_DATE_FORMAT)?.lowercase() ?: String.empty()) }
    // The limits are converted to SHOW_DATE_FORMAT because showDatePicker parses min and max with
    // that format. If the two formats disagree, the null checks there skip the limit.
    val minimumDate = minDate?.toDate(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)?.toString(DateFormat.SHOW_DATE_FORMAT)
    val maximumDate = maxDate?.toDate(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)?.toString(DateFormat.SHOW_DATE_FORMAT)

    val dateSetListener = remember {
        // The picked year, month and day are put into a fresh Calendar and formatted with the
        // input format, so callers get back the same format they pass in.
        DatePickerDialog.OnDateSetListener { _, year: Int, month: Int, dayOfMonth: Int ->
            val calendar: Calendar = Calendar.getInstance()
            calendar.setDate(dayOfMonth, month, year)
            onDatePicked(calendar.time.toString(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR))
        }
    }

    val showDatePickerDialog = {
        showDatePicker(
            context = contextForToast,
            dateSetListener = dateSetListener,
            displayDate = displayDate,
            minDate = minimumDate,
            maxDate = maximumDate,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText
        )
    }

    comboBoxInput(
        modifier = Modifier.fillMaxWidth(),
        label = label,
        hint = date.getStateValue(),
        onClickViewItem = showDatePickerDialog
    )
}

/**
 * Reading value during composition makes LoanDatePicker recompose when the state changes.
 */
private fun MutableState<String>.getStateValue(): String {
    return value
}

private fun showDatePicker(
    context: Context,
    dateSetListener: DatePickerDialog.OnDateSetListener,
    displayDate: String?,
    minDate: String?,
    maxDate: String?,
    positiveButtonText: String?,
    negativeButtonText: String?
) {
    // The picker starts from today when displayDate is null or does not yield a date.
    val calendar = Calendar.getInstance()
    displayDate?.toDate(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR)?.also {
        calendar.time = it
    }

    DatePickerDialog(
        context, dateSetListener,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    ).apply {
        // Passing the dialog itself as the click listener keeps the platform behaviour, where the
        // positive button delivers the date to dateSetListener. Only the button label changes.
        positiveButtonText?.also {
            this.setButton(DialogInterface.BUTTON_POSITIVE, it, this)
        }
        negativeButtonText?.also {
            this.setButton(DialogInterface.BUTTON_NEGATIVE, it, this)
        }
        // A null min or max string leaves the picker without that bound.
        minDate?.run {
            this.toDate(DateFormat.SHOW_DATE_FORMAT)?.toInstant()?.toEpochMilli()?.let {
                this@apply.datePicker.minDate = it
            }
        }
        maxDate?.run {
            this.toDate(DateFormat.SHOW_DATE_FORMAT)?.toInstant()?.toEpochMilli()?.let {
                this@apply.datePicker.maxDate = it
            }
        }
        show()
    }
}
