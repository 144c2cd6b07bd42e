/*
 * Fragment extensions that drive one toolbar found in the host activity by id. They set its title,
 * background, visibility, navigation (back) icon and a close image inside it. The toolbar and
 * close button are looked up anew through requireActivity() on each use, so the fragment must be
 * attached, and a missing view throws. setupBackButton and setupCloseButton are two exclusive
 * modes, and each hides the other's control.
 */
package com.dalvobex.multipaysdk.util

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.ui.splash.SplashActivity

fun Fragment.setToolbarTitle(text: String) {
    toolbar.title = text
}

fun Fragment.setToolbarTitleRes(strId: Int) {
    // A fragment that is not attached has no context, so the title becomes null here instead of
    // throwing.
    toolbar.title = context?.getString(strId)
}

/**
 * Resets both navigation modes by dropping the title and navigation icon and hiding the close
 * image.
 */
fun Fragment.clearToolbar() {
    toolbar.title = null
    clearNavigationIcon()
    hideCloseButton()
}

fun Fragment.setBackIcon(drawableId: Int) {
    toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), drawableId)
}

fun Fragment.setCloseImage(drawableId: Int) {
    closeButton.apply {
        setImageResource(drawableId)
        visibility = View.VISIBLE
    }
}

fun Fragment.clearNavigationIcon() {
    toolbar.navigationIcon = null
}

fun Fragment.showToolbar(isVisible: Boolean = true) {
    toolbar.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun Fragment.setToolbarBackground(resId: Int) {
    toolbar.background = ContextCompat.getDrawable(requireContext(), resId)
}

fun Fragment.setToolbarColor(colorId: Int) {
    toolbar.setBackgroundColor(colorId)
}

/**
 * This is not cached. requireActivity throws when the fragment is detached, and !! throws when the
 * activity layout has no such toolbar.
 */
val Fragment.toolbar: Toolbar
    get() = requireActivity().findViewById<Toolbar>(R.id.toolbar_multipay_sdk)!!

val Fragment.closeButton: AppCompatImageView
    get() = toolbar.findViewById<AppCompatImageView>(R.id.image_toolbar_close_multipay_sdk)!!

fun Fragment.setupBackButton() {
    setBackIcon(R.drawable.ic_nav_back_multipay_sdk)
    toolbar.setNavigationOnClickListener(this::onBackClicked)
    hideCloseButton()
}

fun Fragment.onBackClicked(view: View) {
    requireActivity().onBackPressed()
}

fun Fragment.hideCloseButton() {
    closeButton.visibility = View.GONE
}

/**
 * Removes the navigation icon so that only the close control is offered.
 */
fun Fragment.setupCloseButton() {
    setCloseImage(R.drawable.ic_nav_close_multipay_sdk)
    clearNavigationIcon()
    closeButton.setOnClickListener(this::onCloseClicked)
}

/**
 * Starts the splash activity and then finishes the current one, which removes it from the back
 * stack.
 */
fun Fragment.onCloseClicked(view: View) {
    startActivity(SplashActivity.newIntent(requireActivity(), true))
    requireActivity().finish()
}
