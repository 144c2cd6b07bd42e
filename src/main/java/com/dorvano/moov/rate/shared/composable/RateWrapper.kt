/*
 * Composable helpers that frame content as a section: a themed header, a 4dp shadow above the
 * content and a default shadow below it. The generic overload hides itself on null data or a
 * failed predicate and passes the data to its label and content lambdas. The string-resource
 * overload resolves the title and delegates to the title overload.
 */
package com.dorvano.moov.rate.shared.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.component.GradientShadow

/**
 * Pads 16dp on each side, 12dp above and 4dp below, using the theme's section-title colour and
 * typography.
 */
@Composable
fun ContainerHeader(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.padding(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 4.dp
        ),
        color = AtlasTheme.colors.sectionTitle,
        style = AtlasTheme.typography.sectionTitle,
    )
}

// Shows nothing when data is null or rejected by the predicate; an empty label skips the header.
@Composable
fun <T> SectionWrapper(
    data: T?,
    modifier: Modifier = Modifier,
    predicate: (T) -> Boolean = { true },
    label: @Composable (T) -> String = { "" },
    content: @Composable (T) -> Unit,
) {
    if (data == null) return
    if (!predicate(data)) return
    Column(modifier = modifier) {
        val labelString = label(data)
        if (labelString.isNotEmpty()) ContainerHeader(labelString)
        // The top shadow runs its gradient from an infinite startY to 0 over 4dp; the bottom
        // shadow keeps GradientShadow's defaults.
        GradientShadow(startY = Float.POSITIVE_INFINITY, endY = 0f, height = 4.dp)
        content(data)
        GradientShadow()
    }
}

@Composable
fun SectionWrapper(
    visible: Boolean,
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    SectionWrapper(
        visible = visible,
        title = stringResource(titleRes),
        modifier = modifier,
        content = content
    )
}

@Composable
fun SectionWrapper(
    visible: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    if (!visible) return
    Column(modifier = modifier) {
        // Unlike the generic overload, this one draws the header even when the title is empty.
        ContainerHeader(title)
        GradientShadow(startY = Float.POSITIVE_INFINITY, endY = 0f, height = 4.dp)
        content()
        GradientShadow()
    }
}
