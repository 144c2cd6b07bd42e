/*
 * Binds the jobs_item layout, whose root is a LinearLayout holding a constraint layout, two text
 * views and a recycler view. inflate creates the root, optionally adds it to a parent, and passes
 * the new root to bind. bind finds the four children by ID in a fixed order and throws naming the
 * first one that is absent.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_item.
 */
public final class JobsItemBinding implements ViewBinding {
  /**
   * The typed root that getRoot returns; bind casts the given view to this type, so it must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A child found by ID among the root's children, not the root itself, even though its name says
   * root.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * This and titleText are two separate views with different IDs; both must exist, or bind throws.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  public JobsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull TextView titleTextView,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.titleTextView = titleTextView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attach false, so the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent, when given, only supplies layout params;
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.jobs_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_constraint_layout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast is only reached after all four lookups succeed, so a root of the wrong type shows
      // up as ClassCastException rather than as a missing ID.
      return new JobsItemBinding((LinearLayout) rootView, rootConstraintLayout, titleTextView,
          titleText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
