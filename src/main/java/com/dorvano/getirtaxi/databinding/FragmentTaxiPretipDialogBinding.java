/*
 * Binds the fragment_taxi_pretip_dialog layout. The root ConstraintLayout holds two buttons, an
 * image, title, message and error text, a LinearLayout named tipsContainer, three GATipOptionView
 * views and two Guideline views. Both inflate overloads end in bind, and bind can also be called
 * on a root that is already inflated. Twelve descendants are looked up by id, and the binding is
 * created only if all of them are found; otherwise a NullPointerException names the first missing
 * id.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.dorvano.getirtaxi.duplications.customview.GATipOptionView;

public final class FragmentTaxiPretipDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  /**
   * Looked up on its own, apart from tip1 to tip3; bind does not check whether the tips sit inside
   * this container.
   */
  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Guideline startGuide;

  /**
   * tip1, tip2 and tip3 each have their own id and field. The layout must declare all three as
   * GATipOptionView for the assignments in bind to succeed.
   */
  @NonNull
  public final GATipOptionView tip1;

  @NonNull
  public final GATipOptionView tip2;

  @NonNull
  public final GATipOptionView tip3;

  public FragmentTaxiPretipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull ImageView image,
      @NonNull TextView message, @NonNull LinearLayout tipsContainer, @NonNull TextView title,
      @NonNull Guideline endGuide, @NonNull TextView errorMessage, @NonNull Guideline startGuide,
      @NonNull GATipOptionView tip1, @NonNull GATipOptionView tip2, @NonNull GATipOptionView tip3) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.image = image;
    this.message = message;
    this.tipsContainer = tipsContainer;
    this.title = title;
    this.endGuide = endGuide;
    this.errorMessage = errorMessage;
    this.startGuide = startGuide;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiPretipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiPretipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does so only on request, and parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_taxi_pretip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiPretipDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name.
    int id;
    // The block ends at the first null lookup, and id is reassigned before each lookup, so it
    // holds exactly the id that failed. Example: if dialog_message is absent, bind stops there and
    // never looks up tipsContainer or the tips.
    missingId: {
      id = R.id.button_negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.dialog_pretip_tipsContainerLinearLayout;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.tip1;
      GATipOptionView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      GATipOptionView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      GATipOptionView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      // Reachable only once all twelve lookups succeed; the root cast fails with
      // ClassCastException if the layout root is another type.
      return new FragmentTaxiPretipDialogBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, image, message, tipsContainer, title, endGuide, errorMessage, startGuide,
          tip1, tip2, tip3);
    }
    // The id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
