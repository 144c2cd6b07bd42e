/*
 * Shows a user's payment options in one RecyclerView, with three row layouts chosen from each
 * PaymentOptionBO's numeric type and section flag: payment-method and action rows, section titles,
 * and filter options. The caller's list is kept by reference, so any later change to it must be
 * followed by a notify call before the rows match it again. Selection state lives on the
 * PaymentOptionBO objects themselves: selectOption sets it and redraws, getSelectedOption reads it
 * back, and the binders show it. Taps on item rows are routed by type, either to an
 * OnItemClickListener method, to the OnAddItemClickListener, or to MultiPaySdk.k.
 */
package com.dorvano.common.feature.profilepaymentoptions.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.databinding.LayoutPaymentOptionBinding;
import com.dorvano.databinding.RowFilterPaymentoptionBinding;
import com.dorvano.databinding.RowPaymentoptionBinding;
import com.dorvano.databinding.RowSectiontitleBinding;
import com.dalvobex.multipaysdk.MultiPaySdk;

import java.util.ArrayList;
import java.util.Iterator;

public class ProfilePaymentOptionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list holding PaymentOptionBO objects; every read casts its elements to PaymentOptionBO,
     * so any other element type fails with a ClassCastException when that position is used.
     */
    public ArrayList items;
    public Context context;
    /**
     * Null means taps on item rows and filter rows are ignored; the null check in both click
     * handlers guards on this field alone.
     */
    public OnItemClickListener itemClickListener;
    public OnAddItemClickListener addItemClickListener;

    public ProfilePaymentOptionRecyclerViewAdapter(Context context, ArrayList<PaymentOptionBO> items) {
        // The list is assigned, not copied, so the adapter and the caller share the same items.
        this.items = items;
        this.context = context;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Only type 0 and type 1 items change state; items of every other type keep their selected
     * flag. For example, with A(type 0, id "a"), B(type 0, id "b") and C(type 1), selectOption(B)
     * leaves only B selected, while selecting a type 1 option selects C and clears A and B unless
     * their card id matches the argument's.
     */
    public void selectOption(PaymentOptionBO selectedPaymentOptionBO) {
        for (Object obj : items) {
            PaymentOptionBO item = (PaymentOptionBO)obj;
            if (item.type == 0) {
                item.setSelected(item.getCardId().equals(selectedPaymentOptionBO.getCardId()));
            } else if (item.type == 1) {
                item.setSelected(selectedPaymentOptionBO.type == 1);
            }
        }
        // Redraws every row rather than single positions, because any number of flags may have
        // flipped.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Payment methods and action rows use the item layout; the rest are section titles or filter options
        if (((PaymentOptionBO)this.items.get(pos)).type == -9
                || ((PaymentOptionBO)this.items.get(pos)).type == -7
                || ((PaymentOptionBO)this.items.get(pos)).type == -5
                || ((PaymentOptionBO)this.items.get(pos)).type == 19
                || ((PaymentOptionBO)this.items.get(pos)).type == 22
                || ((PaymentOptionBO)this.items.get(pos)).type == 24
                || ((PaymentOptionBO)this.items.get(pos)).type == -1
                || ((PaymentOptionBO)this.items.get(pos)).type == 0
                || ((PaymentOptionBO)this.items.get(pos)).type == 1
                || ((PaymentOptionBO)this.items.get(pos)).type == 2 ) {
            return 0;
        } else if (((PaymentOptionBO)this.items.get(pos)).isSection) {
            return 1;
        } else {
            return 2;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is computed again from the item, so the holder cast below matches the
        // class that onCreateViewHolder created for that type.
        switch (getItemViewType(position)) {
            case 0:
                bindItemViewHolder(position, (ItemViewHolder) holder);
                break;
            case 1:
                bindSectionViewHolder((PaymentOptionBO) this.items.get(position), (SectionViewHolder) holder);
                break;
            // View type 2 covers every item that is neither in the item-layout type list nor
            // marked as a section.
            default:
                ((PaymentViewHolder) holder).bind((PaymentOptionBO) this.items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each binding is inflated against the parent without attaching, so RecyclerView can
        // attach the row and the parent's layout parameters still apply.
        if (viewType == 0) {
            RowPaymentoptionBinding paymentOptionBinding = RowPaymentoptionBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(paymentOptionBinding);
        } else if (viewType == 1) {
            RowSectiontitleBinding paymentSection = RowSectiontitleBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SectionViewHolder(paymentSection);
        } else {
            RowFilterPaymentoptionBinding optionSection = RowFilterPaymentoptionBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PaymentViewHolder(optionSection);
        }
    }

    public final void bindItemViewHolder(int position, ItemViewHolder holder) {
        PaymentOptionBO paymentOptionBO = (PaymentOptionBO) this.items.get(position);
        // With no logo URL, a local icon is chosen from the type, card number and brand; otherwise
        // Glide loads the URL and shows the default card drawable until it arrives.
        if(TextUtils.isEmpty(paymentOptionBO.getLogoUrl())) {
            holder.logoImage.setImageResource(CommonHelperImpl.getPaymentOptionIcon(paymentOptionBO.type, paymentOptionBO.cardNo, paymentOptionBO.getBrandName()));
        }
        else {
            Glide.with(context).load(paymentOptionBO.getLogoUrl()).placeholder(R.drawable.ic_default_credit_card).into(holder.logoImage);
        }
        holder.nameText.setText(paymentOptionBO.name);
        // Rows without a card number hide the number line, and rows with one make it visible
        // again, so a reused row does not keep a stale state.
        if (TextUtils.isEmpty(paymentOptionBO.cardNo)) {
            holder.cardNumberText.setVisibility(View.GONE);
        } else {
            holder.cardNumberText.setText(paymentOptionBO.cardNo);
            holder.cardNumberText.setVisibility(View.VISIBLE);
        }
        // Action rows of these five types show neither radio button nor menu button, take the
        // primary text color and get the shadowed icon background.
        if (paymentOptionBO.type == -1 || paymentOptionBO.type == 2 ||
                paymentOptionBO.type == -5 || paymentOptionBO.type == -7 ||
                paymentOptionBO.type == -9) {
            holder.radioButton.setVisibility(View.GONE);
            holder.nameText.setTextColor(ColorExtensionsKt.getPrimaryColor(context));
            holder.menuButton.setVisibility(View.GONE);
            holder.logoImage.setBackgroundResource(R.drawable.shape_paymentoptioniconshadow);
        } else {
            // Every other item-layout type shows the menu button, whose tap opens the item detail
            // callback.
            holder.menuButton.setVisibility(View.VISIBLE);
            if (paymentOptionBO.type == 1) {
                holder.radioButton.setVisibility(View.GONE);
                // The radio stays hidden, but its selected state still follows the item's flag.
                holder.radioButton.setSelected(paymentOptionBO.isSelected());
            } else {
                holder.radioButton.setVisibility(View.GONE);
                holder.containerLayout.setVisibility(View.GONE);
            }
            holder.nameText.setTextColor(ColorExtensionsKt.getOnPrimaryColor(context));
        }
    }

    /**
     * Divider and separator are always shown; only the title hides, and only when the name is
     * empty.
     */
    public final void bindSectionViewHolder(PaymentOptionBO paymentOptionBO, SectionViewHolder holder) {
        holder.titleText.setText(paymentOptionBO.getName());
        holder.divider.setVisibility(View.VISIBLE);
        holder.separator.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(paymentOptionBO.getName())) {
            holder.titleText.setVisibility(View.GONE);
        } else {
            holder.titleText.setVisibility(View.VISIBLE);
        }
        // Stores the item on the row view so code holding just the view can reach its data.
        holder.itemView.setTag(paymentOptionBO);
    }

    /**
     * Returns the first type 0 item whose selected flag is set, or null when none is, including
     * for an empty list; a selected type 1 item is never returned.
     */
    public PaymentOptionBO getSelectedOption() {
        Iterator iterator = this.items.iterator();

        PaymentOptionBO paymentOptionBO;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            paymentOptionBO = (PaymentOptionBO) iterator.next();
        } while (paymentOptionBO.type != 0 || !paymentOptionBO.isSelected());

        return paymentOptionBO;
    }

    public void setAddItemClickListener(OnAddItemClickListener listener) {
        this.addItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemDetailClick(PaymentOptionBO paymentOptionBO);

        void onCashOptionClick();

        void onCardOptionClick();

        void onBalanceOptionClick();

        void onAddCardClick();
    }

    public interface OnAddItemClickListener {
        void onAddItemClick(boolean hasCustomName);
    }

    /**
     * Binds the item layout's views once, at creation, so binding only sets their content; both
     * the row and its menu button report clicks to this holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView logoImage;
        public TextView nameText;
        public ImageView iconImage;
        public TextView cardNumberText;
        public GARadioButton radioButton;
        public ImageView menuButton;
        public FrameLayout containerLayout;

        public ItemViewHolder(RowPaymentoptionBinding binding) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(this);
            LayoutPaymentOptionBinding optionBinding = binding.layoutPaymentOption;
            this.radioButton                         = optionBinding.layoutpaymentoptionGaRadioButton;
            this.logoImage                           = optionBinding.layoutpaymentoptionIconImageView;
            this.nameText                            = optionBinding.layoutpaymentoptionNameTextView;
            this.cardNumberText                      = optionBinding.layoutpaymentoptionNoTextView;
            this.iconImage                           = optionBinding.layoutpaymentoption3DSecureImageView;
            this.menuButton                          = optionBinding.layoutpaymentoptionDeleteImageView;
            this.containerLayout                     = binding.rippleFrameLayout;
            this.menuButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The item is looked up by the holder's current adapter position at tap time, so
                // the row's tap acts on whatever item is bound there now.
                PaymentOptionBO paymentOptionBO = (PaymentOptionBO) items.get(this.getAdapterPosition());
                // A menu-button tap always opens the item detail, whatever the type; the type
                // checks below apply only to taps on the row itself.
                if (view.getId() == this.menuButton.getId()) {
                    itemClickListener.onItemDetailClick(paymentOptionBO);
                } else if (paymentOptionBO.type == -1) {
                    // hasCustomName is true when the row's name differs from the default add-card
                    // text in resources. The types -2 and -4 below do the same test against their
                    // own default texts.
                    boolean hasCustomName = !paymentOptionBO.name.equals(context.getResources().getString(R.string.paymentoptions_itemAddCardText));
                    // The add-item listener is set separately from itemClickListener, through
                    // setAddItemClickListener.
                    addItemClickListener.onAddItemClick(hasCustomName);
                } else if (paymentOptionBO.type == -2) {
                    boolean hasCustomName = !paymentOptionBO.name.equals(context.getResources().getString(R.string.paymentfoodoptions_itemAddCardText));
                    addItemClickListener.onAddItemClick(hasCustomName);
                } else if (paymentOptionBO.type == -4) {
                    boolean hasCustomName = !paymentOptionBO.name.equals(context.getResources().getString(R.string.paymentartisanoptions_itemAddCardText));
                    addItemClickListener.onAddItemClick(hasCustomName);
                } else if (paymentOptionBO.type == 2) {
                    itemClickListener.onAddCardClick();
                } else if (paymentOptionBO.type == -5) {
                    itemClickListener.onBalanceOptionClick();
                } else if (paymentOptionBO.type == 1) {
                    itemClickListener.onCashOptionClick();
                } else if (paymentOptionBO.type == -7) {
                    itemClickListener.onCardOptionClick();
                } else if (paymentOptionBO.type == -9) {
                    // Passes the adapter's context, not the row view's, with both other arguments
                    // null.
                    MultiPaySdk.k(ProfilePaymentOptionRecyclerViewAdapter.this.context, null, null);
                }
            }
        }
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public TextView titleText;
        public View separator;

        public SectionViewHolder(RowSectiontitleBinding binding) {
            super(binding.getRoot());
            this.divider = binding.aboveShadowView;
            this.separator = binding.belowShadowView;
            this.titleText = binding.titleTextView;
        }
    }

    /**
     * Holder for filter-option rows, used for every item that is neither an item-layout type nor a
     * section.
     */
    public class PaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleText;
        public GARadioButton radioButton;
        public ImageView logoImage;
        public View separator, disabledOverlay;

        public PaymentViewHolder(RowFilterPaymentoptionBinding binding) {
            super(binding.getRoot());
            this.radioButton = binding.gaRadioButton;
            this.logoImage = binding.iconImageView;
            this.titleText = binding.nameTextView;
            this.separator = binding.seperatorView;
            this.disabledOverlay = binding.disabledOverlayView;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(PaymentOptionBO paymentOptionBO) {
            // Shows the item's title, where item rows show its name.
            this.titleText.setText(paymentOptionBO.getTitle());
            this.radioButton.setSelected(paymentOptionBO.isSelected());
            this.separator.setVisibility(paymentOptionBO.isSeperatorVisible ? View.VISIBLE : View.GONE);
            // The logo is hidden when there is no image URL and loaded through Glide with the logo
            // view's context when there is one.
            if (TextUtils.isEmpty(paymentOptionBO.getImageURL())) {
                this.logoImage.setVisibility(View.GONE);
            } else {
                this.logoImage.setVisibility(View.VISIBLE);
                Glide.with(this.logoImage.getContext()).load(paymentOptionBO.getImageURL()).into(this.logoImage);
            }
            // The overlay shows over options whose active flag is false, and is hidden again for
            // active ones when the row is reused.
            this.disabledOverlay.setVisibility(paymentOptionBO.isActive() ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION, the value while the holder is not bound to a
            // position. A tap only redraws the whole list; it changes no item and calls no
            // listener method.
            if (itemClickListener != null && this.getAdapterPosition() != -1) {
                notifyDataSetChanged();
            }
        }
    }
}
