/*
 * Wires dependency injection into the campaign activity through a lazily built
 * ActivityComponentManager. A listener registered in the constructor calls injectActivity once the
 * context is available. injectActivity takes the activity component from componentManager(), casts
 * it to WaterCampaignActivity_GeneratedInjector and passes in this instance as a
 * WaterCampaignActivity. After super.onCreate, the same manager supplies a SavedStateHandleHolder,
 * which onDestroy clears. ViewModel lookups go through DefaultViewModelFactories, which wraps the
 * superclass's default factory.
 */
package com.dorvano.water.temp.features.promodetail;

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

/** Generated Hilt abstract base class for {@link WaterCampaignActivity}. */
public abstract class Hilt_WaterCampaignActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first read in componentManager() never sees a partly built
     * manager assigned by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WaterCampaignActivity() {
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
        // A holder is fetched only when the application is itself a GeneratedComponentManager;
        // otherwise the field stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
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
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Check, lock, check again: at most one manager is created per activity, even when two
        // threads make the first call at the same time.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        // The flag is set before injecting, so any later call returns at once. If injection
        // throws, the flag is already true and no later call retries.
        if (!injected) {
            injected = true;
            ((WaterCampaignActivity_GeneratedInjector) this.generatedComponent()).injectCampaignActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
