/*
 * Gives typed access to the activity_water_payment_options layout: a recycler view, a text view
 * and the toolbar under a ConstraintLayout root. Both inflate overloads hand the inflated root to
 * bind. bind finds the three children by id and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterPaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerPaymentOptions;

  @NonNull
  public final TextView text3dSecureInfo;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityWaterPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerPaymentOptions, @NonNull TextView text3dSecureInfo,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerPaymentOptions = recyclerPaymentOptions;
    this.text3dSecureInfo = text3dSecureInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_water_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterPaymentOptionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    // Checked in the order recycler, text, toolbar. For example, if text_3d_secure_info is
    // missing, id keeps that value and toolbar is never searched.
    missingId: {
      id = R.id.recycler_payment_options;
      RecyclerView recyclerPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPaymentOptions == null) {
        break missingId;
      }

      id = R.id.text_3d_secure_info;
      TextView text3dSecureInfo = ViewBindings.findChildViewById(rootView, id);
      if (text3dSecureInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than found, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityWaterPaymentOptionsBinding((ConstraintLayout) rootView,
          recyclerPaymentOptions, text3dSecureInfo, toolbar);
    }
    // getResourceName maps the failing int id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
