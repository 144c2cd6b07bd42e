/*
 * Lists the client's saved addresses nearest-first from the last known user location, with three
 * fixed add rows ahead of them, and handles taps according to intent flags. With isSelectAddress,
 * tapping an address makes it the delivery address and returns RESULT_OK; otherwise item and edit
 * taps open AddressDetailActivity with the address as JSON. Add taps open the same screen with the
 * row position as addressType. On RESULT_OK the list is rebuilt, unless the add came from the main
 * flow, in which case RESULT_OK is passed straight back. Sorting reorders the client's shared
 * addressList in place, so the new order is seen wherever that list is read.
 */
package com.dorvano;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.dorvano.adapters.AddressRecyclerViewAdapter;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.AddressItemDecoration;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AddressesActivity extends GetirBaseActivity
{
	/** Define Request Codes for various Activities **/
    private int REQUEST_CODE_NEW_ADDRESS_FROM_MAIN = 4001;
    /**
     * onActivityResult treats REQUEST_ADD and REQUEST_UPDATE alike: both lead to a re-sort and
     * rebuild.
     */
    private final int REQUEST_ADD = 3001;
	private final int REQUEST_UPDATE = 3002;
	private Toast toast;
	private Dialog progressDialog;
	private GetirAlertDialog alert;
	/**
	 * These flags come from intent extras and default to false when absent.
	 */
	private boolean isSelectAddress = false;
	private boolean isEditEnabled = false;
	private boolean isFromMain = false;
	private Toolbar toolbar;
	private RecyclerView itemRecyclerView;
	private RecyclerView.LayoutManager itemLayoutManager;
	private AddressRecyclerViewAdapter itemAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addresses);

        /* Views and layouts */
		toolbar = (Toolbar)this.findViewById(R.id.addresses_toolbar);

        // The toolbar is optional in the layout; without it no action bar or home arrow is set up.
        if (toolbar != null)
        {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        itemRecyclerView = (RecyclerView)this.findViewById(R.id.addresses_addressesRecyclerView);

		try
		{
			isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);
			isEditEnabled = getIntent().getBooleanExtra("isEditEnabled", false);
			isFromMain = getIntent().getBooleanExtra("isFromMain", false);

		}
		catch(Exception ignored)
		{

		}

		try
		{
            itemLayoutManager = new LinearLayoutManager(AddressesActivity.this);
            itemRecyclerView.setLayoutManager(itemLayoutManager);
            itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Spacing between rows is given as 10 dp, converted to pixels.
            itemRecyclerView.addItemDecoration(new AddressItemDecoration(Commons.dpToPx(10.0F)));

			/* Sort addresses by distance from the last known location */
			Collections.sort(GetirApp.getInstance().getClient().addressList, new Comparator<Classes.Address>()
            {
                @Override
                public int compare(Classes.Address leftAddress, Classes.Address rightAddress)
                {
                    // Distances are truncated to int and subtracted, so nearer addresses sort
                    // first: left 1200.7 and right 350.2 give 1200 - 350 = 850, which puts right
                    // ahead. Any exception, such as having no location, returns 0, and because
                    // Collections.sort is stable the original order is kept.
                    int dist1 = 0;

					try
					{
						LatLng origin = Commons.toLatLng(Commons.lastKnownUserLocation);
                        int leftDist = (int)Commons.distFrom(origin, leftAddress.getLatLng());
						int dist2 = (int)Commons.distFrom(origin, rightAddress.getLatLng());

						dist1 = leftDist - dist2;
					}
					catch(Exception ignored)
					{

					}

					return dist1;
                }
            });

            // ArrayList.clone makes a shallow copy, so the three placeholder rows are added to the
            // copy and never to the client's own list.
            ArrayList<Classes.Address> tempArrayList = (ArrayList<Classes.Address>)GetirApp.getInstance().getClient().addressList.clone();
            // Placeholder rows with id -1 sit at indexes 0, 1 and 2, so real addresses start at
            // adapter index 3.
            tempArrayList.add(0, new Classes.Address(getString(R.string.button_addNewHomeAddress), -1));
            tempArrayList.add(1, new Classes.Address(getString(R.string.button_addNewWorkAddress), -1));
            tempArrayList.add(2, new Classes.Address(getString(R.string.button_addAnotherAddress), -1));

			// Anonymous clients never get edit controls, even if the intent asked for them.
			if (GetirApp.getInstance().getClient().isAnonymous)
			{
				isEditEnabled = false;
			}

			itemAdapter = new AddressRecyclerViewAdapter(tempArrayList, AddressesActivity.this, isEditEnabled);
			itemAdapter.setOnItemClickListener(new AddressRecyclerViewAdapter.OnItemClickListener()
			{
				@Override
				public void onAddClick(View view, int position)
				{
                    Commons.sendEvent("AddNewAddressButton");

                    // The request code chosen here decides whether onActivityResult closes this
                    // screen or refreshes the list.
                    if (isFromMain)
                    {
                        /* Open New Address screen */
						startActivityForResult(new Intent(AddressesActivity.this, AddressDetailActivity.class).putExtra("isFromMain", isFromMain)
                                        .putExtra("addressType", position),
                                REQUEST_CODE_NEW_ADDRESS_FROM_MAIN);
                    }
                    else
                    {
                        /* Open New Address screen */
						startActivityForResult(new Intent(AddressesActivity.this, AddressDetailActivity.class).putExtra("isFromMain", isFromMain)
                                        .putExtra("addressType", position),
                                REQUEST_ADD);
                    }
				}

				@Override
				public void onItemClick(View view, int position)
				{
					// In select mode the tapped adapter item becomes the delivery address, and the
					// caller gets RESULT_OK.
					if (isSelectAddress)
					{
                        Commons.sendEvent("AddressSelected");

						/* Return the selected address */
						GetirApp.getInstance().setDeliveryAddress(itemAdapter.getItem(position));
						AddressesActivity.this.setResult(Activity.RESULT_OK);
						AddressesActivity.this.finish();
					}
					else
					{
						// Outside select mode the address is sent as Gson JSON for editing, and
						// the answer comes back under REQUEST_UPDATE.
						startActivityForResult(new Intent(AddressesActivity.this, AddressDetailActivity.class).putExtra("address", GetirApp.getInstance().gson.toJson(itemAdapter.getItem(position))), REQUEST_UPDATE);
					}
				}

				@Override
				public void onEditClick(View view, int position)
				{
                    Commons.sendEvent("AddressEditIconTap");

                    startActivityForResult(new Intent(AddressesActivity.this, AddressDetailActivity.class).putExtra("address", GetirApp.getInstance().gson.toJson(itemAdapter.getItem(position))), REQUEST_UPDATE);
				}
			});
            itemRecyclerView.setAdapter(itemAdapter);
		}
		catch(Exception ignored)
		{

		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Any other result code, such as the user backing out, leaves the list as it is.
		if (resultCode == Activity.RESULT_OK)
		{
            // The add came from the main flow, so RESULT_OK is passed back and this list is
            // skipped.
            if (requestCode == REQUEST_CODE_NEW_ADDRESS_FROM_MAIN)
            {
                AddressesActivity.this.setResult(Activity.RESULT_OK);
                AddressesActivity.this.finish();
            }
            else
            {
                // Re-sorts with the same comparator as onCreate and rebuilds from the current
                // contents of the shared addressList.
                Collections.sort(GetirApp.getInstance().getClient().addressList, new Comparator<Classes.Address>() {
                    @Override
                    public int compare(Classes.Address leftAddress, Classes.Address rightAddress) {
                        int dist1 = 0;

                        try {
                            LatLng origin = Commons.toLatLng(Commons.lastKnownUserLocation);
                            int leftDist = (int) Commons.distFrom(origin, leftAddress.getLatLng());
                            int dist2 = (int) Commons.distFrom(origin, rightAddress.getLatLng());

                            dist1 = leftDist - dist2;
                        } catch (Exception ignored) {

                        }

                        return dist1;
                    }
                });
                ArrayList<Classes.Address> tempArrayList = (ArrayList<Classes.Address>) GetirApp.getInstance().getClient().addressList.clone();
                tempArrayList.add(0, new Classes.Address(getString(R.string.button_addNewHomeAddress), -1));
                tempArrayList.add(1, new Classes.Address(getString(R.string.button_addNewWorkAddress), -1));
                tempArrayList.add(2, new Classes.Address(getString(R.string.button_addAnotherAddress), -1));
                // The adapter gets the new list, and the full refresh redraws every row.
                itemAdapter.setItems(tempArrayList);
                itemAdapter.notifyDataSetChanged();
            }
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
        // No items are added; returning true still lets the empty menu be shown.
        return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			// The home arrow behaves exactly like the back key.
			case android.R.id.home:
                onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed()
	{
        super.onBackPressed();
	}
}
