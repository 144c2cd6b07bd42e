/*
 * Base LinearLayout for PromoBadgeView that fills its injected fields during construction: the
 * constructor calls inject(), which lazily creates a ViewComponentManager, asks it for the
 * component and hands this view to the PromoBadgeView_GeneratedInjector entry point.
 */
package com.dorvano.market.feature.basket.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoBadgeView extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Set before the injector call, so inject() does its work at most once per instance and later
   * calls do nothing.
   */
  public boolean injected = false;

  public Hilt_PromoBadgeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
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
      ((PromoBadgeView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<PromoBadgeView>unsafeCast(this));
    }
  }
}
