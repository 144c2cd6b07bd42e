/*
 * Binds the two containers, title text and button of jobs_create_address. The layout is always
 * inflated straight into a parent that is required, and the parent itself becomes the binding's
 * root. bind looks the four views up by id in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_create_address.
 */
public final class JobsCreateAddressBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, not a view declared in the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout addAddressRootView;

  @NonNull
  public final TextView addressTitleTextView;

  @NonNull
  public final Button changeAddressButton;

  @NonNull
  public final ConstraintLayout changeAddressRootView;

  public JobsCreateAddressBinding(@NonNull View rootView,
      @NonNull ConstraintLayout addAddressRootView, @NonNull TextView addressTitleTextView,
      @NonNull Button changeAddressButton, @NonNull ConstraintLayout changeAddressRootView) {
    this.rootView = rootView;
    this.addAddressRootView = addAddressRootView;
    this.addressTitleTextView = addressTitleTextView;
    this.changeAddressButton = changeAddressButton;
    this.changeAddressRootView = changeAddressRootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so it is checked explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent, so they are searched for from the
    // parent.
    inflater.inflate(R.layout.jobs_create_address, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsCreateAddressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, with id naming the view that was not found.
    missingId: {
      id = R.id.add_address_root_view;
      ConstraintLayout addAddressRootView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressRootView == null) {
        break missingId;
      }

      id = R.id.address_title_text_view;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.change_address_button;
      Button changeAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressButton == null) {
        break missingId;
      }

      id = R.id.change_address_root_view;
      ConstraintLayout changeAddressRootView = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressRootView == null) {
        break missingId;
      }

      // No cast is made, so any view type is accepted as the root.
      return new JobsCreateAddressBinding(rootView, addAddressRootView, addressTitleTextView,
          changeAddressButton, changeAddressRootView);
    }
    // The message carries the full resource name of the id looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
