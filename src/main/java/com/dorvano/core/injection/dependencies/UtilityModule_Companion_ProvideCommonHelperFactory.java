/*
 * Supplies a CommonHelper built from the application object. The application provider field is
 * resolved on every get and passed to provideCommonHelper, which calls UtilityModule's companion
 * and rejects a null result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.util.helper.CommonHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata only. This factory builds a new helper on each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideCommonHelperFactory implements Factory<CommonHelper> {
  /**
   * The application is held behind a provider and not as an instance, so it is looked up only when
   * a helper is actually built.
   */
  public final Provider<GetirApplicationTemp> getirApplicationProvider;

  public UtilityModule_Companion_ProvideCommonHelperFactory(
      Provider<GetirApplicationTemp> getirApplicationProvider) {
    this.getirApplicationProvider = getirApplicationProvider;
  }

  @Override
  public CommonHelper get() {
    return provideCommonHelper(getirApplicationProvider.get());
  }

  public static UtilityModule_Companion_ProvideCommonHelperFactory create(
      Provider<GetirApplicationTemp> getirApplicationProvider) {
    return new UtilityModule_Companion_ProvideCommonHelperFactory(getirApplicationProvider);
  }

  /**
   * Static so that callers holding the application object can get a checked helper directly.
   */
  public static CommonHelper provideCommonHelper(GetirApplicationTemp getirApplication) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideCommonHelper(getirApplication));
  }
}
