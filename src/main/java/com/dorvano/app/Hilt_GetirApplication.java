/*
 * Hilt base class for the application that owns the singleton component and injects the
 * application into it once, at the start of onCreate. The component is built by the supplier held
 * in componentManagerHolder, with this application as the context module.
 */
package com.dorvano.app;

import androidx.annotation.CallSuper;

import com.dorvano.GetirApplicationTemp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GetirApplication extends GetirApplicationTemp implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManagerHolder = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGetirApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_GetirApplication.this)).build();
    }
  });

  /**
   * Guards inject() so repeated calls do not inject the fields again.
   */
  public boolean injected = false;

  public Hilt_GetirApplication() {
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManagerHolder;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GetirApplication_GeneratedInjector) this.generatedComponent()).injectApplication(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the superclass onCreate already sees the injected
    // fields.
    inject();
    super.onCreate();
  }
}
