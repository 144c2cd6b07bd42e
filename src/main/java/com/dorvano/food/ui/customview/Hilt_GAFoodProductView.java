/*
 * Hilt injection base for GAFoodProductView. Every constructor calls inject(), which gets the
 * view's component through a ViewComponentManager that is built lazily and injects dependencies
 * into this instance cast to GAFoodProductView.
 */
package com.dorvano.food.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GAFoodProductView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Guards inject() so that dependencies are injected only once, even if it is called again after
   * the instance is built.
   */
  public boolean injected = false;

  public Hilt_GAFoodProductView(Context context) {
    super(context);
    inject();
  }

  public Hilt_GAFoodProductView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_GAFoodProductView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use, so the manager is ready when the constructor's inject() call needs the
    // component.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GAFoodProductView_GeneratedInjector) generatedComponent()).inject((GAFoodProductView) UnsafeCasts.unsafeCast(this));
    }
  }
}
