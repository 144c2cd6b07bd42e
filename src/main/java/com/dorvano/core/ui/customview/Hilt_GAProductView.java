/*
 * ConstraintLayout base for GAProductView that injects its dependencies during construction.
 * generatedComponent goes through componentManager, which builds a ViewComponentManager on first
 * use. inject casts the component to the product view's injector and passes this view, cast
 * without a check to GAProductView.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GAProductView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected = false;

    public Hilt_GAProductView(Context context) {
        super(context);
        inject();
    }

    public Hilt_GAProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_GAProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Lazy creation means the manager exists only once something asks for the component, here
        // during inject.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // This flag makes injection run at most once per instance.
        if (!injected) {
            injected = true;
            ((GAProductView_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<GAProductView>unsafeCast(this));
        }
    }
}
