/*
 * Binds a container that groups five nested option bindings with four divider views between them.
 * inflate adds the layout into a caller-supplied parent and binds that parent. bind finds each
 * included option's root by id and passes it straight to that option's own bind, so one call
 * yields the money, bkm, door-step, installment and online bindings together. A missing outer
 * view, or a missing view inside the money, bkm or door-step layouts, ends binding with a
 * NullPointerException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanpaymentoptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The nested bindings arrive fully resolved; their views were looked up during this class's
   * bind.
   */
  @NonNull
  public final LayoutArtisanbkmpaymentoptionBinding bkmBinding;

  @NonNull
  public final View bkmDivider;

  @NonNull
  public final LayoutArtisandoorpaymentoptionBinding doorStepBinding;

  @NonNull
  public final View doorStepDivider;

  @NonNull
  public final LayoutArtisangmoneyPaymentoptionBinding gMoneyBinding;

  @NonNull
  public final View getirMoneyDivider;

  @NonNull
  public final LayoutArtisanInstallmentBinding installmentBinding;

  @NonNull
  public final View installmentDivider;

  @NonNull
  public final ItemArtisanPaymentOptionBinding onlineBinding;

  /**
   * Parameter order differs from field order: gMoneyBinding and getirMoneyDivider come first, and
   * bkmDivider comes before bkmBinding. Arguments must follow this signature, not the field list.
   */
  public LayoutArtisanpaymentoptionsBinding(@NonNull View rootView,
      @NonNull LayoutArtisangmoneyPaymentoptionBinding gMoneyBinding,
      @NonNull View getirMoneyDivider, @NonNull View bkmDivider,
      @NonNull LayoutArtisanbkmpaymentoptionBinding bkmBinding,
      @NonNull View doorStepDivider,
      @NonNull LayoutArtisandoorpaymentoptionBinding doorStepBinding,
      @NonNull View installmentDivider,
      @NonNull LayoutArtisanInstallmentBinding installmentBinding,
      @NonNull ItemArtisanPaymentOptionBinding onlineBinding) {
    this.rootView = rootView;
    this.bkmBinding = bkmBinding;
    this.bkmDivider = bkmDivider;
    this.doorStepBinding = doorStepBinding;
    this.doorStepDivider = doorStepDivider;
    this.gMoneyBinding = gMoneyBinding;
    this.getirMoneyDivider = getirMoneyDivider;
    this.installmentBinding = installmentBinding;
    this.installmentDivider = installmentDivider;
    this.onlineBinding = onlineBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanpaymentoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check; the two-argument inflate attaches the views to parent, and bind then
    // searches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_artisanpaymentoptions, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanpaymentoptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include root is checked here and then passed at once to the nested bind. For the
      // money, bkm and door-step layouts, that nested bind throws its own exception naming an
      // inner id, so an inner failure surfaces before any later outer lookup runs.
      id = R.id.artisanPaymentGetirMoneyRoot;
      View artisanPaymentGetirMoneyRoot = ViewBindings.findChildViewById(rootView, id);
      if (artisanPaymentGetirMoneyRoot == null) {
        break missingId;
      }
      // The nested bind casts this root to CardView, so the included view must be one.
      LayoutArtisangmoneyPaymentoptionBinding gMoneyBinding = LayoutArtisangmoneyPaymentoptionBinding.bind(artisanPaymentGetirMoneyRoot);

      id = R.id.artisanPaymentOptionGetirMoneyDivider;
      View getirMoneyDivider = ViewBindings.findChildViewById(rootView, id);
      if (getirMoneyDivider == null) {
        break missingId;
      }

      id = R.id.layoutArtisanPaymentOption_bkmDivider;
      View bkmDivider = ViewBindings.findChildViewById(rootView, id);
      if (bkmDivider == null) {
        break missingId;
      }

      id = R.id.layoutArtisanPaymentOption_bkmRoot;
      View layoutArtisanPaymentOptionBkmRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanPaymentOptionBkmRoot == null) {
        break missingId;
      }
      // The bkm binding casts this root to ForegroundConstraintLayout, so the included view must
      // be of that class.
      LayoutArtisanbkmpaymentoptionBinding bkmBinding = LayoutArtisanbkmpaymentoptionBinding.bind(layoutArtisanPaymentOptionBkmRoot);

      id = R.id.layoutArtisanPaymentOption_doorStepDivider;
      View doorStepDivider = ViewBindings.findChildViewById(rootView, id);
      if (doorStepDivider == null) {
        break missingId;
      }

      id = R.id.layoutArtisanPaymentOption_doorStepRoot;
      View layoutArtisanPaymentOptionDoorStepRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanPaymentOptionDoorStepRoot == null) {
        break missingId;
      }
      // The door-step binding applies the same ForegroundConstraintLayout cast to this root.
      LayoutArtisandoorpaymentoptionBinding doorStepBinding = LayoutArtisandoorpaymentoptionBinding.bind(layoutArtisanPaymentOptionDoorStepRoot);

      id = R.id.layoutArtisanPaymentOption_installmentDivider;
      View installmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (installmentDivider == null) {
        break missingId;
      }

      id = R.id.layoutArtisanPaymentOption_installmentRoot;
      View layoutArtisanPaymentOptionInstallmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanPaymentOptionInstallmentRoot == null) {
        break missingId;
      }
      LayoutArtisanInstallmentBinding installmentBinding = LayoutArtisanInstallmentBinding.bind(layoutArtisanPaymentOptionInstallmentRoot);

      id = R.id.layoutArtisanPaymentOption_onlineRoot;
      View layoutArtisanPaymentOptionOnlineRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanPaymentOptionOnlineRoot == null) {
        break missingId;
      }
      ItemArtisanPaymentOptionBinding onlineBinding = ItemArtisanPaymentOptionBinding.bind(layoutArtisanPaymentOptionOnlineRoot);

      return new LayoutArtisanpaymentoptionsBinding(rootView, gMoneyBinding, getirMoneyDivider,
          bkmDivider, bkmBinding, doorStepDivider, doorStepBinding, installmentDivider,
          installmentBinding, onlineBinding);
    }
    // Reached only through a break at this level, so id is an outer one. For example, it is
    // layoutArtisanPaymentOption_doorStepDivider when that divider is absent; failures inside the
    // money, bkm and door-step layouts have already thrown from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
