/*
 * Item lambdas for the history lazy list: a 1 dp spacer, a gradient shadow and a circular progress
 * indicator.
 */
package com.dorvano.moov.history.impl.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.moov.core.ui.component.GradientShadow

/**
 * Each top-level value is created once, so every list slot that uses it gets the same lambda
 * instance.
 */
internal val historyListSpacerItem: @Composable LazyItemScope.() -> Unit = {
	Spacer(Modifier.height(1.dp))
}

internal val historyListShadowItem: @Composable LazyItemScope.() -> Unit = {
	GradientShadow()
}

internal val historyListProgressItem: @Composable LazyItemScope.() -> Unit = {
	CircularProgressBar()
}
