/*
 * Supplies keyword suggestions to an autocomplete field. The constructor fills the list from
 * keywords cached as a JSON string. Each filter request stamps queryStopTime and starts
 * getSearchKeywordsTask. The task sleeps 200 ms and gives up if a newer request changed the stamp,
 * so only the last keystroke in a burst hits the server. A non-null keyword is posted to
 * "getSearchKeywords". A null one is answered locally from the cache in the same
 * returnCode/keywords shape. onPostExecute replaces the items on returnCode "0", and the Filter
 * itself returns nothing.
 */
package com.dorvano.adapters;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dorvano.R;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class AutoCompleteKeywordsAdapter extends ArrayAdapter<String> implements Filterable {
    /**
     * Timestamp in milliseconds of the latest filter request, shared between the filter thread and
     * the background tasks. A task continues only while its own stopTime still equals it.
     */
    private long queryStopTime;
        
	public class ViewHolder {
		TextView titleTextView;
	}
 
	public AutoCompleteKeywordsAdapter(Context context) {
            super(context, 0);
            try {
                // A missing or unparsable cache is swallowed and leaves the adapter empty.
                JSONArray searchJSONArray = new JSONArray(GetirApp.getInstance().getSearchKeywords());
                for (int i = 0; i < searchJSONArray.length(); i++) {
                    add(searchJSONArray.getString(i));
                }
            } catch (Exception e) {}
	}
	
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder;
        if (convertView == null) {
        	holder = new ViewHolder();
            // The inflated row keeps its ViewHolder in the tag, so recycled rows skip the lookups.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_autocompleteplace, parent, false);
            holder.titleTextView = (TextView) convertView.findViewById(R.id.autocompleteplacerow_titleTextView);
            convertView.setTag(holder);
        } else {
        	holder = (ViewHolder) convertView.getTag();
        }
    	
        try { holder.titleTextView.setText(getItem(position)); } catch (Exception e) {}

        return convertView;
    }
    
	@Override
	public Filter getFilter() {
	    Filter filter = new Filter() {
	        @Override
	        protected FilterResults performFiltering(CharSequence constraint) {
	        	// wait for the end of typing
	        	queryStopTime = Calendar.getInstance().getTimeInMillis();
                        String keyword = null;
                        // A null constraint throws here and leaves keyword null, which sends the
                        // task down the cached-keywords path.
                        try { keyword = constraint.toString(); } catch (Exception e) {}
                        Commons.runTask(new getSearchKeywordsTask(keyword, queryStopTime));
	            // The FilterResults are null and publishResults is empty; the items are changed
	            // only by the task's onPostExecute.
	            return null; // we are not returning a filter
	        }
	        
	        @Override
	        protected void publishResults(CharSequence constraint, FilterResults results) { }
	    };
	    return filter;
	}
        
    private class getSearchKeywordsTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
        private String keyword;
        private long stopTime;

        public getSearchKeywordsTask(String keyword, long stopTime) {
            this.keyword = keyword;
            this.stopTime = stopTime;
        }

        @Override
        protected void onPreExecute() { }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            Classes.GenericReturn result = null;
            
            try {
                // wait for a while, and if no change occured exit
                try { Thread.sleep(200); } catch (InterruptedException e) {}
                // For example, typing at t=1000 and again at t=1100 means the first task wakes
                // around 1200, sees 1100 ≠ 1000 and returns null, which leaves the items
                // unchanged.
                if (queryStopTime != stopTime) return null;
                
                if (keyword != null) {
                    JSONObject obj = new JSONObject();
                    obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
                    obj.put("str", keyword);
                
                    // The response is expected to be JSON holding "returnCode" and a "keywords"
                    // array, which onPostExecute parses.
                    result = Commons.HttpPostJson("getSearchKeywords", obj);;
                } else {
                    
                    // get the previous keywords from the cache
                    JSONArray keywordsArray = new JSONArray();
                    try {
                        JSONArray searchJSONArray = new JSONArray(GetirApp.getInstance().getSearchKeywords());
                        for (int i = 0; i < searchJSONArray.length(); i++) {
                            keywordsArray.put(searchJSONArray.get(i));
                        }
                    } catch (Exception e) {}
                    
                    // return our own JSONObject
                    JSONObject o = new JSONObject();
                    // Mirrors the server's response shape, so onPostExecute handles cached and
                    // remote results the same way.
                    o.put("returnCode", "0");
                    o.put("keywords", keywordsArray);

                    result = new Classes.GenericReturn();
                    try { result.result = o.toString(); } catch (Exception e) { }
                    
                }
            } catch (Exception e) { }
            
            return result;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {
                // A null result, either superseded or failed, or one carrying an exception leaves
                // the current items in place.
                if (result != null && result.exception == null) {
                    try {
                        JSONObject resultJSONObject = new JSONObject(result.result);
                        // The list is cleared only on returnCode "0", so an error reply keeps the
                        // previous suggestions.
                        if (resultJSONObject.getString("returnCode").equals("0")) {                            
                            // convert string to json
                            JSONArray keywordsJSONArray = resultJSONObject.getJSONArray("keywords");
                            
                            // assign data to local array
                            clear();
                            for (int i = 0; i < keywordsJSONArray.length(); i++) {
                                add(keywordsJSONArray.getString(i));
                            }                            
                        }
                    } catch (Exception e) {}
                }
                // Runs in every case, so the dropdown refreshes even when nothing changed.
                AutoCompleteKeywordsAdapter.this.notifyDataSetChanged();
        }
    }
}
