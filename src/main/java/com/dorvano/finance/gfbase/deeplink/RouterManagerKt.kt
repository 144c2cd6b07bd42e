/*
 * Turns a NavAnimation choice into ActivityOptionsCompat carrying an enter and an exit animation
 * resource, then starts an Intent with those options. The call forms below (the composable one,
 * startNavigation and the top-level startIntentNavigation) all end in Intent.navigate(context,
 * animation), and each defaults to HORIZONTAL_SLIDE.
 */
package com.dorvano.finance.gfbase.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfcomponents.R

fun makeNavAnimationOptions(
    context: Context,
    navAnimation: NavAnimation,
): ActivityOptionsCompat = when (navAnimation) {
    NavAnimation.NONE -> {
        // Zero for both resource IDs asks for no transition animation.
        ActivityOptionsCompat.makeCustomAnimation(context, 0, 0)
    }

    NavAnimation.HORIZONTAL_SLIDE -> {
        ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
        )
    }

    NavAnimation.VERTICAL_SLIDE -> {
        ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in_up,
            R.anim.slide_in_down,
        )
    }

    // Mirrors HORIZONTAL_SLIDE for going back: the new screen enters from the left and the old one
    // leaves to the right.
    NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE -> {
        ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in_left,
            R.anim.slide_out_right,
        )
    }

    NavAnimation.FADE -> {
        ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.fade_in,
            R.anim.fade_out,
        )
    }
}

fun Intent.navigate(
    context: Context,
    navAnimation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE,
) {
    // The options are turned into a Bundle, which is the form startActivity accepts.
    context.startActivity(this, makeNavAnimationOptions(context, navAnimation).toBundle())
}

/**
 * Starts this intent from a composition, using the current local context.
 */
@SuppressLint("ComposableNaming")
@Composable
fun Intent.navigate(animation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE) {
    // This runs as part of composition, so the activity is started whenever this call is composed,
    // not in response to a click.
    this.navigate(LocalContext.current, animation)
}

/**
 * Other call forms of [navigate]: intent.startNavigation(context, animation) and
 * startNavigation(intent, context, animation).
 */
fun Intent.startNavigation(
    context: Context,
    navAnimation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE,
) = navigate(context, navAnimation)

/**
 * Without this rename, the JVM signature would be static startNavigation(Intent, Context,
 * NavAnimation), the same as the extension above compiles to, and the two would clash.
 */
@JvmName("startIntentNavigation")
fun startNavigation(
    intent: Intent,
    context: Context,
    navAnimation: NavAnimation = NavAnimation.HORIZONTAL_SLIDE,
) = intent.navigate(context, navAnimation)
