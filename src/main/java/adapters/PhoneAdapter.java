/*
 * Shows a list of phone-number strings, one row per entry, reusing rows through a view holder
 * stored in each row's tag.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;

import java.util.List;

public class PhoneAdapter extends BaseAdapter {

    public List phones;

    public Context context;


    public PhoneAdapter(Context context, List<String> phones) {
        setContext(context);
        setPhones(phones);
    }


    @Override
    public String getItem(int position) {
        return (String) phones.get(position);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only replaces the list reference; nothing is redrawn until notifyDataSetChanged is called.
     */
    public void setPhones(List<String> phones) {
        this.phones = phones;
    }


    @Override
    public int getCount() {
        return phones.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhoneViewHolder holder;
        // A new row is inflated and tagged with its holder only when no recycled view is supplied;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bxsdk_phone_holder, parent, false);
            holder = new PhoneViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (PhoneViewHolder) convertView.getTag();
        }

        // Entries are cast to CharSequence, so the list must hold strings; getItem casts the same
        // way.
        holder.getPhoneText().setText((CharSequence)phones.get(position));

        return convertView;
    }

    /**
     * Caches the single text view found in the phone row layout.
     */
    public static class PhoneViewHolder {
        public AppCompatTextView phoneText;

        public PhoneViewHolder(View container) {
            phoneText = (AppCompatTextView) container.findViewById(R.id.apptxt_phoneText);
        }


        public AppCompatTextView getPhoneText() {
            return phoneText;
        }
    }
}
