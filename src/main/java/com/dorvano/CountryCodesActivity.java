/*
 * Shows the entries of the country_codes_array resource in a list and returns the code written
 * between the parentheses of the tapped entry. onCreate sets up the toolbar and the RecyclerView.
 * onResume then builds the adapter, so each resume replaces it with a fresh one. A tap sends the
 * code back in the "countryCode" extra with RESULT_OK and finishes.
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

import com.dorvano.adapters.CountryCodesRecyclerViewAdapter;
import com.dorvano.views.DividerItemDecoration;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class CountryCodesActivity extends GetirBaseActivity
{
	/** Classes, views and variables **/
	private Dialog progressDialog;
	private Toast toast;
	private GetirAlertDialog alert;
	private RecyclerView itemRecyclerView;
	private RecyclerView.LayoutManager itemLayoutManager;
	private CountryCodesRecyclerViewAdapter itemAdapter;
	private Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_countrycodes);

		/** Views and layouts **/
		toolbar = (Toolbar)this.findViewById(R.id.countrycodes_toolbar);

		// The toolbar is optional in the layout; without it there is no action bar or home arrow.
		if (toolbar != null)
		{
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		itemRecyclerView = (RecyclerView)this.findViewById(R.id.countrycodes_countryCodesRecyclerView);

		try
		{
			itemLayoutManager = new LinearLayoutManager(CountryCodesActivity.this);
			itemRecyclerView.setLayoutManager(itemLayoutManager);
			itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
			itemRecyclerView.addItemDecoration(new DividerItemDecoration(CountryCodesActivity.this, LinearLayoutManager.VERTICAL));
		}
		catch(Exception ignored)
		{

		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		try
		{
			// The array is read again and a new adapter is set on every resume.
			String[] countryCodesArray = getResources().getStringArray(R.array.country_codes_array);
			ArrayList<String> countryCodesArrayList = new ArrayList<>(Arrays.asList(countryCodesArray));

			itemAdapter = new CountryCodesRecyclerViewAdapter(countryCodesArrayList, CountryCodesActivity.this);
			itemAdapter.setOnItemClickListener(new CountryCodesRecyclerViewAdapter.OnItemClickListener()
			{
				@Override
				public void onItemClick(View view, int position)
				{
					/** Take the code between the parentheses **/
					String countryCodeString = itemAdapter.getItemAt(position);
					// Uses the first "(" and the first ")": for "Name (+12)", idx1 is 5 and idx2
					// is 9, so substring(6, 9) gives "+12". Each entry must have "(" before ")",
					// or substring throws.
					int idx1 = countryCodeString.indexOf("(");
					int idx2 = countryCodeString.indexOf(")");
					countryCodeString = countryCodeString.substring(idx1 + 1, idx2);

					/** Return the selected code **/
					Intent returnSearchIntent = new Intent();
					// The caller reads the result under the key "countryCode".
					returnSearchIntent.putExtra("countryCode", countryCodeString);
					CountryCodesActivity.this.setResult(Activity.RESULT_OK, returnSearchIntent);
					CountryCodesActivity.this.finish();
				}
			});
			itemRecyclerView.setAdapter(itemAdapter);
		}
		catch(Exception ignored)
		{

		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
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
}
