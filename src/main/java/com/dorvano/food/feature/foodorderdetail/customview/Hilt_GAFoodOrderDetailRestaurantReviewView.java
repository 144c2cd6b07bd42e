/*
 * Base class that injects the review view through Hilt as soon as the ConstraintLayout constructor
 * finishes. componentManager lazily builds one ViewComponentManager per view, and inject() casts
 * the component it returns to the view's entry point.
 */
package com.dorvano.food.feature.foodorderdetail.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GAFoodOrderDetailRestaurantReviewView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_GAFoodOrderDetailRestaurantReviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Fields are injected before the subclass constructor body runs.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    // No lock is taken, unlike a double-checked version, so this lazy creation relies on calls
    // coming from one thread.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    // The flag makes repeat calls do nothing, so fields are set at most once per view.
    if (!injected) {
      injected = true;
      ((GAFoodOrderDetailRestaurantReviewView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
