/*
 * Binds the views of the trip-detail destination layout to typed fields, so callers reach each
 * child without doing their own lookups. A caller can inflate the layout through either inflate
 * method, or pass an already inflated root to bind. Both paths end in bind, which looks up seven
 * children by id in a fixed order and only then builds the instance through the constructor. If
 * any child is absent, bind throws rather than returning a partial object, so every field of a
 * returned instance is filled. The instance holds only these references and keeps no other state.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutTripDetailDestinationBinding implements ViewBinding {
  /**
   * Root of the layout, obtained in bind by casting the passed view; a root of another class fails
   * with ClassCastException before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View currentDivider;

  @NonNull
  public final ImageView currentLocationImage;

  @NonNull
  public final ImageView destinationLocationImage;

  @NonNull
  public final TextView txtCurrentLocationDate;

  @NonNull
  public final TextView txtCurrentLocationExplanation;

  @NonNull
  public final TextView txtDestinationLocationDate;

  @NonNull
  public final TextView txtDestinationLocationExplanation;

  /**
   * Stores the references as given, without checks. bind calls it only after every lookup returned
   * non-null, and direct callers must keep that same rule.
   */
  public LayoutTripDetailDestinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View currentDivider, @NonNull ImageView currentLocationImage,
      @NonNull ImageView destinationLocationImage, @NonNull TextView txtCurrentLocationDate,
      @NonNull TextView txtCurrentLocationExplanation, @NonNull TextView txtDestinationLocationDate,
      @NonNull TextView txtDestinationLocationExplanation) {
    this.rootView = rootView;
    this.currentDivider = currentDivider;
    this.currentLocationImage = currentLocationImage;
    this.destinationLocationImage = destinationLocationImage;
    this.txtCurrentLocationDate = txtCurrentLocationDate;
    this.txtCurrentLocationExplanation = txtCurrentLocationExplanation;
    this.txtDestinationLocationDate = txtDestinationLocationDate;
    this.txtDestinationLocationExplanation = txtDestinationLocationExplanation;
  }

  /**
   * Returns the same root object on every call; nothing here inflates or copies a view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripDetailDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripDetailDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the adding to the next step. It also makes inflate return the layout root
    // rather than parent, which bind needs because it searches beneath the view it receives.
    View root = inflater.inflate(R.layout.layout_trip_detail_destination, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTripDetailDestinationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup writes id first, so when a null check breaks out, id names exactly the view
      // that failed. For example, if current_divider exists but img_detail_current_location does
      // not, id holds the second id and the message names it.
      id = R.id.current_divider;
      View currentDivider = ViewBindings.findChildViewById(rootView, id);
      if (currentDivider == null) {
        break missingId;
      }

      id = R.id.img_detail_current_location;
      ImageView currentLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImage == null) {
        break missingId;
      }

      id = R.id.img_detail_destination_location;
      ImageView destinationLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationImage == null) {
        break missingId;
      }

      id = R.id.txt_current_location_date;
      TextView txtCurrentLocationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocationDate == null) {
        break missingId;
      }

      id = R.id.txt_current_location_explanation;
      TextView txtCurrentLocationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLocationExplanation == null) {
        break missingId;
      }

      id = R.id.txt_destination_location_date;
      TextView txtDestinationLocationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinationLocationDate == null) {
        break missingId;
      }

      id = R.id.txt_destination_location_explanation;
      TextView txtDestinationLocationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinationLocationExplanation == null) {
        break missingId;
      }

      // All seven children were found at this point; the cast of the root is the last step that
      // can still fail.
      return new LayoutTripDetailDestinationBinding((ConstraintLayout) rootView, currentDivider,
          currentLocationImage, destinationLocationImage, txtCurrentLocationDate,
          txtCurrentLocationExplanation, txtDestinationLocationDate,
          txtDestinationLocationExplanation);
    }
    // Reached only by a break. It turns the numeric id into its resource name, in the form
    // package:type/entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
