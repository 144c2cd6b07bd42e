/*
 * Fetches MoovWebViewMainHelper from the application's singleton component through the entry
 * point, so it works before an activity's own injection has run, for example in attachBaseContext.
 */
package com.dorvano.moov.webview.impl.di

import android.content.Context

import com.dorvano.moov.webview.shared.MoovWebViewMainHelper

import dagger.hilt.android.EntryPointAccessors

fun getMainHelper(context: Context): MoovWebViewMainHelper {
    val hiltEntryPoint =
        EntryPointAccessors.fromApplication(
            context,
            MoovWebViewMainHelperEntryPoint::class.java
        )
    return hiltEntryPoint.moovWebViewMainHelper()
}
