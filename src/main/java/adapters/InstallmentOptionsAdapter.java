/*
 * Lists installment plans in a ListView-style adapter, one recycled row per plan showing the
 * count, the monthly amount and the total. Each row is created once and then reused through a view
 * holder kept in the view's tag. The row at selectedIndex is highlighted green with white text,
 * and the other rows alternate two background colours by position parity. Amount strings are
 * parsed to doubles and then formatted again through AmountFormatter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.Installment;

import app.starter.AmountFormatter;

public class InstallmentOptionsAdapter extends BaseAdapter {

    public Installment[] installments;

    /**
     * Set at construction; a later change only shows once notifyDataSetChanged rebuilds the rows.
     */
    public int selectedIndex;

    public Context context;

    public LayoutInflater inflater;

    /**
     * Passed through to AmountFormatter.formatInstallment along with each plan's expiry value.
     */
    public boolean showExpiry;

    public InstallmentOptionsAdapter(Context context, Installment[] installments, boolean showExpiry, int selectedIndex) {
        this.context = context;
        this.installments = installments;
        this.showExpiry = showExpiry;
        this.selectedIndex = selectedIndex;

        inflater = LayoutInflater.from(context);
    }


    @Override
    public Installment getItem(int position) {
        return installments[position];
    }

    @Override
    public int getCount() {
        return installments.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InstallmentViewHolder viewHolder;
        // Only a new row gets a new holder; a recycled convertView already carries one in its tag,
        // which saves repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bxsdk_list_item_installment_options_dialog, parent, false);
            viewHolder = new InstallmentViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (InstallmentViewHolder) convertView.getTag();
        }

        Installment installment = getItem(position);
        final double amountPerMonth = AmountFormatter.parseAmount(installment.getAmountInst(), true);
        final double totalAmount = AmountFormatter.parseAmount(installment.gettAmount(), true);

        // Both branches set the background and all three text colours because a recycled row may
        // still carry the styling of another position.
        if (position == selectedIndex) {
            viewHolder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.bxsdk_green));
            viewHolder.countText.setTextColor(ContextCompat.getColor(context, R.color.bxsdk_white));
            viewHolder.monthlyText.setTextColor(ContextCompat.getColor(context, R.color.bxsdk_white));
            viewHolder.totalText.setTextColor(ContextCompat.getColor(context, R.color.bxsdk_white));
        } else {
            // Even positions get the gray row colour and odd ones off-white; for example, with
            // selectedIndex 3, row 2 is gray, row 3 green and row 4 gray.
            if (0 == position % 2) {
                viewHolder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.bxsdk_row_gray));
            } else {
                viewHolder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.bxsdk_bex_off_white));
            }
            viewHolder.countText.setTextColor(ContextCompat.getColor(context, R.color.bxsdk_black));
            viewHolder.monthlyText.setTextColor(ContextCompat.getColor(context, R.color.bxsdk_black));
            // On plain rows the total keeps a green accent, while the count and monthly texts are
            // black.
            viewHolder.totalText.setTextColor(ContextCompat.getColor(context, R.color.bxsdk_green));
        }

        viewHolder.countText.setText(AmountFormatter.formatInstallment(context, installment.getNofInst(), installment.getExpInst(), showExpiry));
        viewHolder.monthlyText.setText(AmountFormatter.formatAmount(context, amountPerMonth, true, true));
        viewHolder.totalText.setText(AmountFormatter.formatAmount(context, totalAmount,  true, true));

        return convertView;
    }

    /**
     * Holds the row root and its three text views, looked up once per inflated row.
     */
    public static class InstallmentViewHolder {
        public LinearLayout root;

        public AppCompatTextView countText;

        public AppCompatTextView monthlyText;

        public AppCompatTextView totalText;

        public InstallmentViewHolder(View itemView) {
            root = (LinearLayout) itemView.findViewById(R.id.lnr_installment_options_item);
            countText = (AppCompatTextView) itemView.findViewById(R.id.apptxt_installment_count);
            monthlyText = (AppCompatTextView) itemView.findViewById(R.id.apptxt_monthly_amount);
            totalText = (AppCompatTextView) itemView.findViewById(R.id.apptxt_total_amount);
        }
    }
}
