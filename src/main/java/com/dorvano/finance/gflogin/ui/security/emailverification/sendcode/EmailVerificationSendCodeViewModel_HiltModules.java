/*
 * Makes EmailVerificationSendCodeViewModel findable by Hilt's view model lookup. BindsModule
 * supplies the instance inside the view model component, while KeyModule adds its class to the key
 * set in the activity-retained component, which marks it as a view model Hilt can create.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode;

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
    topLevelClass = EmailVerificationSendCodeViewModel.class
)
public final class EmailVerificationSendCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete class as a ViewModel in the Hilt view model map, keyed by
     * EmailVerificationSendCodeViewModel.class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EmailVerificationSendCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailVerificationSendCodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EmailVerificationSendCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
