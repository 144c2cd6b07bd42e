/*
 * Binds the R.layout.fragment_delivery_options_bottomsheet tree to typed public final fields: a
 * ConstraintLayout root and eleven required children, mostly TextView and ImageView. inflate
 * inflates the layout without attaching it, attaches it to the parent only on request, and passes
 * the tree to bind. bind looks up each child id in a fixed order, throws a NullPointerException
 * naming the first id it cannot find, and only then calls the constructor, which stores the
 * references.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

/**
 * Every field is final and set once in the constructor; a new view tree needs a new instance from
 * bind or inflate.
 */
public final class FragmentDeliveryOptionsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryoptionsCloseButtonTextView;

  @NonNull
  public final TextView deliveryoptionsDescriptionTextView;

  @NonNull
  public final TextView deliveryoptionsGgDescriptionTextView;

  @NonNull
  public final ImageView deliveryoptionsGgLogoImageView;

  @NonNull
  public final TextView deliveryoptionsGgTitleTextView;

  @NonNull
  public final ImageView deliveryoptionsLogoImageView;

  @NonNull
  public final TextView deliveryoptionsRgDescriptionTextView;

  @NonNull
  public final ImageView deliveryoptionsRgLogoImageView;

  @NonNull
  public final TextView deliveryoptionsRgTitleTextView;

  @NonNull
  public final View deliveryoptionsSeperatorView;

  @NonNull
  public final TextView deliveryoptionsTitleTextView;

  /**
   * Seven of the parameters are TextView, so the argument order in bind is the only thing tying
   * each view to its field; a reordered call would still compile.
   */
  public FragmentDeliveryOptionsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryoptionsCloseButtonTextView,
      @NonNull TextView deliveryoptionsDescriptionTextView,
      @NonNull TextView deliveryoptionsGgDescriptionTextView,
      @NonNull ImageView deliveryoptionsGgLogoImageView,
      @NonNull TextView deliveryoptionsGgTitleTextView,
      @NonNull ImageView deliveryoptionsLogoImageView,
      @NonNull TextView deliveryoptionsRgDescriptionTextView,
      @NonNull ImageView deliveryoptionsRgLogoImageView,
      @NonNull TextView deliveryoptionsRgTitleTextView, @NonNull View deliveryoptionsSeperatorView,
      @NonNull TextView deliveryoptionsTitleTextView) {
    this.rootView = rootView;
    this.deliveryoptionsCloseButtonTextView = deliveryoptionsCloseButtonTextView;
    this.deliveryoptionsDescriptionTextView = deliveryoptionsDescriptionTextView;
    this.deliveryoptionsGgDescriptionTextView = deliveryoptionsGgDescriptionTextView;
    this.deliveryoptionsGgLogoImageView = deliveryoptionsGgLogoImageView;
    this.deliveryoptionsGgTitleTextView = deliveryoptionsGgTitleTextView;
    this.deliveryoptionsLogoImageView = deliveryoptionsLogoImageView;
    this.deliveryoptionsRgDescriptionTextView = deliveryoptionsRgDescriptionTextView;
    this.deliveryoptionsRgLogoImageView = deliveryoptionsRgLogoImageView;
    this.deliveryoptionsRgTitleTextView = deliveryoptionsRgTitleTextView;
    this.deliveryoptionsSeperatorView = deliveryoptionsSeperatorView;
    this.deliveryoptionsTitleTextView = deliveryoptionsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params until some parent
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryOptionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still build layout
    // params of the parent's type; when attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_delivery_options_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryOptionsBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing,
      // which is what the error message below reports.
      id = R.id.deliveryoptions_closeButtonTextView;
      TextView deliveryoptionsCloseButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsCloseButtonTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_descriptionTextView;
      TextView deliveryoptionsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_ggDescriptionTextView;
      TextView deliveryoptionsGgDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsGgDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_ggLogoImageView;
      ImageView deliveryoptionsGgLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsGgLogoImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_ggTitleTextView;
      TextView deliveryoptionsGgTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsGgTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_logoImageView;
      ImageView deliveryoptionsLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsLogoImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_rgDescriptionTextView;
      TextView deliveryoptionsRgDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsRgDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_rgLogoImageView;
      ImageView deliveryoptionsRgLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsRgLogoImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_rgTitleTextView;
      TextView deliveryoptionsRgTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsRgTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_seperatorView;
      View deliveryoptionsSeperatorView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsSeperatorView == null) {
        break missingId;
      }

      // Last of the eleven lookups; if only this id is absent, the ten before it all succeed and
      // the exception names R.id.deliveryoptions_titleTextView.
      id = R.id.deliveryoptions_titleTextView;
      TextView deliveryoptionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryoptionsTitleTextView == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast throws ClassCastException if the tree
      // passed in has a root that is not a ConstraintLayout.
      return new FragmentDeliveryOptionsBottomsheetBinding((ConstraintLayout) rootView,
          deliveryoptionsCloseButtonTextView, deliveryoptionsDescriptionTextView,
          deliveryoptionsGgDescriptionTextView, deliveryoptionsGgLogoImageView,
          deliveryoptionsGgTitleTextView, deliveryoptionsLogoImageView,
          deliveryoptionsRgDescriptionTextView, deliveryoptionsRgLogoImageView,
          deliveryoptionsRgTitleTextView, deliveryoptionsSeperatorView,
          deliveryoptionsTitleTextView);
    }
    // getResourceName turns the integer id into its full resource name, so the message points to
    // the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns an object with some views left unbound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
