/*
 * Binds R.layout.activity_paymentoptions to a root plus six required children: an image, a
 * LinearLayout with a TextView, a RecyclerView, a plain View and the toolbar. inflate makes the
 * tree and calls bind, which resolves the ids in declaration order. A result is returned only when
 * all six are present; otherwise a NullPointerException names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityPaymentoptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.paymentoptions_3DSecureImageView. The field name and id differ, so search for
   * the id when tracing this view in the layout.
   */
  @NonNull
  public final ImageView secureImage;

  /**
   * debitCardWarningLayout and debitCardWarningText are each looked up from rootView, so both ids
   * only need to exist somewhere beneath the root, whatever their nesting.
   */
  @NonNull
  public final LinearLayout debitCardWarningLayout;

  @NonNull
  public final TextView debitCardWarningText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.paymentoptions_recyclerViewBelowShadow and kept as a plain View.
   */
  @NonNull
  public final View recyclerShadow;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityPaymentoptionsBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView secureImage, @NonNull LinearLayout debitCardWarningLayout,
      @NonNull TextView debitCardWarningText, @NonNull RecyclerView recyclerView,
      @NonNull View recyclerShadow, @NonNull GetirToolBar toolbar) {
    this.root = root;
    this.secureImage = secureImage;
    this.debitCardWarningLayout = debitCardWarningLayout;
    this.debitCardWarningText = debitCardWarningText;
    this.recyclerView = recyclerView;
    this.recyclerShadow = recyclerShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaymentoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the root is added by the addView
    // below, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_paymentoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentoptionsBinding bind(@NonNull View rootView) {
    int id;
    // Six checks run in a row. If only the RecyclerView id is absent, the first three succeed, id
    // stays at R.id.paymentoptions_recyclerView, and the remaining two are skipped.
    missingId: {
      id = R.id.paymentoptions_3DSecureImageView;
      ImageView secureImage = ViewBindings.findChildViewById(rootView, id);
      if (secureImage == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningLinearLayout;
      LinearLayout debitCardWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitCardWarningLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningTextView;
      TextView debitCardWarningText = ViewBindings.findChildViewById(rootView, id);
      if (debitCardWarningText == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerViewBelowShadow;
      View recyclerShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; any other root type
      // fails here with ClassCastException.
      return new ActivityPaymentoptionsBinding((ConstraintLayout) rootView, secureImage,
          debitCardWarningLayout, debitCardWarningText, recyclerView, recyclerShadow, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
