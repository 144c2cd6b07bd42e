/*
 * Feeds a RecyclerView from a list of AccountVo items. Each row is inflated from one layout and
 * wrapped in an AccountViewHolder that holds the shared click listener, and bindAccount fills it
 * with the item at that position. setAccounts swaps the whole list and triggers a full rebind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.diyalog.sdk.R;
import im.diyalog.sdk.controllers.accounts.view.AccountVo;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountViewHolder> {
    public List<AccountVo> accounts;
    public Context context;
    public OnAccountClickListener listener;

    public AccountListAdapter(Context context, List<AccountVo> accounts, OnAccountClickListener listener) {
        this.accounts = accounts;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached while the list is
        // null.
        return accounts != null ? accounts.size(): 0;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the layout params are set by hand below: full
        // width, with height fitted to the content.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_account_list_item, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new AccountViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder accountViewHolder, int i) {
        accountViewHolder.bindAccount(accountViewHolder, accounts.get(i), i);
    }

    public void setAccounts(List<AccountVo> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    public interface OnAccountClickListener {
        void onAccountClick(int position);
    }
}
