/*
 * Base class that injects dependencies into GACheckoutAmountsView from its constructor.
 * componentManager lazily creates a ViewComponentManager, and generatedComponent asks it for the
 * component. inject casts that component to the injector interface and hands it this view.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GACheckoutAmountsView extends LinearLayout implements GeneratedComponentManagerHolder {
    /**
     * Created on the first call to componentManager and reused afterwards.
     */
    public ViewComponentManager componentManager;
    public boolean injected = false;

    public Hilt_GACheckoutAmountsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes injection run at most once per instance, even if inject is called again.
        if (!injected) {
            injected = true;
            ((GACheckoutAmountsView_GeneratedInjector) this.generatedComponent()).inject(UnsafeCasts.<GACheckoutAmountsView>unsafeCast(this));
        }
    }
}
