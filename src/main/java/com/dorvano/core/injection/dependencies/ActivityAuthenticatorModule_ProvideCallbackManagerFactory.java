package com.dorvano.core.injection.dependencies;

import com.facebook.CallbackManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the CallbackManager for activity scope. The scope is recorded only as metadata. get()
 * calls the module on every invocation and caches nothing.
 */
@ScopeMetadata(value = "dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ActivityAuthenticatorModule_ProvideCallbackManagerFactory implements Factory<CallbackManager> {
    public final ActivityAuthenticatorModule module;

    public ActivityAuthenticatorModule_ProvideCallbackManagerFactory(
            ActivityAuthenticatorModule module) {
        this.module = module;
    }

    @Override
    public CallbackManager get() {
        return provideCallbackManager(module);
    }

    public static ActivityAuthenticatorModule_ProvideCallbackManagerFactory create(
            ActivityAuthenticatorModule module) {
        return new ActivityAuthenticatorModule_ProvideCallbackManagerFactory(module);
    }

    /**
     * Static, so the module method can be reached without a factory instance.
     */
    public static CallbackManager provideCallbackManager(
            ActivityAuthenticatorModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCallbackManager());
    }
}
