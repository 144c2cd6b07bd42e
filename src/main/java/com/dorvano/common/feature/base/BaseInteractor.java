/*
 * Shared base for interactors: it holds repositories and helpers, turns loading-state events into
 * calls on a BaseInteractorOutput, wraps a Firebase performance tracker, logs Facebook
 * viewed-content events and answers time checks against stored config. Loading events flow from
 * propertyChangeListener through onLoadingStateChanged into loadingCallback, which forwards to
 * output only when output is non-null. startPerformanceTracking must run before addTaskAttribute
 * or markTaskEvent, because the tracker is only created there.
 */
package com.dorvano.common.feature.base;

import android.text.format.DateUtils;

import com.dorvano.analytics.AnalyticsEngine;
import com.dorvano.analytics.constants.EventServiceType;
import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent;
import com.dorvano.analytics.providers.facebook.enums.FacebookParam;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.callback.LoadingCallback;
import com.dorvano.common.util.Enums;
import com.dorvano.core.domain.model.business.ConfigBO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.performance.tti.FirebasePerformanceTaskHolder;
import com.dorvano.performance.tti.FirebasePerformanceTaskTracker;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.HashMap;

public class BaseInteractor {
    public Logger logger;
    public ConfigurationRepository configurationRepository;
    /**
     * Filled lazily by getAnalyticsHelper from clientRepository unless assigned directly.
     */
    public AnalyticsHelper analyticsHelper;
    public ClientRepository clientRepository;
    /**
     * Receives loading notifications; it may be null, so each use through getOutput is
     * null-checked.
     */
    public BaseInteractorOutput output;
    public MainThread mainThread;
    /**
     * Null until startPerformanceTracking assigns it; each later call to that method replaces the
     * previous tracker.
     */
    public FirebasePerformanceTaskTracker performanceTracker;

    public BaseInteractor(BaseInteractorOutput output, ConfigurationRepository configurationRepository, ClientRepository clientRepository) {
        this.output = output;
        this.configurationRepository = configurationRepository;
        this.clientRepository = clientRepository;
    }

    // Maps the active service type to its service code; -1 for any other service.
    public int getServiceCode() {
        switch (configurationRepository.getCurrentActiveService()) {
            case 2:
                return 103;
            case 3:
            case 10:
                return 302;
            case 6:
                return 603;
            case 8:
                return 816;
            default:
                return -1;
        }
    }

    /**
     * Passes the name and flag to the tracker's completeSubtask; with no started tracker this
     * throws a NullPointerException.
     */
    public void addTaskAttribute(String attributeName, boolean value) {
        performanceTracker.completeSubtask(attributeName, value);
    }

    public void markTaskEvent(String attributeName) {
        performanceTracker.startSubtask(attributeName);
    }

    /**
     * Both methods re-read output on each call, so a later change to the field takes effect at
     * once, and a null output makes them no-ops.
     */
    public LoadingCallback loadingCallback = new LoadingCallback() {
        @Override
        public void showLoading() {
            if (BaseInteractor.getOutput(BaseInteractor.this) != null) {
                BaseInteractor.getOutput(BaseInteractor.this).onLoadingStarted();
            }
        }

        @Override
        public void hideLoading() {
            if (BaseInteractor.getOutput(BaseInteractor.this) != null) {
                BaseInteractor.getOutput(BaseInteractor.this).onLoadingEnded();
            }
        }
    };

    /**
     * Hand this listener to a loading-state source; it routes each event to onLoadingStateChanged.
     */
    public PropertyChangeListener propertyChangeListener = this::onLoadingStateChanged;

    public void startPerformanceTracking(FirebasePerformanceTaskHolder holder) {
        performanceTracker = new FirebasePerformanceTaskTracker(holder.getTaskName());
        performanceTracker.addPageTasks(holder);
        performanceTracker.start();
    }

    public void logViewedContent(String id, double totalPrice, EventServiceType service) {
        // Any exception while building or sending the event goes to ignoreException instead of
        // reaching the caller.
        try {
            HashMap<FacebookParam, Object> paramMap = new HashMap<>();
            paramMap.put(FacebookParam.CURRENCY, AnalyticsEngine.INSTANCE.getCurrencyCode());
            // CONTENT_TYPE carries both labels as one two-element array.
            String[] contentType = new String[2];
            contentType[0] = "product";
            contentType[1] = "local_service_business";
            paramMap.put(FacebookParam.CONTENT_TYPE, contentType);
            paramMap.put(FacebookParam.CONTENT_ID, id);

            getAnalyticsHelper().logFacebookValueEventForService(FacebookEvent.VIEWED_CONTENT, totalPrice, paramMap, service);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public AnalyticsHelper getAnalyticsHelper() {
        // Fetched on first use and cached; if the repository returns null, the next call asks
        // again.
        if (analyticsHelper == null) {
            analyticsHelper = clientRepository.getAnalyticsHelper();
        }
        return analyticsHelper;
    }

    private void onLoadingStateChanged(PropertyChangeEvent evt) {
        // Compared by identity against the enum constants; any other new value, including null, is
        // ignored.
        if (evt.getNewValue() == Enums.LoadingState.LOADING_STARTED) {
            loadingCallback.showLoading();
        } else if (evt.getNewValue() == Enums.LoadingState.LOADING_ENDED) {
            loadingCallback.hideLoading();
        }
    }

    public static BaseInteractorOutput getOutput(BaseInteractor interactor) {
        return interactor.output;
    }

    public void updateLastActiveTime() {
        // Stores the current wall-clock time in milliseconds through setLastLocationUpdateTime.
        configurationRepository.setLastLocationUpdateTime(Calendar.getInstance().getTimeInMillis());
    }

    public boolean isRestartTimeoutExceeded() {
        // 30 minutes, that is 1,800,000 ms; it acts as a floor for the timeout.
        long defaultRestartTimeout = 30 * DateUtils.MINUTE_IN_MILLIS;

        ConfigBO config = configurationRepository.getConfig();
        if (config != null) {
            long restartTimeout = configurationRepository.getConfig().getRestartTimeout();
            // Config can only lengthen the timeout: a 10-minute config value keeps 30 minutes,
            // while 45 minutes replaces it.
            if (restartTimeout >= defaultRestartTimeout) {
                defaultRestartTimeout = restartTimeout;
            }
        }
        // Strictly greater, so elapsed time exactly equal to the timeout returns false; elapsed
        // time is measured from getLastSyncTime, not from the value updateLastActiveTime stores.
        return Calendar.getInstance().getTimeInMillis() - configurationRepository.getLastSyncTime() > defaultRestartTimeout;
    }
}
