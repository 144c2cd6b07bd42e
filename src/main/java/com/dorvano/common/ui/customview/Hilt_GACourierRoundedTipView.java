/*
 * Base class for GACourierRoundedTipView that performs Hilt member injection when the view is
 * constructed. The ViewComponentManager is created on first use and supplies the generated
 * component, which is cast to GACourierRoundedTipView_GeneratedInjector to inject this view's
 * fields.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GACourierRoundedTipView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;

    /**
     * Keeps inject from injecting fields more than once, even if it is called again after
     * construction.
     */
    public boolean injected = false;

    public Hilt_GACourierRoundedTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    /**
     * Overridable factory; componentManager calls it only while no manager is cached.
     */
    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((GACourierRoundedTipView_GeneratedInjector) generatedComponent()).injectMembers(UnsafeCasts.unsafeCast(this));
        }
    }
}
