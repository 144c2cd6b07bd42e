/*
 * Sets up the support action bar's navigation icon and installs a custom toolbar with settings
 * from a ConfigBuilder. The Fragment version hands off to the activity version.
 */
package com.zaltario.extensions

import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar

fun ActionBar?.showNavIcon() {
    setNavIcon(true)
}

fun ActionBar?.hideNavIcon() {
    setNavIcon(false)
}

/**
 * An icon value of 0 leaves the current up indicator in place; the title is always hidden.
 */
fun ActionBar?.setNavIcon(shouldDisplay: Boolean = true, @DrawableRes icon: Int = 0) {
    this?.apply {
        setDisplayHomeAsUpEnabled(shouldDisplay)
        setHomeButtonEnabled(shouldDisplay)
        setDisplayShowTitleEnabled(false)
        if (icon != 0) {
            setHomeAsUpIndicator(icon)
        }
    }
}

fun AppCompatActivity.setupToolbar(toolbar: GetirToolBar, configBuilder: ConfigBuilder? = ConfigBuilder()) {
    setSupportActionBar(toolbar.bar)
    // A null configBuilder installs the bar without setting it up.
    configBuilder?.let { config ->
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(config.displayNavIcon)
            setHomeButtonEnabled(config.displayNavIcon)
            setDisplayShowTitleEnabled(false)
            if (config.navIcon != 0) {
                setHomeAsUpIndicator(config.navIcon)
            }
        }
        toolbar.applyConfig(config)
    }
}

fun Fragment.setupToolbar(toolbar: GetirToolBar, configBuilder: ConfigBuilder? = ConfigBuilder()) {
    // Hosts that aren't an AppCompatActivity are silently skipped; requireActivity throws if the
    // fragment is detached.
    if (requireActivity() is AppCompatActivity) {
        val activity = (requireActivity() as AppCompatActivity)
        activity.setupToolbar(toolbar, configBuilder)
    }
}
