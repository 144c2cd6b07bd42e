/*
 * FrameLayout base for GAPaymentInputLayout that injects dependencies in each of its three
 * constructors, whichever one the subclass or inflater uses. A lazily created ViewComponentManager
 * supplies the component, which inject casts to the injector interface.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GAPaymentInputLayout extends FrameLayout implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public ViewComponentManager componentManager;

    public Hilt_GAPaymentInputLayout(Context context) {
        super(context);
        // Each constructor calls inject right after super, so injection is finished before the
        // subclass constructor's own statements run.
        inject();
    }

    public Hilt_GAPaymentInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public Hilt_GAPaymentInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        // The flag is checked and set before the injector call, so an instance is injected at most
        // once.
        if (!injected) {
            injected = true;
            ((GAPaymentInputLayout_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<GAPaymentInputLayout> unsafeCast(this));
        }
    }
}
