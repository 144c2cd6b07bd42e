/*
 * Lets code without injection pull the main helper from the application's singleton graph;
 * resolveMainHelper uses it.
 */
package com.dorvano.moov.referafriend.impl.di

import com.dorvano.moov.referafriend.shared.MoovReferAFriendMainHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MoovRateMainHelperEntryPoint {
    fun moovReferAFriendMainHelper(): MoovReferAFriendMainHelper
}
