/*
 * Binds the jobs_create_type layout, two image views each paired with a text label, to final
 * fields. inflate places the layout's views directly under the parent it is given and hands that
 * parent to bind, which becomes the root. bind looks up the job pair and then the service pair,
 * and it throws at the first ID it cannot find.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_create_type.
 */
public final class JobsCreateTypeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView jobButton;

  @NonNull
  public final TextView jobLabel;

  @NonNull
  public final ImageView serviceButton;

  @NonNull
  public final TextView serviceLabel;

  /**
   * Only stores the views; it does no lookup or checking, so code calling it directly must supply
   * views that are not null itself.
   */
  public JobsCreateTypeBinding(@NonNull View rootView, @NonNull ImageView jobButton,
      @NonNull TextView jobLabel, @NonNull ImageView serviceButton,
      @NonNull TextView serviceLabel) {
    this.rootView = rootView;
    this.jobButton = jobButton;
    this.jobLabel = jobLabel;
    this.serviceButton = serviceButton;
    this.serviceLabel = serviceLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsCreateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused because the views are attached to it and it is the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.jobs_create_type, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsCreateTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing; for example, with
      // both the job label and the service button absent, only the job label is named.
      id = R.id.job_button;
      ImageView jobButton = ViewBindings.findChildViewById(rootView, id);
      if (jobButton == null) {
        break missingId;
      }

      id = R.id.job_label;
      TextView jobLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobLabel == null) {
        break missingId;
      }

      id = R.id.service_button;
      ImageView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.service_label;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      return new JobsCreateTypeBinding(rootView, jobButton, jobLabel, serviceButton, serviceLabel);
    }
    // getResourceName turns the failing ID into its resource name, which is joined to the fixed
    // prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
