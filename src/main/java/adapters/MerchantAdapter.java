/*
 * Feeds merchant entries into a RecyclerView. Holder creation is delegated to
 * MerchantViewHolder.create, and binding passes each entry, together with the single listener
 * given at construction, to the holder's bind method.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantefen.bexandroidsdk.n.bexdomain.MerchantSTKInfo;
import com.lantefen.bexandroidsdk.ui.customviews.MerchantViewHolder;

import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<MerchantViewHolder> {

    /**
     * Stores the caller's list reference, not a copy; after changing its contents, the caller must
     * notify the adapter before the RecyclerView redraws.
     */
    public List merchants;

    public Context context;

    public MerchantSelectListener listener;

    public MerchantAdapter(
            Context context,
            List<MerchantSTKInfo> merchantSTKInfoList,
            MerchantSelectListener listener
    ) {
        this.context = context;
        this.merchants = merchantSTKInfoList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }

    @NonNull
    @Override
    public MerchantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MerchantViewHolder.create(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchantViewHolder holder, int position) {
        holder.bind((MerchantSTKInfo) merchants.get(position), listener);
    }

    public interface MerchantSelectListener {
        void onMerchantSelected(MerchantSTKInfo merchantSTKInfo);
    }
}
