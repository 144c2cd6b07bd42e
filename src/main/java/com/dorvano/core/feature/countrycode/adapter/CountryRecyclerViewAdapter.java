/*
 * Binds CountryDTO entries to country rows and reports row taps. Each row shows the name, a flag
 * drawable found by name, the code formatted through a string resource, and a check icon when the
 * entry is selected. The CountryDTO is also stored as the row's view tag. Taps are forwarded to an
 * optional listener together with the row's adapter position.
 */
package com.dorvano.core.feature.countrycode.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvano.R;
import com.dorvano.core.domain.model.dto.CountryDTO;
import com.dorvano.databinding.RowCountryBinding;

import java.util.List;

public class CountryRecyclerViewAdapter extends RecyclerView.Adapter<CountryRecyclerViewAdapter.ViewHolder> {

    /**
     * The constructor's list reference is kept rather than copied, so later changes to that list
     * reach the rows only after a RecyclerView notify call.
     */
    public List<CountryDTO> items;
    public Context context;
    public OnItemClickListener onItemClickListener;

    public CountryRecyclerViewAdapter(List<CountryDTO> countries, Context context) {
        this.items = countries;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The items list must not be null, since size() is called on it directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        CountryDTO model = items.get(index);
        viewHolder.nameView.setText(model.getName());

        try {
            // getFlag() is treated as a drawable resource name. getIdentifier returns 0 when no
            // match exists, and ContextCompat.getDrawable then throws Resources.NotFoundException,
            // which is caught below.
            int defaultPictureId = context.getResources().getIdentifier(model.getFlag(), "drawable", context.getPackageName());
            viewHolder.flagView.setImageDrawable(ContextCompat.getDrawable(context, defaultPictureId));
        } catch (Resources.NotFoundException e) {
            // No flag drawable for this country; the image is left as is
        }

        // The code is passed as the format argument of the string resource, so that resource alone
        // decides how the code is decorated.
        viewHolder.codeView.setText(context.getResources().getString(R.string.countrycodespopup_codeFormat, model.getCode()));

        // Both branches are needed because holders are recycled: a row that was last bound as
        // selected must be hidden again explicitly.
        if (model.getSelected()) {
            viewHolder.selectedIconView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectedIconView.setVisibility(View.GONE);
        }

        viewHolder.itemView.setTag(model);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        RowCountryBinding itemViewBinding = RowCountryBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(itemViewBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public TextView codeView;
        public ImageView flagView;
        public ImageView selectedIconView;

        public ViewHolder(RowCountryBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            nameView = itemViewBinding.nameTextView;
            flagView = itemViewBinding.flagImageView;
            codeView = itemViewBinding.codeTextView;
            selectedIconView = itemViewBinding.checkIconImageView;
            itemViewBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until setOnItemClickListener is called.
            if (onItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter's
                // data is changing.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
