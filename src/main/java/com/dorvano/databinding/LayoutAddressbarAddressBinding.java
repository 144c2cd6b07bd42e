/*
 * Holds typed references to the views of the address-bar address layout: a ConstraintLayout root
 * with two text views, a right-arrow image, two guidelines and a linear text container. The
 * inflate methods create the layout from R.layout.layout_addressbar_address and pass its root to
 * bind. bind looks up each required child by ID and either builds the holder or throws, naming the
 * first ID it could not find. The other address-bar holders call bind on their included address
 * view, so this class also checks that nested part.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAddressbarAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView destinationAddressTextView;

  @NonNull
  public final TextView destinationTitleTextView;

  @NonNull
  public final Guideline layoutaddressLeftGuideline;

  @NonNull
  public final ImageView layoutaddressRightArrowImageView;

  @NonNull
  public final Guideline layoutaddressRightGuideline;

  /**
   * bind fills this field and rootView from the same cast of the root, so both name the layout's
   * root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Only stores the references; bind is the path that checks the views exist and have the expected
   * types.
   */
  public LayoutAddressbarAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView destinationAddressTextView, @NonNull TextView destinationTitleTextView,
      @NonNull Guideline layoutaddressLeftGuideline, @NonNull ImageView layoutaddressRightArrowImageView,
      @NonNull Guideline layoutaddressRightGuideline,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.destinationAddressTextView = destinationAddressTextView;
    this.destinationTitleTextView = destinationTitleTextView;
    this.layoutaddressLeftGuideline = layoutaddressLeftGuideline;
    this.layoutaddressRightArrowImageView = layoutaddressRightArrowImageView;
    this.layoutaddressRightGuideline = layoutaddressRightGuideline;
    this.rootConstraintLayout = rootConstraintLayout;
    this.textLayout = textLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbarAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent is passed only so the inflater can build the root's layout
    // params from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_addressbar_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbarAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path; a missing view breaks out with id still holding
    // the failed ID, which the code after the block turns into the error message.
    missingId: {
      id = R.id.layoutaddress_destinationAddressTextView;
      // The lookup searches the views under rootView, not rootView itself; a null result means the
      // layout lacks a view with that ID.
      TextView destinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationTitleTextView;
      TextView destinationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitleTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_leftGuideline;
      Guideline layoutaddressLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressLeftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightArrowImageView;
      ImageView layoutaddressRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightGuideline;
      Guideline layoutaddressRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutaddressRightGuideline == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID, so bind throws ClassCastException when given
      // a view that is not a ConstraintLayout.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.linear_text;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new LayoutAddressbarAddressBinding((ConstraintLayout) rootView,
          destinationAddressTextView, destinationTitleTextView, layoutaddressLeftGuideline,
          layoutaddressRightArrowImageView, layoutaddressRightGuideline, rootConstraintLayout,
          textLayout);
    }
    // For example, if only linear_text is absent, every earlier lookup succeeds, id ends as
    // R.id.linear_text, and the message carries its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
