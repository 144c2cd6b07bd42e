package com.dorvano.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvano.R;
import com.dorvano.helpers.Classes;

import java.util.ArrayList;

/**
 * Adapter to use RecyclerView as ListView
 **/
public class BundleRecyclerViewAdapter extends RecyclerView.Adapter<BundleRecyclerViewAdapter.ViewHolder>  {
    private ArrayList<Classes.BundleItem> bundleItemArrayList;
    private Context context;

    public BundleRecyclerViewAdapter(ArrayList<Classes.BundleItem> bundleItemArrayList, Context context) {
        this.bundleItemArrayList = bundleItemArrayList;
        this.context = context;
    }
    
    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
    	                                 int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.row_bundle_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }
    
    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
    	Classes.BundleItem bundleItem = bundleItemArrayList.get(position);
    	
    	try { holder.nameTextView.setText(bundleItem.name);  } catch (Exception e) { }
    	try { holder.pieceTextView.setText(context.getResources().getString(R.string.label_bundlePiece, String.valueOf(bundleItem.count)));  } catch (Exception e) { }
        try { Glide.with(holder.picImageView.getContext()).load(bundleItem.picURL)  .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.picImageView); } catch(Exception e) { }
        
    	if (position == bundleItemArrayList.size() - 1) {
    		holder.divider.setVisibility(View.INVISIBLE);
    	} else {
    		holder.divider.setVisibility(View.VISIBLE);
    	}
    	
    	// set row tag
    	holder.itemView.setTag(bundleItem);
        
    }
  
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return bundleItemArrayList.size();
    }
    
    // provide a reference to the views for each data item
    // complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;
        public TextView pieceTextView;
        public ImageView picImageView;
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            
            // find view by id
            nameTextView = (TextView) itemView.findViewById(R.id.bundleitemrow_nameTextView);
            pieceTextView = (TextView) itemView.findViewById(R.id.bundleitemrow_pieceTextView);
            picImageView = (ImageView) itemView.findViewById(R.id.bundleitemrow_picImageView);
            divider = itemView.findViewById(R.id.bundleitemrow_divider);
        }
    }
}
