/*
 * Shows a confirmation bottom sheet that lists title and info line pairs, with an optional header,
 * info text and one or two buttons. In onCreate, every constructor value is passed to
 * ConfirmBottomSheetContent as scrollable Compose content. Each button click closes the sheet
 * first and then runs its optional callback.
 */
package com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet

class ConfirmBottomSheetDialog(
    context: Context,
    data: List<Pair<TitleLineItem, InfoLineItem>>,
    private val sheetHeaderTitle: String? = null,
    private val infoText: AnnotatedString? = null,
    private val infoPaddingValues: PaddingValues = PaddingValues(
        start = Spacing.spacing16,
        top = Spacing.spacing16,
        end = Spacing.spacing16,
    ),
    private val drawBottomBlur: Boolean = false,
    private val primaryButtonText: String,
    private val secondaryButtonText: String? = null,
    private val onPrimaryButtonClick: (() -> Unit)? = null,
    private val onSecondaryButtonClick: (() -> Unit)? = null,
    private val closeOnDrag: Boolean = true
) : BaseBottomSheetDialog(context) {
    private val items = data
    /**
     * Both ratios are 1.0, so the expanded and collapsed states use the same height ratio.
     */
    override val expandedHeightRatio: Double = 1.0
    override val collapsedHeightRatio: Double = 1.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            // When closeOnDrag is false, a plain Modifier is used and dragging never closes the
            // sheet. When it is true, a drag end closes the sheet only while the lifecycle is
            // RESUMED.
            val dragModifier = if (closeOnDrag) Modifier.dragBottomSheet(onDragEnd = {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    dismiss()
                }
            }) else Modifier
            // A null callback means the button only closes the sheet.
            ConfirmBottomSheetContent(
                modifier = dragModifier,
                data = items,
                title = sheetHeaderTitle,
                infoText = infoText,
                infoPaddingValues = infoPaddingValues,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                useBlur = drawBottomBlur,
                onPrimaryClick = {
                    dismiss()
                    onPrimaryButtonClick?.invoke()
                },
                onSecondaryClick = {
                    dismiss()
                    onSecondaryButtonClick?.invoke()
                }
            )
        }
        // The dialog can also be cancelled the standard Dialog way, such as with the back key, not
        // just by the buttons or a drag.
        setCancelable(true)
    }
}
