/*
 * Binds the counter text and the edit text of jobs_create_description. The layout is inflated
 * straight into a required parent, and the parent becomes the root. bind finds the counter first,
 * then the edit text, and the first one it cannot find ends binding with a NullPointerException
 * naming its id.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_create_description.
 */
public final class JobsCreateDescriptionBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, which getRoot returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView jobsPostCreateDescriptionCounterTextView;

  @NonNull
  public final EditText jobsPostCreateDescriptionEditText;

  public JobsCreateDescriptionBinding(@NonNull View rootView,
      @NonNull TextView jobsPostCreateDescriptionCounterTextView,
      @NonNull EditText jobsPostCreateDescriptionEditText) {
    this.rootView = rootView;
    this.jobsPostCreateDescriptionCounterTextView = jobsPostCreateDescriptionCounterTextView;
    this.jobsPostCreateDescriptionEditText = jobsPostCreateDescriptionEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsCreateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so it is checked here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent, so bind searches from the parent.
    inflater.inflate(R.layout.jobs_create_description, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsCreateDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.jobs_post_create_description_counter_text_view;
      TextView jobsPostCreateDescriptionCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobsPostCreateDescriptionCounterTextView == null) {
        break missingId;
      }

      id = R.id.jobs_post_create_description_edit_text;
      EditText jobsPostCreateDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (jobsPostCreateDescriptionEditText == null) {
        break missingId;
      }

      // No cast is made, so the root may be a view of any type.
      return new JobsCreateDescriptionBinding(rootView, jobsPostCreateDescriptionCounterTextView,
          jobsPostCreateDescriptionEditText);
    }
    // Gives the full resource name of the id looked up last for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
