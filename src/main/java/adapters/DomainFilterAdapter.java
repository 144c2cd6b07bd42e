/*
 * Suggests e-mail completions. Once the typed text contains "@", the part after it is matched by
 * prefix, case-insensitively, against a fixed list of domains, and each hit becomes the typed name
 * plus "@" plus the domain. The filter refills matches on each run, and publishResults replaces
 * the adapter's contents with them only when there is at least one hit.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.starter.StringUtils;

import java.util.ArrayList;

public class DomainFilterAdapter extends ArrayAdapter<String> {
	public final String tag = DomainFilterAdapter.class.getSimpleName();

	public int layoutResId;

	public ArrayList items;
	public ArrayList originalItems;
	public ArrayList matches;

	public Filter filter = new Filter() {

		@Override
		public String convertResultToString(Object resultValue) {
			return (String) resultValue;
		}

		@Override
		public FilterResults performFiltering(CharSequence constraint) {
			final FilterResults filterResults = new FilterResults();

			// Empty input, or input without "@", returns results with count 0, which
			// publishResults ignores, so the previous suggestions stay.
			if(!StringUtils.isEmptyText(constraint)) {
				String initial = constraint.toString();
				//only fetch email address from input with atsign
				if(initial != null && initial.indexOf("@") != -1) {
					//get after atsign for search
					String forSearch = initial.substring(initial.indexOf("@"));
					String cleaned = forSearch.substring(1, forSearch.length());

					String emailName;
					try {
						emailName = initial.substring(0, initial.indexOf("@"));
					}
					catch(Exception e) {
						emailName = "";
					}

					matches.clear();

					for(String item : (ArrayList<String>) originalItems) {
						if(item.toLowerCase().startsWith(cleaned.toString().toLowerCase())) {
							//before atsign minus rest, to finish composing email
							matches.add(emailName + "@" + item);
						}
					}

					filterResults.values = matches;
					filterResults.count = matches.size();
				}
			}

			return filterResults;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			try {
				ArrayList filteredList = (ArrayList) results.values;
				if (results.count > 0) {
					clear();

					for (String c : (ArrayList<String>) filteredList) {
						add(c);
					}
					notifyDataSetChanged();
				}
			}
			catch(Exception ignored) {

			}
		}
	};

	public DomainFilterAdapter(Context context, int layoutResId, ArrayList<String> items) {
		super(context, layoutResId, items);

		this.items = items;
		// A shallow copy, so each search runs against the full domain list even though clear() and
		// add() in publishResults rewrite items, the list handed to ArrayAdapter.
		originalItems = (ArrayList) items.clone();
		matches = new ArrayList();

		this.layoutResId = layoutResId;
	}

	@NonNull
	@Override
	public Filter getFilter() {
		return filter;
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			assert vi != null;
			convertView = vi.inflate(layoutResId, null);
		}

		// Reads from items, the same list publishResults rewrites, so rows show the current
		// suggestions.
		String p = (String)items.get(position);

		if (p != null) {
			TextView text = (TextView) convertView;

			if (text != null) {
				text.setText( p );
			}
		}

		return convertView;
	}
}
