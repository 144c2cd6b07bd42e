package com.dorvano.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvano.R;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.GetirApp;

import java.util.ArrayList;

/**
 * Adapter with click listeners to use RecyclerView as ListView.
 * This adapter is also holding the storeId.
 **/
public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<CategoryRecyclerViewAdapter.ViewHolder>  {
	private ArrayList<Classes.Category> categoryArrayList;
	private String storeId;
	private Context context;
	
	
	// Define the listener interface
	public interface OnItemClickListener {
	    void onClick(Classes.Category category, int totalX, int totalY);
	}
    
	// Define the listener object
	private OnItemClickListener mItemClickListener;
	
	
	// Define the method that allows the parent activity or fragment to define the listener
	public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
	    this.mItemClickListener = mItemClickListener;
	}

  // Provide a suitable constructor (depends on the kind of dataset)
    public CategoryRecyclerViewAdapter(ArrayList<Classes.Category> activityArrayList, String storeId, Context context) {
        this.categoryArrayList = activityArrayList;
        
        // store storeId inside Adapter
        this.storeId = storeId;
        this.context = context;
    }
    
    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
    	                                 int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.row_category, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }
    
    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        Classes.Category category = categoryArrayList.get(position);

        try { holder.containerFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, GetirApp.getInstance().screenWidth / 3)); } catch (Exception e) { }
        holder.nameTextView.setText(category.name);
        holder.fullSizeNameTextView.setText(category.name);
        if (category.isImageFullSize) {
            holder.nameTextView.setVisibility(View.GONE);
            holder.fullSizeNameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.nameTextView.setVisibility(View.VISIBLE);
            holder.fullSizeNameTextView.setVisibility(View.GONE);
        }
        
        try { Glide.with(context).load(category.picURL).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().into(holder.picImageView);} catch(Exception e) { }
        
        // set row tag
    	holder.itemView.setTag(category);
    }
  
    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return categoryArrayList != null ? categoryArrayList.size() : 0;
    }
    
    // provide a reference to the views for each data item
    // complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public FrameLayout containerFrameLayout;
        public TextView nameTextView;
        public TextView fullSizeNameTextView;
        public ImageView picImageView;
        
        public ViewHolder(View itemView) {
            super(itemView);
            
            // find view by id
            containerFrameLayout = (FrameLayout) itemView.findViewById(R.id.categoryrow_containerFrameLayout);
            nameTextView = (TextView) itemView.findViewById(R.id.categoryrow_nameTextView);
            fullSizeNameTextView = (TextView) itemView.findViewById(R.id.categoryrow_fullSizeNameTextView);
            picImageView = (ImageView) itemView.findViewById(R.id.categoryrow_picImageView);
            
            // set click listener
            itemView.setOnClickListener(this);
        }
        
        @Override
            public void onClick(View v) {
            	
                    int[] coords = {0, 0};
                    v.getLocationOnScreen(coords);
                    try { mItemClickListener.onClick((Classes.Category)v.getTag(), (int)coords[0] + (int)v.getWidth()/2, (int)coords[1] + (int)v.getHeight()/2); } catch (Exception e) { }    	
            }
    }
  
    public Classes.Category getCategory(int position) {
    	return categoryArrayList.get(position);
    }
    
    // Expose the storeId
    public String getStoreId() {
    	return storeId;
    }
}
