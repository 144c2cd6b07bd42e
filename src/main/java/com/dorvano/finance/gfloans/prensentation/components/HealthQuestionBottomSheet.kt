package com.dorvano.finance.gfloans.prensentation.components

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Bottom sheet that keeps the option choice locally. Each button callback fires at once, and the
 * sheet then dismisses itself.
 */
internal class HealthQuestionBottomSheet(
    context: Context,
    val title: TextWrapper,
    val description: TextWrapper,
    val positiveButtonText: TextWrapper? = null,
    val negativeButtonText: TextWrapper? = null,
    val showDivider: Boolean = true,
    val options: List<OptionItem>,
    val selectedOption: OptionItem? = null,
    val onPositiveOptionSelected: (option: Boolean) -> Unit,
    val onNegativeOptionSelected: () -> Unit
) : BaseBottomSheetDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            // Seeded once from selectedOption. Later picks only update this state and notify
            // nobody until a button is pressed.
            var selectedOptionState by remember { mutableStateOf<OptionItem?>(selectedOption) }
            renderHealthQuestionBottomSheetContent(
                title = title,
                description = description,
                positiveButtonText = positiveButtonText,
                negativeButtonText = negativeButtonText,
                showDivider = showDivider,
                options = options,
                selectedOption = selectedOptionState,
                onOptionSelected = {
                    selectedOptionState = it
                },
                onPositiveOptionSelected = {
                    onPositiveOptionSelected(it)
                    launchOnResume(lifecycleScope) {
                        // Callers are notified first. Dismissal follows 300 ms later, launched on
                        // the dialog's lifecycleScope.
                        delay(300)
                        // Dismissal is skipped if the coroutine was cancelled during the wait.
                        if (isActive) {
                            dismiss()
                        }
                    }
                },
                onNegativeOptionSelected = {
                    onNegativeOptionSelected()
                    launchOnResume(lifecycleScope) {
                        // Same delayed dismissal as the positive path.
                        delay(300)
                        if (isActive) {
                            dismiss()
                        }
                    }
                })
        }
    }


}
