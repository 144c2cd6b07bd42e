/*
 * Binds a layout whose root is itself a Material Chip, so there are no child lookups; the binding
 * only holds that chip and returns it from getRoot.
 */
package com.dorvano.local.rateorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.local.rateorder.R;
import com.google.android.material.chip.Chip;

public final class ItemRateChipBinding implements ViewBinding {
 public final Chip rootView;

 public ItemRateChipBinding(Chip rootView) {
  this.rootView = rootView;
 }

 @Override
 @NonNull
 public Chip getRoot() {
  return rootView;
 }

 @NonNull
 public static ItemRateChipBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ItemRateChipBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.item_rate_chip, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ItemRateChipBinding bind(@NonNull View rootView) {
  // A null root fails with a NullPointerException named rootView rather than going on to the cast.
  if (rootView == null) {
   throw new NullPointerException("rootView");
  }

  // A root that is not a Chip throws ClassCastException here.
  return new ItemRateChipBinding((Chip) rootView);
 }
}
