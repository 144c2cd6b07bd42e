/*
 * Bundles the Android context and six collaborators behind the AppComponents getters: five are
 * passed in, while the activity registry and the dialog handler are built in the constructor. Each
 * getter returns a field whose name differs from the getter's name; for example, getSettings
 * returns scheduler and getNetworkConfig returns activityTracker.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

public final class CheckContext implements AppComponents {

  public final Context context;
  public final JsonCallback taskRunner;
  public final ActivityLauncher activityTracker;
  public final RuntimeContext settings;
  public final PreferenceStore logger;
  public final XorFileStore scheduler;
  public final ActivityProvider activityProvider;

  public CheckContext(Context context, ActivityProvider activityProvider, RuntimeContext settings, PreferenceStore logger, XorFileStore scheduler) {
    this.context = context;
    this.activityProvider = activityProvider;
    this.activityTracker = new ActivityRegistry();
    // DialogActionHandler receives this object before settings, logger and scheduler are assigned.
    // If its constructor reads them through the getters, it sees null.
    this.taskRunner = new DialogActionHandler(this);
    this.settings = settings;
    this.logger = logger;
    this.scheduler = scheduler;
  }

  @Override
  public XorFileStore getSettings() {
    return scheduler;
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public JsonCallback getCallback() {
    return taskRunner;
  }

  @Override
  public PreferenceStore getCertificateStore() {
    return logger;
  }

  @Override
  public RuntimeContext getRequestFactory() {
    return settings;
  }

  @Override
  public ActivityLauncher getNetworkConfig() {
    return activityTracker;
  }

  @Override
  public ActivityProvider getActivityProvider() {
    return activityProvider;
  }
}
