/*
 * Holds the views of the jobs_create_expiration_time layout, a seek bar and three text views, in
 * final fields next to the root view. inflate puts the layout's views straight into a parent the
 * caller supplies, then passes that same parent to bind. bind looks up each child by ID in a fixed
 * order and either builds the binding or throws, naming the first ID it could not find. After
 * inflate or bind returns, callers read the public fields, and getRoot returns the parent that was
 * searched.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_create_expiration_time.
 */
public final class JobsCreateExpirationTimeBinding implements ViewBinding {
  /**
   * The root is the parent given to inflate, or the view given to bind, and not a view created
   * from this layout, so it may also hold unrelated children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SeekBar expirationSeekBar;

  @NonNull
  public final TextView jobsExpirationTimeEndValueTextView;

  @NonNull
  public final TextView jobsExpirationTimeProgressInfoTextView;

  @NonNull
  public final TextView jobsExpirationTimeStartValueTextView;

  public JobsCreateExpirationTimeBinding(@NonNull View rootView, @NonNull SeekBar expirationSeekBar,
      @NonNull TextView jobsExpirationTimeEndValueTextView,
      @NonNull TextView jobsExpirationTimeProgressInfoTextView,
      @NonNull TextView jobsExpirationTimeStartValueTextView) {
    this.rootView = rootView;
    this.expirationSeekBar = expirationSeekBar;
    this.jobsExpirationTimeEndValueTextView = jobsExpirationTimeEndValueTextView;
    this.jobsExpirationTimeProgressInfoTextView = jobsExpirationTimeProgressInfoTextView;
    this.jobsExpirationTimeStartValueTextView = jobsExpirationTimeStartValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsCreateExpirationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent becomes the root and is the only place bind searches, so without it there is nothing
    // to bind to; the check fails early with the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views under parent, so the views are already
    // in place when bind searches parent.
    inflater.inflate(R.layout.jobs_create_expiration_time, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsCreateExpirationTimeBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so when a lookup returns null and the block is left
    // through break, the message below names that exact view.
    int id;
    missingId: {
      id = R.id.expiration_seek_bar;
      SeekBar expirationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (expirationSeekBar == null) {
        break missingId;
      }

      id = R.id.jobs_expiration_time_end_value_text_view;
      TextView jobsExpirationTimeEndValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobsExpirationTimeEndValueTextView == null) {
        break missingId;
      }

      id = R.id.jobs_expiration_time_progress_info_text_view;
      TextView jobsExpirationTimeProgressInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobsExpirationTimeProgressInfoTextView == null) {
        break missingId;
      }

      id = R.id.jobs_expiration_time_start_value_text_view;
      TextView jobsExpirationTimeStartValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobsExpirationTimeStartValueTextView == null) {
        break missingId;
      }

      return new JobsCreateExpirationTimeBinding(rootView, expirationSeekBar,
          jobsExpirationTimeEndValueTextView, jobsExpirationTimeProgressInfoTextView,
          jobsExpirationTimeStartValueTextView);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
