/*
 * Hosts the referral input composable in a bottom sheet whose content is rebuilt from a StateFlow
 * of InputStatus. Each emission recomposes the sheet with the latest status and a derived error
 * text. User actions flow back out: an apply request goes to onApplyClick unless the status is
 * already APPLIED, in which case the sheet dismisses itself. Focus changes are passed straight to
 * onFocusChangeAfterInput.
 */
package com.dorvano.finance.gfcomponents.components.gfdialog

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.empty
import kotlinx.coroutines.flow.StateFlow

class GFReferInputDialog(
    context: Context,
    val code: String? = null,
    private val inputStatusFlow: StateFlow<InputStatus>,
    private val onApplyClick: (String) -> Unit,
    private val onFocusChangeAfterInput: (Boolean) -> Unit
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            val inputStatus = inputStatusFlow.collectAsState()
            // errorText is null for every status other than INVALID, and an INVALID status with no
            // message yields an empty string, so INVALID always produces a non-null value.
            val errorText = if (inputStatus.value is InputStatus.INVALID) {
                val inputStatus = inputStatus.value as InputStatus.INVALID
                inputStatus.errorText ?: String.empty()
            } else null
            GFReferInputDialogComposable(
                modifier = Modifier
                    .dragBottomSheet(
                        onDismiss = {
                            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                                dismiss()
                            }
                        }
                    )
                    .safeDrawingPadding(),
                code = code,
                inputStatus = inputStatus.value,
                errorText = errorText,
                onApplyClick = { code: String ->
                    if (inputStatus.value is InputStatus.APPLIED) {
                        dismiss()
                    } else {
                        // Here code is the lambda's own parameter, which shadows the constructor's
                        // code property.
                        onApplyClick(code)
                    }
                },
                onFocusChangeAfterInput = { hasFocus: Boolean ->
                    onFocusChangeAfterInput(hasFocus)
                }
            )
        }
    }

    /**
     * Both height ratios return 1.0, so the expanded and collapsed states use the same ratio.
     */
    override val expandedHeightRatio: Double
        get() = 1.0

    override val collapsedHeightRatio: Double
        get() = 1.0

    companion object
}
