/*
 * Injects the promo-selection pop-up activity once its context is available and manages its
 * component and saved-state holder. A listener added in the constructor calls injectActivity.
 * injectActivity gets the activity component through componentManager(), casts it to
 * WaterSelectPromoPopUpActivity_GeneratedInjector and hands itself over as a
 * WaterSelectPromoPopUpActivity. onCreate fetches the SavedStateHandleHolder from that manager
 * after the superclass has run, and onDestroy clears it. getDefaultViewModelProviderFactory wraps
 * the superclass factory through DefaultViewModelFactories.
 */
package com.dorvano.water.temp.features.promoselection;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.GABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt abstract base class for {@link WaterSelectPromoPopUpActivity}.
 */
public abstract class Hilt_WaterSelectPromoPopUpActivity extends GABaseActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards injectActivity so the injector runs at most once per instance; only injectActivity
     * reads or writes this flag.
     */
    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WaterSelectPromoPopUpActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandle() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // New extras are supplied only while the holder reports itself invalid; a valid holder
            // keeps whatever extras it already had.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate found no GeneratedComponentManager application, in which case there
        // is nothing to clear.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per instance, from inside the locked block of componentManager(); the
     * manager it returns is then kept for the activity's lifetime.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((WaterSelectPromoPopUpActivity_GeneratedInjector) this.generatedComponent()).injectPromoPopUpActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
