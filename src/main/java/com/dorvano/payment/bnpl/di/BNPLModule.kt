package com.dorvano.payment.bnpl.di

import com.dorvano.payment.bnpl.tracker.BNPLEventTracker
import com.dorvano.payment.bnpl.tracker.BNPLEventTrackerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * DI bindings for the interface-level abstractions in the BNPL module.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BNPLModule {

    /**
     * Every injection of BNPLEventTracker receives BNPLEventTrackerImpl.
     */
    @Binds
    abstract fun bindEventTracker(impl: BNPLEventTrackerImpl): BNPLEventTracker
}
