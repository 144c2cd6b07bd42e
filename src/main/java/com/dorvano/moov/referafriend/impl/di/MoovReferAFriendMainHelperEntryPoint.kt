/*
 * Looks up the main helper through the singleton entry point; any Context works, since
 * fromApplication resolves its application context.
 */
package com.dorvano.moov.referafriend.impl.di

import android.content.Context
import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper
import dagger.hilt.android.EntryPointAccessors

fun resolveMainHelper(context: Context): MoovReferAFriendMainHelper {
    val entryPoint = EntryPointAccessors.fromApplication(
        context,
        MoovRateMainHelperEntryPoint::class.java
    )
    return entryPoint.moovReferAFriendMainHelper()
}
