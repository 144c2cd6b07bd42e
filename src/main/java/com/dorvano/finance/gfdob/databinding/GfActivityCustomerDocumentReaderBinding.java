/*
 * Wraps the gf_activity_customer_document_reader layout, whose root is itself a
 * FragmentContainerView. inflate produces the view and passes it to bind. bind does no child
 * lookup; it only checks for null and casts, then stores the same object as both rootView and
 * fragmentContainer.
 */
package com.dorvano.finance.gfdob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.finance.gfdob.R;

public final class GfActivityCustomerDocumentReaderBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public GfActivityCustomerDocumentReaderBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityCustomerDocumentReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityCustomerDocumentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.gf_activity_customer_document_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityCustomerDocumentReaderBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with a NullPointerException whose message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the fragment container
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    // The cast fails with ClassCastException when the view is not a FragmentContainerView; one
    // reference fills both fields.
    return new GfActivityCustomerDocumentReaderBinding((FragmentContainerView) rootView,
        fragmentContainer);
  }
}
