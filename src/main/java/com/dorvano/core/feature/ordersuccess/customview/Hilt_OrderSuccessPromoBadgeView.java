/*
 * Lets a LinearLayout take part in Hilt injection. The constructor calls inject(), which fetches
 * the view's component from a lazily created ViewComponentManager, casts it to
 * OrderSuccessPromoBadgeView_GeneratedInjector and has it fill the OrderSuccessPromoBadgeView
 * subclass. The injected flag and the cached manager are shared state that keep injection to one
 * run per instance.
 */
package com.dorvano.core.feature.ordersuccess.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderSuccessPromoBadgeView extends LinearLayout implements GeneratedComponentManagerHolder {
    public boolean injected;
    public ViewComponentManager viewComponentManager;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // The manager is created on first use and reused after that, so every call to
        // generatedComponent() sees the same component.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = createComponentManager();
        }
        return this.viewComponentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public Hilt_OrderSuccessPromoBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public void inject() {
        // Set before injecting, so a later call to inject(), whether direct or from a subclass,
        // does nothing.
        if (!this.injected) {
            this.injected = true;
            ((OrderSuccessPromoBadgeView_GeneratedInjector) generatedComponent()).injectView((OrderSuccessPromoBadgeView) UnsafeCasts.unsafeCast(this));
        }
    }
}
