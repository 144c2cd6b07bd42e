/*
 * Base class that runs Hilt injection for FilterAndSortingSelectedComponent from its own
 * constructor. componentManager lazily creates a ViewComponentManager for this view, and
 * generatedComponent obtains the component from it. inject casts that component to the generated
 * injector and injects this view, with the injected flag guarding against repeat calls.
 */
package com.dorvano.getirartisan.ui.customview.filterAndSorting;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FilterAndSortingSelectedComponent extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  /**
   * Set before injecting, so repeated inject calls do nothing.
   */
  public boolean injected = false;

  public Hilt_FilterAndSortingSelectedComponent(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Injection runs during superclass construction, before any subclass field initializers run.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use, which is the inject call made in the constructor.
    if (viewComponentManager == null) {
      viewComponentManager = createComponentManager();
    }
    return viewComponentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FilterAndSortingSelectedComponent_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<FilterAndSortingSelectedComponent>unsafeCast(this));
    }
  }
}
