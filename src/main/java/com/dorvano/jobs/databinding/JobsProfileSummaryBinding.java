/*
 * Holds the views of the jobs_profile_summary layout under a ConstraintLayout root: an avatar
 * image, a summary recycler view, an edit image, email and phone groups with their texts, and name
 * and location texts. inflate creates the root, adds it to a parent only when asked, and passes
 * that root to bind. bind looks up all nine children in a fixed order inside a labeled block, and
 * it builds the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first absent ID, so later lookups are never tried.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_profile_summary.
 */
public final class JobsProfileSummaryBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout itself; bind casts the given view to this type, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final RecyclerView basicSummaryRecyclerView;

  @NonNull
  public final ImageView editButtonView;

  /**
   * The email group is bound apart from emailTextView, so the container and the text inside it can
   * each be reached.
   */
  @NonNull
  public final ConstraintLayout emailConstraintLayout;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView locationEducationTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Bound apart from phoneTextView, the same way as the email group and its text.
   */
  @NonNull
  public final ConstraintLayout phoneConstraintLayout;

  @NonNull
  public final TextView phoneTextView;

  public JobsProfileSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull RecyclerView basicSummaryRecyclerView,
      @NonNull ImageView editButtonView, @NonNull ConstraintLayout emailConstraintLayout,
      @NonNull TextView emailTextView, @NonNull TextView locationEducationTextView,
      @NonNull TextView nameTextView, @NonNull ConstraintLayout phoneConstraintLayout,
      @NonNull TextView phoneTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.basicSummaryRecyclerView = basicSummaryRecyclerView;
    this.editButtonView = editButtonView;
    this.emailConstraintLayout = emailConstraintLayout;
    this.emailTextView = emailTextView;
    this.locationEducationTextView = locationEducationTextView;
    this.nameTextView = nameTextView;
    this.phoneConstraintLayout = phoneConstraintLayout;
    this.phoneTextView = phoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsProfileSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsProfileSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means parent only supplies layout params here; the flag below decides whether
    // the root is added.
    View root = inflater.inflate(R.layout.jobs_profile_summary, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsProfileSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Example trace: if only the phone text is missing, eight lookups succeed, then id becomes the
    // phone text ID, the lookup returns null, break skips the constructor, and the message names
    // that ID.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.basic_summary_recycler_view;
      RecyclerView basicSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basicSummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_button_view;
      ImageView editButtonView = ViewBindings.findChildViewById(rootView, id);
      if (editButtonView == null) {
        break missingId;
      }

      id = R.id.email_constraint_layout;
      ConstraintLayout emailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.location_education_text_view;
      TextView locationEducationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationEducationTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phone_constraint_layout;
      ConstraintLayout phoneConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phone_text_view;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded; the root cast happens only at this
      // point, so a missing child is reported before a root of the wrong type.
      return new JobsProfileSummaryBinding((ConstraintLayout) rootView, avatarImageView,
          basicSummaryRecyclerView, editButtonView, emailConstraintLayout, emailTextView,
          locationEducationTextView, nameTextView, phoneConstraintLayout, phoneTextView);
    }
    // id is the ID whose lookup failed, and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
