/*
 * Base ConstraintLayout for the courier tip view that injects its own dependencies during
 * construction. inject obtains the component through componentManager, which creates the
 * ViewComponentManager lazily on first use. It then casts the component to
 * GACourierTipView_GeneratedInjector and passes this view in, and the injected flag turns later
 * calls into no-ops.
 */
package com.dorvano.common.ui.customview.tip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GACourierTipView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager viewComponentManager;

  public boolean injected;

  public Hilt_GACourierTipView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This runs inside the super-constructor chain, so the subclass's injected fields are set
    // before its own constructor body runs.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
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
      ((GACourierTipView_GeneratedInjector) generatedComponent()).injectCourierTipView(UnsafeCasts.<GACourierTipView>unsafeCast(this));
    }
  }
}
