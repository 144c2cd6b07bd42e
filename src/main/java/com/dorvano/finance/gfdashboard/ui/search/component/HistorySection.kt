/*
 * Renders past search entries as a titled section of rounded buttons, or nothing when there are
 * none. The section's right button reports a clear request through onClearHistory, and each button
 * reports its own entry through onItemSelected. No state is kept here, so the layout is rebuilt
 * from whatever items the caller passes. The opt-in covers FlowRow, an experimental layout API.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package com.dorvano.finance.gfdashboard.ui.search.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfsection.GFSection
import com.dorvano.finance.gfcomponents.components.gfsection.GFSectionViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.search.GetSearchListItemModel

/**
 * onItemSelected defaults to null, in which case tapping an entry does nothing.
 */
@Composable
fun HistorySection(
    title: String?,
    items: List<GetSearchListItemModel>?,
    onClearHistory: () -> Unit,
    onItemSelected: ((item: GetSearchListItemModel, eventTitle: String?) -> Unit)? = null
) {
    // The column fills the available space even when no section is drawn inside it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .hideKeyboardOnGesture(false),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Null and empty lists both skip the whole section, header and delete button included.
        if (!items.isNullOrEmpty()) {
            // The title is localised only when present; the right button text comes from
            // localising the GF_SEARCH_DELETE key.
            val sectionData = GFSectionViewData(
                title = title?.localise(),
                rightButtonText = "GF_SEARCH_DELETE".localise()
            )
            GFSection(
                viewData = sectionData,
                onRightButtonClicked = onClearHistory
            ) {
                // Entries wrap into rows of at most three, so seven entries lay out as three,
                // three and one; a row holds fewer if the buttons don't fit the width.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16),
                    maxItemsInEachRow = 3
                ) {
                    // List order sets button order, one button per entry.
                    items.forEach {
                        // The title text is derived once and used for both the label and the
                        // callback, so the reported title matches what was shown; a null title
                        // gives a null label and a null eventTitle.
                        val eventTitle = it.title?.asString()
                        // The click lambda captures this entry, so onItemSelected receives the
                        // exact model that was tapped.
                        ComposeButton(
                            modifier = Modifier.padding(
                                end = Spacing.spacing4,
                                bottom = Spacing.spacing2
                            ),
                            text = eventTitle?.fromCharSequence(),
                            textStyle = typography.body1.withSemiBold()
                                .copy(color = GFComposeColor.textPrimary),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = GFComposeColor.buttonBackground
                            ),
                            border = BorderStroke(
                                width = Spacing.spacing1,
                                color = GFComposeColor.borderColor
                            ),
                            shape = RoundedCornerShape(size = Spacing.spacing24),
                            contentPadding = PaddingValues(
                                horizontal = Spacing.spacing16,
                                vertical = Spacing.spacing10
                            ),
                            onClick = { onItemSelected?.invoke(it, eventTitle) },
                        )
                    }
                }
            }
        }
    }
}
