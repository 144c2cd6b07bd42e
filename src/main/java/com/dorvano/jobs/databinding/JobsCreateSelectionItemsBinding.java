/*
 * Holds the views of the jobs_create_selection_items layout: two text views, a linear container, a
 * toggle image and a divider view. inflate requires a parent, puts the layout's views straight
 * into it, and then binds that parent, so the parent itself becomes the root. bind checks the five
 * IDs one after another, and the first one that is absent stops the lookup and is reported in a
 * NullPointerException. No state is shared beyond the final fields set once in the constructor.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_create_selection_items.
 */
public final class JobsCreateSelectionItemsBinding implements ViewBinding {
  /**
   * This is the caller's parent and not a freshly inflated view, so getRoot may return a group
   * that holds more than this layout's views.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView jobsCreateSelectionItemsClosedTextView;

  /**
   * This is looked up among the root's children like the other views and typed as LinearLayout, so
   * the view with this ID must be a LinearLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout jobsCreateSelectionItemsContainer;

  @NonNull
  public final TextView jobsCreateSelectionItemsOpenedTextView;

  @NonNull
  public final ImageView jobsCreateSelectionItemsToggleButton;

  @NonNull
  public final View jobsCreateSelectionItemsViewDivider;

  public JobsCreateSelectionItemsBinding(@NonNull View rootView,
      @NonNull TextView jobsCreateSelectionItemsClosedTextView,
      @NonNull LinearLayout jobsCreateSelectionItemsContainer,
      @NonNull TextView jobsCreateSelectionItemsOpenedTextView,
      @NonNull ImageView jobsCreateSelectionItemsToggleButton,
      @NonNull View jobsCreateSelectionItemsViewDivider) {
    this.rootView = rootView;
    this.jobsCreateSelectionItemsClosedTextView = jobsCreateSelectionItemsClosedTextView;
    this.jobsCreateSelectionItemsContainer = jobsCreateSelectionItemsContainer;
    this.jobsCreateSelectionItemsOpenedTextView = jobsCreateSelectionItemsOpenedTextView;
    this.jobsCreateSelectionItemsToggleButton = jobsCreateSelectionItemsToggleButton;
    this.jobsCreateSelectionItemsViewDivider = jobsCreateSelectionItemsViewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsCreateSelectionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation alone does not stop a null at run time, and a null
    // parent would leave bind nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.jobs_create_selection_items, parent);
    // bind receives parent rather than a view returned by inflate, because the layout's views now
    // sit directly under parent.
    return bind(parent);
  }

  @NonNull
  public static JobsCreateSelectionItemsBinding bind(@NonNull View rootView) {
    int id;
    // Example trace: if the container is absent, the closed text view is found first, then id is
    // set to the container ID, the lookup returns null, and break skips the constructor, so the
    // exception names the container and not any later view.
    missingId: {
      id = R.id.jobs_create_selection_items_closed_text_view;
      TextView jobsCreateSelectionItemsClosedTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobsCreateSelectionItemsClosedTextView == null) {
        break missingId;
      }

      id = R.id.jobs_create_selection_items_container;
      LinearLayout jobsCreateSelectionItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobsCreateSelectionItemsContainer == null) {
        break missingId;
      }

      id = R.id.jobs_create_selection_items_opened_text_view;
      TextView jobsCreateSelectionItemsOpenedTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobsCreateSelectionItemsOpenedTextView == null) {
        break missingId;
      }

      id = R.id.jobs_create_selection_items_toggle_button;
      ImageView jobsCreateSelectionItemsToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (jobsCreateSelectionItemsToggleButton == null) {
        break missingId;
      }

      id = R.id.jobs_create_selection_items_view_divider;
      View jobsCreateSelectionItemsViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (jobsCreateSelectionItemsViewDivider == null) {
        break missingId;
      }

      return new JobsCreateSelectionItemsBinding(rootView, jobsCreateSelectionItemsClosedTextView,
          jobsCreateSelectionItemsContainer, jobsCreateSelectionItemsOpenedTextView,
          jobsCreateSelectionItemsToggleButton, jobsCreateSelectionItemsViewDivider);
    }
    // Reached only through break, so id is always a real ID from the block above; getResourceName
    // gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
