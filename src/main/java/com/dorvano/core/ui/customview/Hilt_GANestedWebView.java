/*
 * WebView base for GANestedWebView that injects its dependencies once, from the constructor. The
 * component comes from a ViewComponentManager built on first request. inject casts it to the
 * injector and passes this view in.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GANestedWebView extends WebView implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManager;
    public boolean injected = false;

    /**
     * Only the three-argument WebView constructor is offered, so subclasses must call it with a
     * style value.
     */
    public Hilt_GANestedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        // The flag makes repeated calls inject only once.
        if (!injected) {
            injected = true;
            GANestedWebView_GeneratedInjector generatedInjector = (GANestedWebView_GeneratedInjector) this.generatedComponent();
            GANestedWebView nestedWebView = UnsafeCasts.<GANestedWebView> unsafeCast(this);
            generatedInjector.inject(nestedWebView);
        }
    }
}
