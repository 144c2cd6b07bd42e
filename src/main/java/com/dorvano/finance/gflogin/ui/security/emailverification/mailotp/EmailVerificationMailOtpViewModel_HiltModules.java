/*
 * Registers EmailVerificationMailOtpViewModel with Hilt's view model lookup in two halves. A
 * binding in the view model component supplies the instance, and a key-set entry in the
 * activity-retained component marks the class as one Hilt can create.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.mailotp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EmailVerificationMailOtpViewModel.class
)
public final class EmailVerificationMailOtpViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel in a map keyed by its class, so a lookup by
     * that class finds it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailVerificationMailOtpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailVerificationMailOtpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmailVerificationMailOtpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
