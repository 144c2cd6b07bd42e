/*
 * Abstract activity base that connects the subscription member-management screen to Hilt
 * dependency injection through one lazily created ActivityComponentManager. The constructor
 * registers a context-available listener so the activity is injected once, when a context first
 * exists. onCreate then takes a saved-state handle holder from the same manager when the
 * application hosts generated components, and onDestroy clears it. View model creation goes
 * through Hilt's activity factory, which wraps the default factory.
 */
package com.dorvano.subscription.ui.managemember;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.subscription.ui.base.SubscriptionBaseActivity;
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_SubscriptionManageMemberActivity extends SubscriptionBaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile because componentManager() reads it without the lock; it stays null until that
     * method's first call.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    // Whether the activity has already been injected.
    public boolean injected = false;

    public Hilt_SubscriptionManageMemberActivity() {
        registerContextListener();
    }

    /**
     * Returns the generated {@link ActivityComponentManager}, creating it lazily.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the {@link ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the activity as soon as a context is available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before injecting, so a second context callback does nothing.
            injected = true;
            ((SubscriptionManageMemberActivity_GeneratedInjector) generatedComponent())
                    .inject(((SubscriptionManageMemberActivity) UnsafeCasts.<SubscriptionManageMemberActivity>unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate for view models that Hilt itself does
        // not supply.
        return DefaultViewModelFactories.getActivityFactory(
                /* activity = */ this,
                /* delegate = */ super.getDefaultViewModelProviderFactory());
    }

    /**
     * Redeclared abstract, so every concrete subclass must return its own view model.
     */
    @Override
    @NotNull
    public abstract SubscriptionBaseViewModel getViewModel();

    /**
     * Sets up the saved state handle once the base activity has been created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSavedStateHandle();
    }

    /**
     * Initializes the saved state handle holder for this activity when the application provides components.
     */
    private void initSavedStateHandle() {

        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager()
                    .getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a valid holder keeps
            // the extras it already has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Cleans up the saved state if necessary.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // The holder stays null when the application is not a GeneratedComponentManager, and this
        // guard then skips clearing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Assigned in onCreate and cleared in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
}
