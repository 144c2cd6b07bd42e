/*
 * Shows a Material checkbox whose checked flag lives in a MutableState owned by this object, next
 * to an MPCheckBox built from the same Context. Render draws the box in a row with an optional
 * label, and each tap writes that state. The MPCheckBox getter copies the state across only when
 * it is read, so the view reflects taps made before the read and none made after.
 */
package com.mirovia.turkiye.view

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirovia.turkiye.enums.LabelPosition

class SecureCheckBox(context: Context) {
    private val mpCheckBox: MPCheckBox = MPCheckBox(context)
    /**
     * Held by the instance rather than remembered in composition, so the flag keeps its value
     * across recompositions for as long as this same object is reused.
     */
    private var isChecked: MutableState<Boolean> = mutableStateOf(false)

    // Copies the Compose checked state into the backing view before handing it out.
    val MPCheckBox: MPCheckBox
        get() {
            mpCheckBox.isChecked = isChecked.value
            return mpCheckBox
        }

    /**
     * The default modifier fixes the box at 24dp, and passing any other modifier replaces that
     * size.
     */
    @Composable
    fun Render(
        modifier: Modifier = Modifier.size(24.dp),
        enabled: Boolean = true,
        colors: CheckboxColors = CheckboxDefaults.colors(),
        labelPosition: LabelPosition = LabelPosition.END,
        label: @Composable () -> Unit = {}
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A position that is neither START nor END shows no label at all.
            if (labelPosition == LabelPosition.START) {
                label()
                Spacer(Modifier.width(8.dp))
            }

            // Each tap stores the new value in isChecked, which recomposes the box with it.
            Checkbox(
                checked = isChecked.value,
                onCheckedChange = { isChecked.value = it },
                modifier = modifier,
                enabled = enabled,
                colors = colors
            )

            if (labelPosition == LabelPosition.END) {
                Spacer(Modifier.width(8.dp))
                label()
            }
        }
    }
}
