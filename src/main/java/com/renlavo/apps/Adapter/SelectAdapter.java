/*
 * Shows a list of strings from item_choose padded with one blank row above and one below, so the
 * real entries sit between two 80 dp spacers while each entry row is 40 dp tall. The string list
 * comes only from the constructor and is kept by reference. A click-listener interface is
 * declared, but the adapter keeps no listener and sets no click handlers.
 */
package com.renlavo.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.R;
import com.renlavo.apps.utils.MeasureUtils;

import java.util.ArrayList;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    Context context;

    /**
     * Replaced by the constructor argument; a null argument would make getItemCount throw.
     */
    ArrayList<String> datas = new ArrayList<>();

    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public SelectAdapter(Context context,ArrayList<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // first and last rows are blank spacers around the real items
        if (position == 0 || position == datas.size()+1) {
            // Both branches set the height on every bind because holders are recycled: a spacer
            // holder reused for an entry must return to 40 dp, and an entry holder reused as a
            // spacer must grow to 80 dp.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = MeasureUtils.dip2px(context, 80);
            holder.itemView.setLayoutParams(layoutParams);
            holder.tv_item.setText("");
        } else{
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = MeasureUtils.dip2px(context, 40);
            holder.itemView.setLayoutParams(layoutParams);
            // Positions are shifted by one for the top spacer: with three strings, positions 1 to
            // 3 show datas entries 0 to 2 and position 4 is the bottom spacer.
            holder.tv_item.setText(datas.get(position -1));
        }



    }

    @Override
    public int getItemCount() {
        // Adds the two spacer rows, so an empty list still yields 2 rows, both blank.
        return datas.size() + 2;
    }
}
