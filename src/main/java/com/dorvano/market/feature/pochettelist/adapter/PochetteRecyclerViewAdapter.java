/*
 * RecyclerView adapter that shows one radio-style row per preference and tracks a single selected
 * id. onCreateViewHolder inflates a row binding for each holder, and bind fills the title, info
 * text, icon and radio state from one PreferencesBO, moving the title's constraint depending on
 * whether an info line is shown. A row click updates selectedId, rebinds every row so rows whose
 * id equals it show selected, then passes the preference to the listener given to
 * setOnItemClickListener.
 */
package com.dorvano.market.feature.pochettelist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.domain.model.business.GetirMergePochetteBO;
import com.dorvano.market.databinding.RowPochetteBinding;

import java.util.ArrayList;

public class PochetteRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference; getItemCount, bind and clicks all read it, so changing
     * it elsewhere needs a notify call.
     */
    public final ArrayList<GetirMergePochetteBO.PreferencesBO> preferences;
    /**
     * Changed by row clicks and compared with each preference id in bind; when no id matches, no
     * row shows selected.
     */
    public int selectedId;

    /**
     * Null until setOnItemClickListener is called; while null, clicks are ignored and do not
     * change the selection either.
     */
    public OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(GetirMergePochetteBO.PreferencesBO preference);
    }

    public PochetteRecyclerViewAdapter(ArrayList<GetirMergePochetteBO.PreferencesBO> preferences, int selectedId) {
        this.preferences = preferences;
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        return preferences.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates PochetteViewHolder, so this check always passes
        // here.
        if (holder instanceof PochetteViewHolder) {
            ((PochetteViewHolder) holder).bind(preferences.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        RowPochetteBinding rowBinding = RowPochetteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new PochetteViewHolder(rowBinding);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
       this.onItemClickListener = listener;
    }

    public class PochetteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RowPochetteBinding binding;

        public PochetteViewHolder(RowPochetteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The whole row is the click target, not only the radio button.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(GetirMergePochetteBO.PreferencesBO preference) {

            // Holders are recycled, so every bind sets each view's visibility explicitly instead
            // of relying on its previous state.
            binding.radioButton.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(preference.getText())) {
                binding.titleTextView.setText(preference.getText());
                binding.titleTextView.setVisibility(View.VISIBLE);
            } else {
                binding.titleTextView.setVisibility(View.GONE);
            }

            // Example: with selectedId 5, only rows whose preference id is 5 show the radio button
            // as selected.
            binding.radioButton.setSelected(selectedId == preference.getId());

            ConstraintLayout.LayoutParams titleParams = (ConstraintLayout.LayoutParams) binding.titleTextView.getLayoutParams();

            // 0 anchors the title to the parent, -1 clears that constraint
            if(TextUtils.isEmpty(preference.getAmountText()) && TextUtils.isEmpty(preference.getInfoText())) {
                binding.infoTextView.setVisibility(View.GONE);
                titleParams.l = 0;
            } else {
                // Reached when at least one of info and amount text is non-empty; the other may
                // still be empty here. The color is resolved from the info view's own context.
                CharSequence spanned = CommonHelperImpl.generateReversePartlyColoredBoldText(
                        preference.getInfoText(),
                        preference.getAmountText(),
                        ColorExtensionsKt.getPrimaryColor(binding.infoTextView.getContext()));

                binding.infoTextView.setText(spanned);
                binding.infoTextView.setVisibility(View.VISIBLE);
                titleParams.l = -1;
            }

            if (!TextUtils.isEmpty(preference.getIconURL())) {
                binding.iconImageView.setVisibility(View.VISIBLE);
                // Glide replaces any earlier request on this recycled view, so a row never keeps a
                // previous row's pending image.
                Glide.with(binding.iconImageView.getContext()).load(preference.getIconURL()).into(binding.iconImageView);
            } else {
                binding.iconImageView.setVisibility(View.GONE);
            }

            // Reapplying the params is what makes the constraint change above take effect.
            binding.titleTextView.setLayoutParams(titleParams);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while a row is being removed or before a data change is laid out;
            // such clicks are dropped.
            if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                GetirMergePochetteBO.PreferencesBO preference = preferences.get(getAdapterPosition());

                // Stored before notifyDataSetChanged so the rebind already shows the new selection
                // when the listener runs; in the pop-up activity the listener then finishes the
                // screen.
                selectedId = preference.getId();

                notifyDataSetChanged();

                onItemClickListener.onItemClick(preference);
            }

        }
    }
}
