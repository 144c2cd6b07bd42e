package io.codevo.misalix.octopus.internal;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.Collection;

/**
 * Retrieve application activities.
 */
public interface ActivityProvider {
  /**
   * Get the current activity of the application.
   *
   * @return the current activity. It may return null.
   */
  @Nullable
  Activity getCurrentActivity();

  /**
   * @return Activities in the app
   */
  Collection<Activity> getActivities();
}
