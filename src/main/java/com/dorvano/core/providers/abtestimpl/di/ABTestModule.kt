/*
 * Hilt module that binds the A/B test engine and manager interfaces to their internal
 * implementations as app-wide singletons, so ABTestManagerImpl is handed the same engine instances
 * as every other injection point.
 */
package com.dorvano.core.providers.abtestimpl.di

import com.dorvano.core.providers.abtestapi.engine.FirebaseEngine
import com.dorvano.core.providers.abtestapi.engine.GetirABToolEngine
import com.dorvano.core.providers.abtestapi.manager.ABTestManager
import com.dorvano.core.providers.abtestimpl.engine.firebase.FirebaseEngineImpl
import com.dorvano.core.providers.abtestimpl.engine.getirabtool.GetirABToolEngineImpl
import com.dorvano.core.providers.abtestimpl.manager.ABTestManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface ABTestModule {

    @Binds @Singleton
    fun bindFirebaseEngine(firebaseEngineImpl: FirebaseEngineImpl): FirebaseEngine

    @Binds @Singleton
    fun bindGetirABToolEngine(getirABToolEngineImpl: GetirABToolEngineImpl): GetirABToolEngine

    /**
     * The manager's constructor takes FirebaseEngine and GetirABToolEngine, so this binding
     * depends on the two bindings above.
     */
    @Binds @Singleton
    fun bindABTestManager(abTestManagerImpl: ABTestManagerImpl): ABTestManager
}
