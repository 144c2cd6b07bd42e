package com.dorvano.finance.gfcomponents.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Sets up a listener to handle WindowInsets for this View.
 *
 * This function configures the view to automatically adjust its padding
 * based on the system window insets (like status bar, navigation bar, etc.).
 * It can also optionally consume the insets so they are not passed down to child views.
 *
 * @param consume If true, the insets will be consumed, preventing them from being dispatched to descendants. Defaults to false.
 * @param handleHorizontal If true, the left and right padding will be adjusted according to horizontal insets. Defaults to true.
 * @param handleBottom If true, the bottom padding will be adjusted according to bottom insets. Defaults to true.
 */
fun View.handleNavigationBarInsets(
    consume: Boolean = false,
    handleHorizontal: Boolean = true,
    handleBottom: Boolean = true
) {
    // Cache the initial padding of the view to avoid issues with dynamic padding changes
    val initialPadding = this.initialPadding
    // The padding captured above is the base for every dispatch, so insets never stack. An initial
    // bottom of 16 with a 48 inset gives 64 each time, not 112 on the next pass.
    ViewCompat.setOnApplyWindowInsetsListener(this) { viewInView, windowInsets ->
        applyInsets(
            handleHorizontal = handleHorizontal,
            initialPadding = initialPadding,
            handleBottom = handleBottom,
            consume = consume,
            view = viewInView,
            windowInsets = windowInsets
        )
    }
}

private fun applyInsets(
    handleHorizontal: Boolean,
    initialPadding: InitialPadding,
    handleBottom: Boolean,
    consume: Boolean,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    // Only system bars are used; other inset types, such as display cutouts, are ignored.
    val insets =
        windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
    val finalLeftPadding =
        if (handleHorizontal) {
            initialPadding.left + insets.left
        } else {
            initialPadding.left
        }
    val finalRightPadding =
        if (handleHorizontal) {
            initialPadding.right + insets.right
        } else {
            initialPadding.right
        }
    val finalBottomPadding =
        if (handleBottom) {
            initialPadding.bottom + insets.bottom
        } else {
            initialPadding.bottom
        }
    // Top padding keeps its current value; the status bar inset is never added.
    view.setPadding(
        finalLeftPadding,
        view.paddingTop,
        finalRightPadding,
        finalBottomPadding
    )
    // Only sides that were padded can be consumed. With consume false every value is 0 and the
    // insets pass through unchanged.
    val consumedInsets =
        Insets.of(
            if (consume && handleHorizontal) insets.left else 0, // Consume left
            0, // Top is never consumed
            if (consume && handleHorizontal) insets.right else 0, // Consume right
            if (consume && handleBottom) insets.bottom else 0 // Consume bottom
        )
    // Descendants receive systemBars minus the consumed part, e.g. a consumed bottom of 48 reaches
    // them as 0. Other inset types are copied unchanged.
    return WindowInsetsCompat.Builder(windowInsets)
        .setInsets(
            WindowInsetsCompat.Type.systemBars(),
            Insets.subtract(insets, consumedInsets)
        )
        .build()
}

/**
 * Reads the current padding on each access; handleNavigationBarInsets keeps a single snapshot.
 */
private val View.initialPadding: InitialPadding
    get() =
        InitialPadding(
            left = paddingLeft,
            top = paddingTop,
            right = paddingRight,
            bottom = paddingBottom
        )
