/*
 * A read-only Compose field shows a transfer date and opens the platform date picker when tapped,
 * handing the picked date back as a formatted string. GFTransferDateView builds a remembered
 * OnDateSetListener, and the field's click passes it with the current date to showDatePicker. That
 * function opens the dialog on the given date or today and limits picking to tomorrow onward. The
 * field's look depends on whether a date is set.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeIcon
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.setDate
import com.dorvano.finance.gfcore.extensions.toString
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
@Suppress("FunctionParameterNaming")
fun GFTransferDateView(
    modifier: Modifier = Modifier,
    date: Date? = null,
    onDateSelected: (date: String) -> Unit
) {
    val context = LocalContext.current

    // Keyed on onDateSelected, so the listener is rebuilt only when the callback changes and stays
    // stable across recompositions otherwise.
    val onDateSetListener = remember(onDateSelected) {
        DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
            val calendar = Calendar.getInstance().apply { setDate(dayOfMonth, month, year) }.time
            // The callback gets the compact no-separator format, not the lowercase display format
            // used for the field text.
            onDateSelected(calendar.toString(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR))
        }
    }

    // Edits are ignored by the empty onValueChange, so the text changes only through date. With no
    // date the label string is shown as placeholder text; with a date it moves to labelText.
    autoValidatedTextInputValue(
        modifier = modifier
            .fillMaxWidth()
            .onSafeClick {
                showDatePicker(context, date, onDateSetListener)
            },
        value = TextFieldValue(date?.toString(DateFormat.MONTH_DAY_NAMES_WITH_DOT_DATE_FORMAT)?.lowercase(Locale.ROOT) ?: stringLocalise("GF_MONEYTRANSFER_FUTURE_TRANSFER_LABEL")),
        onValueChange = { _, _ -> },
        textStyle = getTypography().body.withInputLargeFontSize().copy(color = if (date == null) GFComposeColor.placeholderText else GFComposeColor.primaryText),
        labelText = if (date != null) stringLocalise("GF_MONEYTRANSFER_FUTURE_TRANSFER_LABEL") else String.emptyString,
        iconRight = { GFComposeIcon.TRANSFER_CALENDAR.instance }
    )
}

@Composable
@Preview(showBackground = true)
fun GFTransferDateViewPreview() {
    GFTransferDateView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        date = Calendar.getInstance().time,
        onDateSelected = { }
    )
}

fun showDatePicker(
    context: Context,
    date: Date? = null,
    listener: DatePickerDialog.OnDateSetListener
) {
    val calendar = Calendar.getInstance()
    // A null date leaves the calendar on now, so the dialog opens on today.
    if (date != null) {
        calendar.time = date
    }
    val dialog = DatePickerDialog(
        context,
        listener,
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )
    val datePicker = dialog.datePicker
    // Only dates from tomorrow on can be picked
    val minDate = Calendar.getInstance()
    // Adding to DAY_OF_WEEK advances the calendar by one day, rolling into the next month or year
    // as needed.
    minDate.add(Calendar.DAY_OF_WEEK, 1)
    datePicker.minDate = minDate.timeInMillis
    dialog.show()
}
