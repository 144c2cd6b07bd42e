/*
 * Base ConstraintLayout for GAGlobalSearchProductView that performs dependency injection during
 * construction. It uses a lazily created ViewComponentManager, whose component is cast to the
 * matching injector.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GAGlobalSearchProductView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;

    public boolean injected = false;

    public Hilt_GAGlobalSearchProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs inside the super-constructor chain, so the subclass's injected members are set
        // before its own constructor body continues.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Built on first use and then kept for the view's lifetime.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }

        return this.componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            GAGlobalSearchProductView_GeneratedInjector injector = (GAGlobalSearchProductView_GeneratedInjector) generatedComponent();
            // This object must be a GAGlobalSearchProductView, the type the injector method takes.
            injector.injectGAGlobalSearchProductView(UnsafeCasts.<GAGlobalSearchProductView>unsafeCast(this));
        }
    }
}
