/*
 * Shows one category's products in a two-column grid grouped by subcategory, and reports which
 * subcategory is in view as the user scrolls. The category arrives as JSON in the fragment
 * arguments and is parsed in onCreate. onCreateView builds the grid and the scroll listener, then
 * handleStore fills a flat list of header and product items and attaches the adapter. Scroll
 * position is mapped to a section through the adapter and passed to the SectionChangeListener.
 * scrollToPosition lets the host jump to a section and holds back those callbacks until the scroll
 * settles. setSectionChangeListener must be called before scrolling or before calling
 * triggerSectionChangeListener.
 */
package com.dorvano.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvano.CategoryDetailActivity;
import com.dorvano.R;
import com.dorvano.adapters.SectionedItemRecyclerViewAdapter;
import com.dorvano.helpers.Classes.Category;
import com.dorvano.helpers.Classes.Item;
import com.dorvano.helpers.Classes.SectionChangeListener;
import com.dorvano.helpers.Classes.SubCategory;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;

import java.util.ArrayList;

public class CategoryDetailFragment extends Fragment {
	public static final String ARG_CATEGORY = "category";

	private Category category;
	private SectionedItemRecyclerViewAdapter itemAdapter;
	/**
	 * Flat list given to the adapter: for each subcategory, a header Item built from its id and
	 * name, followed by that subcategory's products.
	 */
	private ArrayList<Item> categoryItems = new ArrayList<Item>();
	private SnappingGridLayoutManager itemLayoutManager;
	private RecyclerView itemRecyclerView;
	private SectionChangeListener sectionChangeListener;
	private String sectionName;
	/**
	 * Position of the section last reported; -1 means none yet, so the first section position
	 * found differs from it and is reported.
	 */
	private int selectedSectionPosition = -1;
	private boolean hasSubCategory = false;
	/**
	 * True while a section jump started by scrollToPosition is animating; onScrolled skips section
	 * tracking until the scroll goes idle and this is cleared.
	 */
	private boolean isSubCategoryClicked = false;

	public CategoryDetailFragment() {
	}

	public static CategoryDetailFragment create(Category category) {
		CategoryDetailFragment categoryContentFragment = new CategoryDetailFragment();
		Bundle args = new Bundle();
		// The category is kept as JSON in the arguments so it can be rebuilt in onCreate whenever
		// the fragment is recreated from them.
		args.putString(ARG_CATEGORY, GetirApp.getInstance().gson.toJson(category));
		categoryContentFragment.setArguments(args);
		return categoryContentFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		category  = GetirApp.getInstance().gson.fromJson(getArguments().getString(ARG_CATEGORY), Category.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.view_categorydetail, container, false);

		itemRecyclerView = (RecyclerView) rootView.findViewById(R.id.categorydetail_itemsRecyclerView);
		itemLayoutManager = new SnappingGridLayoutManager(getContext(), 2, Commons.dpToPx(60));
		// In this two-span grid a span size of 2 fills the whole row; other items with displayType
		// 1 also fill it, and the rest take half a row.
		itemLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// Section headers and big cells take the full row
				switch (itemAdapter.getItemViewType(position)) {
					case 2:
						return 2;
					default:
						return itemAdapter.getItem(position).displayType == 1 ? 2 : 1;
				}
			}
		});
		itemRecyclerView.setLayoutManager(itemLayoutManager);
		itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
		itemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE && isSubCategoryClicked) {
					isSubCategoryClicked = false;
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				if (hasSubCategory && !isSubCategoryClicked) {
					try {
						// Once the final item is fully visible, the last subcategory becomes the
						// current section; onBottomReach is called on each scroll event for as
						// long as this holds.
						if (itemLayoutManager.findLastCompletelyVisibleItemPosition() >= itemAdapter.getItemCount() - 1) {
							sectionChangeListener.onBottomReach(category.name);
							sectionName = category.subCategories.get(category.subCategories.size() - 1).name;
							selectedSectionPosition = itemAdapter.getSectionPosition(sectionName);
						} else {
							int firstVisibleItemPosition = itemLayoutManager.findFirstCompletelyVisibleItemPositionWithThreshold();
							// The adapter answers with a "position;name" pair, e.g. "12;X" gives
							// pos 12 and sectionName X; a malformed answer throws and is swallowed
							// below.
							String[] sections = itemAdapter.getLastSectionAndIndex(firstVisibleItemPosition).split(";");
							int pos = Integer.parseInt(sections[0]);
							sectionName = sections[1];

							// Only a change of section is reported, so scrolling within one
							// section does not call the listener again and again.
							if (selectedSectionPosition != pos) {
								sectionChangeListener.onSectionChange();
								selectedSectionPosition = pos;
							}
						}

					} catch (Exception ignored) {}
				}
			}
		});

		handleStore();

		return rootView;
	}

	/**
	 * Builds the item list only when a store is selected and that store lists a category with this
	 * category's id; the items come from this fragment's own category, not the store's copy. If
	 * adding a subcategory throws, the rest of it is skipped, so its header may stay without
	 * products. hasSubCategory becomes true if any subcategory has a non-empty name, and this
	 * turns on section tracking in onScrolled.
	 */
	private void handleStore() {
		if (GetirApp.getInstance().getSelectedStore() != null) {
			for (Category tempCategory : GetirApp.getInstance().getSelectedStore().categories) {
				if (tempCategory.id != null && tempCategory.id.equals(category.id)) {
					for (SubCategory subCategory : category.subCategories) {
						if (!TextUtils.isEmpty(subCategory.name)) {
							hasSubCategory = true;
						}
						try {
							categoryItems.add(new Item(subCategory.id, subCategory.name));
							categoryItems.addAll(subCategory.itemArrayList);
						} catch (Exception ignored) {}
					}
					break;
				}
			}

			itemRecyclerView.addItemDecoration(new SimpleGridDecoration(2, Commons.dpToPx(10), 0, Commons.dpToPx(60)));

			// The adapter and its click handlers are created once; later calls only notify it that
			// the data changed.
			if (itemAdapter == null) {
				itemAdapter = new SectionedItemRecyclerViewAdapter(categoryItems, getContext());
				itemAdapter.setOnItemClickListener(new SectionedItemRecyclerViewAdapter.OnItemClickListener() {
					@Override
					public void onInfoClick(View v, int position, int allowedCount, int centerX, int centerY) {
						// Both click handlers resolve the item by adapter position and pass it,
						// with this category's id and the section it sits under, to the hosting
						// CategoryDetailActivity; the cast needs the host to be that activity.
						Item item = itemAdapter.getItem(position);

						((CategoryDetailActivity) getActivity()).onInfoClick(item, allowedCount, category.id, itemAdapter.getLastSection(position), centerX, centerY);
					}

					@Override
					public void onAddClick(View v, int position, int allowedCount) {
						Item item = itemAdapter.getItem(position);

						((CategoryDetailActivity) getActivity()).onAddClick(item, allowedCount, category.id, itemAdapter.getLastSection(position));
					}
				});

				itemRecyclerView.setAdapter(itemAdapter);
			} else {
				itemAdapter.notifyDataSetChanged();
			}

			itemRecyclerView.scrollToPosition(0);
		}
	}

	public Category getCategory() {
		return category;
	}

	/**
	 * Jumps to the named section. The flag is set before scrolling so onScrolled ignores the
	 * animated scroll, and the stored position and name are set directly so the settled position
	 * is not reported as a new section. The adapter must already exist, so handleStore must have
	 * created it.
	 */
	public void scrollToPosition(String category) {
		int position = itemAdapter.getSectionPosition(category);

		isSubCategoryClicked = true;
		itemRecyclerView.smoothScrollToPosition(position);
		selectedSectionPosition = position;
		sectionName = category;
	}

	public void setSectionChangeListener(SectionChangeListener sectionChangeListener) {
		this.sectionChangeListener = sectionChangeListener;
	}

	public String getSectionName() {
		return sectionName;
	}

	/**
	 * Re-announces the current state: onBottomReach when the last item is fully visible, otherwise
	 * onSectionChange. Does nothing before onCreateView has built the layout manager.
	 */
	public void triggerSectionChangeListener() {
		if (itemLayoutManager != null) {
			if (itemLayoutManager.findLastCompletelyVisibleItemPosition() >= itemAdapter.getItemCount() - 1) {
				sectionChangeListener.onBottomReach(category.name);
			} else {
				sectionChangeListener.onSectionChange();
			}
		}
	}
}
