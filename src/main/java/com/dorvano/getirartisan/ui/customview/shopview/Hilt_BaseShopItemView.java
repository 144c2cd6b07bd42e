/*
 * Base layout that injects its own fields while it is being built. The constructor calls
 * injectIfNeeded, which asks a lazily created ViewComponentManager for the Hilt view component. It
 * casts that component to BaseShopItemView_GeneratedInjector and injects this view as a
 * BaseShopItemView.
 */
package com.dorvano.getirartisan.ui.customview.shopview;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltario.view.ForegroundConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseShopItemView extends ForegroundConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Set before inject runs, so a repeated or re-entrant call skips injection.
   */
  public boolean injected;

  public Hilt_BaseShopItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs after super returns but before any subclass constructor body, so injected fields are
    // already set there.
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use and reused afterwards, so every generatedComponent call goes through
    // one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BaseShopItemView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BaseShopItemView>unsafeCast(this));
    }
  }
}
