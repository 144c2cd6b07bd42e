package com.dorvano.getirmoov.di;

import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.dorvano.moov.common.MoovLoginHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped binding for MoovLoginHelper, built from the Facebook and Google One Tap helpers.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class MoovActivityModule_ProvideLoginHelperFactory implements Factory<MoovLoginHelper> {
  public final MoovActivityModule module;

  public final Provider<FacebookHelper> facebookHelperProvider;

  public final Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider;

  public MoovActivityModule_ProvideLoginHelperFactory(MoovActivityModule module,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider) {
    this.module = module;
    this.facebookHelperProvider = facebookHelperProvider;
    this.googleOneTapAuthHelperProvider = googleOneTapAuthHelperProvider;
  }

  @Override
  public MoovLoginHelper get() {
    // Each call reads both providers and calls the module again. This class keeps no instance, so
    // any reuse within an activity comes from the scope wrapped around it.
    return provideLoginHelper(module, facebookHelperProvider.get(), googleOneTapAuthHelperProvider.get());
  }

  public static MoovActivityModule_ProvideLoginHelperFactory create(MoovActivityModule module,
      Provider<FacebookHelper> facebookHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider) {
    return new MoovActivityModule_ProvideLoginHelperFactory(module, facebookHelperProvider, googleOneTapAuthHelperProvider);
  }

  /**
   * Static so callers that already hold both helpers can skip the providers. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MoovLoginHelper provideLoginHelper(MoovActivityModule module, FacebookHelper facebookHelper,
      GoogleOneTapAuthHelper googleOneTapAuthHelper) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginHelper(facebookHelper, googleOneTapAuthHelper));
  }
}
