/*
 * Shows a list of KeJiData.DataDTO entries as rows inflated from item_new_2 and reports taps on
 * each row to the listener given to the constructor. setDatas replaces the whole list and calls
 * notifyDataSetChanged, so getItemCount and binding always read the latest list. Binding only
 * attaches the click handler; the row's image view is looked up but not filled here.
 */
package com.renlavo.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.NetWork.respond.KeJiData;
import com.renlavo.apps.R;

import java.util.ArrayList;

public class News2Adapter extends RecyclerView.Adapter<News2Adapter.ViewHolder> {

    Context context;

    /**
     * Starts as an empty list, so getItemCount returns 0 before setDatas is first called rather
     * than failing on null.
     */
    ArrayList<KeJiData.DataDTO> datas = new ArrayList<>();

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list appear on the next
     * full rebind.
     */
    public void setDatas(ArrayList<KeJiData.DataDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public News2Adapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        LinearLayout cl_item;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            cl_item = itemView.findViewById(R.id.cl_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_2, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The lambda captures the position passed at bind time; the listener receives that index
        // into datas together with the tapped view.
        holder.cl_item.setOnClickListener(view -> onItemClickListener.onClick(position, view));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
