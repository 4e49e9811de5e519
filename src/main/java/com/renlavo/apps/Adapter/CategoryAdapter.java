/*
 * Shows a list of strings as tappable labels and colours the one at index differently from the
 * rest. The constructor keeps the caller's list by reference, and the caller also owns the
 * selection: a tap only reports its position to the listener, so setIndex must be called for the
 * colour to move.
 */
package com.renlavo.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.R;

import java.util.ArrayList;

/**
 * A row of category names; the chosen one (setIndex) shows in the accent colour.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    Context context;
    ArrayList<String> datas = new ArrayList<>();
    /**
     * Position of the highlighted label. It starts at 0, so the first label is highlighted until
     * setIndex changes it, and a value outside 0..size-1 highlights none.
     */
    int index = 0;

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public CategoryAdapter(Context context, ArrayList<String> datas, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;
    }

    public void setIndex(int index) {
        this.index = index;
        // Every row is rebound because both the old and the new highlighted rows must recolour;
        // moving from 0 to 3, for example, changes rows 0 and 3.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_flow_labels, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_name.setText(datas.get(position));
        holder.tv_name.setTextColor(ContextCompat.getColor(context, position == index ? R.color.colorAccent : R.color.black));

        holder.tv_name.setOnClickListener(view -> onItemClickListener.onClick(position, view));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
