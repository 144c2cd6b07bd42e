/*
 * Hooks Hilt dependency injection into the announcement detail activity. A listener added in the
 * constructor injects the activity when its context becomes available, using the component from a
 * component manager built on first use. The manager also supplies a saved-state holder, which
 * onCreate sets up and onDestroy clears. View models are created through Hilt's activity factory,
 * which wraps the activity's own default factory.
 */
package com.dorvano.features.communication.ui.announcement;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.features.communication.ui.base.CommunicationBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_CommunicationAnnouncementDetailActivity extends CommunicationBaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the lock-free fast path in componentManager cannot see a partly published
     * manager.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before injecting so that later callbacks or calls to inject do nothing.
     */
    public boolean injected = false;

    public Hilt_CommunicationAnnouncementDetailActivity() {
        super();
        // The listener must exist before onCreate, since that is where the context-available
        // callback is dispatched.
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids locking after the first call. The inner check, made under the
        // lock, ensures only one manager is created.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Called only from componentManager's locked block, so a single manager is kept per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The component is cast to this activity's own injector interface and given the activity to
     * populate.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CommunicationAnnouncementDetailActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's default factory is passed in as the fallback for Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    public SavedStateHandleHolder savedStateHandleHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSavedStateHandle();
    }

    private void initSavedStateHandle() {
        // Skipped when the application does not hold a Hilt component, which leaves
        // savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

            // Extras are supplied only when the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guards the case where setup in onCreate never assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
