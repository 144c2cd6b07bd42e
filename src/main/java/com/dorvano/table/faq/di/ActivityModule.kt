/*
 * Binds FaqNavigation to FaqNavigationImpl in the activity component, so each injected
 * FaqNavigation is built around its own FragmentActivity.
 */
package com.dorvano.table.faq.di

import com.dorvano.table.faq.navigation.FaqNavigation
import com.dorvano.table.faq.navigation.FaqNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    @Binds
    fun bindFaqNavigation(faqNavigationImpl: FaqNavigationImpl): FaqNavigation
}
