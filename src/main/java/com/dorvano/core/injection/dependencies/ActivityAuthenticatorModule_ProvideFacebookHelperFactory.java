package com.dorvano.core.injection.dependencies;

import com.facebook.CallbackManager;
import com.dorvano.core.util.helper.FacebookHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a FacebookHelper around a CallbackManager. Like the other factories here, it holds no
 * built instance and calls the module on each get().
 */
@ScopeMetadata(value = "dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ActivityAuthenticatorModule_ProvideFacebookHelperFactory implements Factory<FacebookHelper> {
  public final ActivityAuthenticatorModule module;

  public final Provider<CallbackManager> callbackManagerProvider;

  public ActivityAuthenticatorModule_ProvideFacebookHelperFactory(
      ActivityAuthenticatorModule module, Provider<CallbackManager> callbackManagerProvider) {
    this.module = module;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookHelper get() {
    // The CallbackManager is pulled from its provider on every call. Whether the helper shares one
    // with other users depends on which provider the component passes in.
    return provideFacebookHelper(module, callbackManagerProvider.get());
  }

  public static ActivityAuthenticatorModule_ProvideFacebookHelperFactory create(
      ActivityAuthenticatorModule module, Provider<CallbackManager> callbackManagerProvider) {
    return new ActivityAuthenticatorModule_ProvideFacebookHelperFactory(module, callbackManagerProvider);
  }

  public static FacebookHelper provideFacebookHelper(ActivityAuthenticatorModule instance,
      CallbackManager callbackManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookHelper(callbackManager));
  }
}
