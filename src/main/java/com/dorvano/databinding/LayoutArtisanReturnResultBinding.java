/*
 * Binds the return result card layout: a result image, title and description texts, a divider, a
 * group, and two text buttons for success and failure. inflate builds the tree under a
 * BasicCardView root and hands it to bind. bind looks up the children in order and exposes the
 * root twice, as rootView and as root. Nothing is kept besides these final view references.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.local.ui.customview.basecard.BasicCardView;

public final class LayoutArtisanReturnResultBinding implements ViewBinding {
  @NonNull
  public final BasicCardView rootView;

  @NonNull
  public final ImageView resultImage;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final BasicCardView root;

  @NonNull
  public final TextView returnFailButton;

  @NonNull
  public final TextView returnResult;

  @NonNull
  public final TextView returnResultDesc;

  @NonNull
  public final ImageView returnResultDivider;

  /**
   * A ConstraintLayout Group, which refers to other views by ID rather than containing them; bind
   * finds it like any other child.
   */
  @NonNull
  public final Group returnResultSelection;

  @NonNull
  public final TextView returnSuccessButton;

  public LayoutArtisanReturnResultBinding(@NonNull BasicCardView rootView,
      @NonNull ImageView resultImage, @NonNull BasicCardView root,
      @NonNull TextView returnFailButton, @NonNull TextView returnResult,
      @NonNull TextView returnResultDesc, @NonNull ImageView returnResultDivider,
      @NonNull Group returnResultSelection, @NonNull TextView returnSuccessButton) {
    this.rootView = rootView;
    this.resultImage = resultImage;
    this.root = root;
    this.returnFailButton = returnFailButton;
    this.returnResult = returnResult;
    this.returnResultDesc = returnResultDesc;
    this.returnResultDivider = returnResultDivider;
    this.returnResultSelection = returnResultSelection;
    this.returnSuccessButton = returnSuccessButton;
  }

  @Override
  @NonNull
  public BasicCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanReturnResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanReturnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, and only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_artisan_return_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanReturnResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of the labeled block with id naming the missing view; if
    // return_result_desc is absent, for example, the ID reported is R.id.return_result_desc.
    missingId: {
      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // The cast sits between lookups and leaves id unchanged; a root that is not a BasicCardView
      // throws ClassCastException here, after resultImage was found but before the other lookups
      // run.
      BasicCardView root = (BasicCardView) rootView;

      id = R.id.return_fail_button;
      TextView returnFailButton = ViewBindings.findChildViewById(rootView, id);
      if (returnFailButton == null) {
        break missingId;
      }

      id = R.id.return_result;
      TextView returnResult = ViewBindings.findChildViewById(rootView, id);
      if (returnResult == null) {
        break missingId;
      }

      id = R.id.return_result_desc;
      TextView returnResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (returnResultDesc == null) {
        break missingId;
      }

      id = R.id.return_result_divider;
      ImageView returnResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (returnResultDivider == null) {
        break missingId;
      }

      id = R.id.return_result_selection;
      Group returnResultSelection = ViewBindings.findChildViewById(rootView, id);
      if (returnResultSelection == null) {
        break missingId;
      }

      id = R.id.return_success_button;
      TextView returnSuccessButton = ViewBindings.findChildViewById(rootView, id);
      if (returnSuccessButton == null) {
        break missingId;
      }

      // rootView is cast once more here, so rootView and root hold the same BasicCardView.
      return new LayoutArtisanReturnResultBinding((BasicCardView) rootView, resultImage, root,
          returnFailButton, returnResult, returnResultDesc, returnResultDivider,
          returnResultSelection, returnSuccessButton);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
