/*
 * Shows a flat list of PaymentOptionBO items in a RecyclerView with three row layouts: a payment
 * option row, a section title row and a filter row. getItemViewType maps each item's type and
 * isSection flag to view type 0, 1 or 2, and onCreateViewHolder and onBindViewHolder switch on
 * those same values, so all three must stay in step. The adapter holds the caller's list by
 * reference, reads it on every bind, and updateSelection changes its selection flags before
 * redrawing every row. Taps on payment option rows reach the optional OnItemClickListener, and
 * which callback fires depends on the item's type.
 */
package com.dorvano.market.feature.paymentoptions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.market.R;
import com.dorvano.market.databinding.RowFilterPaymentoptionBinding;
import com.dorvano.market.databinding.RowPaymentoptionBinding;
import com.dorvano.market.databinding.RowSectiontitleBinding;

import java.util.ArrayList;

public class MarketPaymentOptionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Context context;
  /**
   * Held by reference, and item count, view types and binding all read it live, so changes made
   * elsewhere appear only after a notify call.
   */
  public final ArrayList<PaymentOptionBO> paymentOptions;
  /**
   * May stay null; both clickable holders check it before acting, so taps do nothing until it is
   * set.
   */
  public OnItemClickListener listener;

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.listener = onItemClickListener;
  }


  public MarketPaymentOptionRecyclerViewAdapter(final Context context, final ArrayList<PaymentOptionBO> paymentOptions) {
    this.paymentOptions = paymentOptions;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return paymentOptions.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Types -1 to 2 use the payment option row; anything else is a section or a filter row
    switch (this.paymentOptions.get(position).type) {
      case -1:
      case 0:
      case 1:
      case 2:
        return 0;
      default:
        // For any other type, isSection picks the section row (1) and everything else gets the
        // filter row (2); for example, type 3 with isSection false gives 2.
        return this.paymentOptions.get(position).isSection ? 1 : 2;
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 0) {
      final ItemViewHolder clickableViewHolder = new ItemViewHolder(RowPaymentoptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      return clickableViewHolder;
    } else if (viewType == 1) {
      SectionViewHolder sectionViewHolder = new SectionViewHolder(RowSectiontitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      return sectionViewHolder;
    }
    // Any view type other than 0 and 1 gets the filter row, which matches the default branch of
    // getItemViewType.
    return new PaymentViewHolder(RowFilterPaymentoptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The view type is recomputed from the item rather than read from the holder; the casts below
    // depend on this matching the type the holder was created for.
    switch (getItemViewType(position)) {
      case 0:
        bindItemViewHolder(position, (ItemViewHolder) holder);
        break;
      case 1:
        bindSectionViewHolder(this.paymentOptions.get(position), (SectionViewHolder) holder);
        break;
      default:
        PaymentViewHolder itemViewHolder = (PaymentViewHolder) holder;
        PaymentOptionBO paymentOptionBO = this.paymentOptions.get(position);
        itemViewHolder.bind(paymentOptionBO);
        break;
    }
  }

  public final void bindItemViewHolder(int position, final ItemViewHolder itemViewHolder) {
    PaymentOptionBO paymentOptionBO = this.paymentOptions.get(position);
    // With no logo URL, a local icon is chosen from type, card number and brand name; otherwise
    // Glide loads the URL and shows the default card drawable until it arrives.
    if (TextUtils.isEmpty(paymentOptionBO.getLogoUrl())) {
      itemViewHolder.logo.setImageResource(CommonHelperImpl.getPaymentOptionIcon(paymentOptionBO.type, paymentOptionBO.cardNo, paymentOptionBO.getBrandName()));
    } else {
      Glide
              .with(context)
              .load(paymentOptionBO.getLogoUrl())
              .placeholder(R.drawable.ic_default_credit_card).into(itemViewHolder.logo);
    }
    itemViewHolder.nameText.setText(paymentOptionBO.name);
    // TextUtils.isEmpty treats null and "" alike; the VISIBLE branch is needed because recycled
    // rows may arrive with the number hidden.
    if (TextUtils.isEmpty(paymentOptionBO.cardNo)) {
      itemViewHolder.cardNumberText.setVisibility(View.GONE);
    } else {
      itemViewHolder.cardNumberText.setText(paymentOptionBO.cardNo);
      itemViewHolder.cardNumberText.setVisibility(View.VISIBLE);
    }

    // Types -1 and 2 get no radio button, no info icon and a primary-coloured name; types 0 and 1
    // show the info icon with the alternate colour.
    if ((paymentOptionBO.type == -1)
            || (paymentOptionBO.type == 2)) {
      itemViewHolder.radioButton.setVisibility(View.GONE);
      itemViewHolder.nameText.setTextColor(ColorExtensionsKt.getPrimaryColor(this.context));
      itemViewHolder.infoButton.setVisibility(View.GONE);
    } else {
      itemViewHolder.infoButton.setVisibility(View.VISIBLE);
      itemViewHolder.nameText.setTextColor(ColorExtensionsKt.getOnPrimaryContainerAltColor(this.context));
      // Type 1 keeps its selection state on a hidden radio button, and only type 0 shows the radio
      // button and the debit warning icon.
      if (paymentOptionBO.type == 1) {
        itemViewHolder.radioButton.setVisibility(View.GONE);
        itemViewHolder.radioButton.setSelected(paymentOptionBO.isSelected());
      } else {
        itemViewHolder.radioButton.setVisibility(View.VISIBLE);
        itemViewHolder.radioButton.setSelected(paymentOptionBO.isSelected());
        if (paymentOptionBO.getShouldShowDebitWarning()) {
          itemViewHolder.debitWarningIcon.setVisibility(View.VISIBLE);
        } else {
          itemViewHolder.debitWarningIcon.setVisibility(View.GONE);
        }

      }
    }
  }

  /**
   * Background and divider are always made visible, and the title is hidden when the name is null
   * or empty; the item is stored as the row view's tag.
   */
  public final void bindSectionViewHolder(PaymentOptionBO paymentOptionBO, SectionViewHolder sectionViewHolder) {
    sectionViewHolder.sectionTitle.setText(paymentOptionBO.getName());
    sectionViewHolder.sectionBackground.setVisibility(View.VISIBLE);
    sectionViewHolder.sectionDivider.setVisibility(View.VISIBLE);

    if (TextUtils.isEmpty(paymentOptionBO.getName())) {
      sectionViewHolder.sectionTitle.setVisibility(View.GONE);
    } else {
      sectionViewHolder.sectionTitle.setVisibility(View.VISIBLE);
    }
    sectionViewHolder.itemView.setTag(paymentOptionBO);
  }

  /**
   * Only type 0 options count; it returns the first selected one in list order, or null when none
   * is selected or the list is empty.
   */
  public PaymentOptionBO getSelectedPaymentOption() {
    for (PaymentOptionBO paymentOption : paymentOptions) {
      if (paymentOption.type == 0 && paymentOption.isSelected()) {
        return paymentOption;
      }
    }
    return null;
  }

  /**
   * A type 0 option becomes selected exactly when its card id equals the chosen one's, so choosing
   * card "A" clears every other type 0 card; type 1 options are selected only when the chosen
   * option is itself type 1; other types keep their flags. equals is called on each type 0 card
   * id, so those ids and selectedOption must be non-null.
   */
  public void updateSelection(PaymentOptionBO selectedOption) {
    for (PaymentOptionBO paymentOption : paymentOptions) {
      switch (paymentOption.type) {
        case 0:
          paymentOption.setSelected(paymentOption.getCardId().equals(selectedOption.getCardId()));
          break;
        case 1:
          paymentOption.setSelected(selectedOption.type == 1);
          break;

        default:
          break;
      }
    }
    // A full redraw, since any number of rows may have changed.
    notifyDataSetChanged();
  }

  /**
   * Called from ItemViewHolder.onClick, where the tapped view and the item's type decide which
   * method runs.
   */
  public interface OnItemClickListener {
    void onSectionClicked();

    void onLinkClicked();

    void onCardAction(boolean isExistingCard, @Nullable String methodName);

    void onInfoClicked(PaymentOptionBO item);

    void onPaymentOptionClicked(PaymentOptionBO item);
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public FrameLayout container;
    public GARadioButton radioButton;
    public ImageView logo;
    public TextView nameText;
    public TextView cardNumberText;
    public ImageView infoButton;
    public ImageView debitWarningIcon;

    /**
     * The whole row and the info icon share this click listener, and onClick tells them apart by
     * view id.
     */
    public ItemViewHolder(@NonNull final RowPaymentoptionBinding binding) {
      super(binding.getRoot());
      binding.getRoot().setOnClickListener(this);
      radioButton = binding.paymentOption.layoutpaymentoptionGaRadioButton;
      logo = binding.paymentOption.layoutpaymentoptionIconImageView;
      nameText = binding.paymentOption.layoutpaymentoptionNameTextView;
      cardNumberText = binding.paymentOption.layoutpaymentoptionNoTextView;
      debitWarningIcon = binding.paymentOption.layoutpaymentoption3DSecureImageView;
      infoButton = binding.paymentOption.layoutpaymentoptionDeleteImageView;
      container = binding.rippleFrameLayout;
      infoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (listener != null) {
        // The item is looked up by the holder's current adapter position at the moment of the tap.
        PaymentOptionBO paymentOption = paymentOptions.get(getAdapterPosition());

        // A tap on the info icon wins over the item type; otherwise type -1 goes to onCardAction,
        // 2 to onSectionClicked, 1 to onLinkClicked, and all other types to
        // onPaymentOptionClicked.
        if (v.getId() == infoButton.getId()) {
          listener.onInfoClicked(paymentOption);
        } else if (paymentOption.type == -1) {
          // The add-card row is recognised by its displayed name matching the string resource; any
          // other type -1 name counts as an existing card.
          boolean isExistingCard = !paymentOption.name.equals(context.getResources().getString(R.string.paymentoptions_itemAddCardText));
          // The method name passed is the humanized payment methods screen name, whatever the item
          // is.
          listener.onCardAction(isExistingCard, HumanizedNames.NAME_PAYMENT_METHODS.getValue());
        } else if (paymentOption.type == 2) {
          listener.onSectionClicked();
        } else if (paymentOption.type == 1) {
          listener.onLinkClicked();
        } else {
          listener.onPaymentOptionClicked(paymentOption);
        }
      }
    }
  }

  public class PaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView logo;
    public TextView titleText;
    public View separator;
    public GARadioButton radioButton;
    public View activeOverlay;

    public PaymentViewHolder(RowFilterPaymentoptionBinding binding) {
      super(binding.getRoot());
      this.radioButton = binding.radioButton;
      this.logo = binding.iconImageView;
      this.titleText = binding.nameTextView;
      this.separator = binding.separatorView;
      this.activeOverlay = binding.disabledOverlayView;
      binding.getRoot().setOnClickListener(this);
    }

    /**
     * Each bind sets every view, including both visibility branches, so a recycled row keeps
     * nothing from its previous item.
     */
    public void bind(final PaymentOptionBO item) {
      titleText.setText(item.getTitle());
      radioButton.setSelected(item.isSelected());
      separator.setVisibility(item.isSeperatorVisible ? View.VISIBLE : View.GONE);
      // Uses the project's own TextUtils, not Android's, to decide whether to hide the logo.
      if (com.dorvano.common.util.TextUtils.isEmpty(item.getImageURL())) {
        logo.setVisibility(View.GONE);
      } else {
        logo.setVisibility(View.VISIBLE);
        Glide.with(logo.getContext()).load(item.getImageURL()).into(logo);
      }
      // The overlay covers inactive items and is hidden for active ones.
      activeOverlay.setVisibility(item.isActive() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
      // Only redraws all rows, and only when a listener is set and the holder still has a
      // position; it calls no listener method and changes no item.
      if (MarketPaymentOptionRecyclerViewAdapter.this.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
        notifyDataSetChanged();
      }
    }
  }

  /**
   * Holds the section title and the shadow views above and below it; it handles no clicks.
   */
  public class SectionViewHolder extends RecyclerView.ViewHolder {
    public TextView sectionTitle;
    public View sectionBackground, sectionDivider;

    public SectionViewHolder(@NonNull RowSectiontitleBinding binding) {
      super(binding.getRoot());
      this.sectionBackground = binding.aboveShadowView;
      this.sectionDivider = binding.belowShadowView;
      this.sectionTitle = binding.titleTextView;
    }
  }
}
