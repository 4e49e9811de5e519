/*
 * Shows a ranked list of JingXuanData.DataDTO entries, each row inflated from item_downloads with
 * a logo loaded by Glide, a "Top.N" rank and the brand name. setDatas swaps in the caller's list
 * and refreshes every row; onBindViewHolder reads that list by position and getItemCount reports
 * its size. Taps on a row go, with the row's position, to the listener passed to the constructor.
 */
package com.renlavo.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlavo.apps.NetWork.respond.JingXuanData;
import com.renlavo.apps.R;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * Used as the Glide request owner in onBindViewHolder, so it has to be set by the constructor
     * before any row binds.
     */
    Context context;

    ArrayList<JingXuanData.DataDTO> datas = new ArrayList<>();

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public void setDatas(ArrayList<JingXuanData.DataDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public NewsAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        LinearLayout cl_item;
        TextView tv_index;
        TextView tv_title;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            cl_item = itemView.findViewById(R.id.cl_item);
            tv_index = itemView.findViewById(R.id.tv_index);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloads, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Glide loads the logo asynchronously into the reused image view; rebinding a recycled
        // holder to another position starts a new request for that same view.
        Glide.with(context).load(datas.get(position).getLogo()).into(holder.iv_pic);

        // The rank is one-based: position 0 shows "Top.1" and position 4 shows "Top.5".
        holder.tv_index.setText("Top." + (position + 1));

        holder.tv_title.setText(datas.get(position).getBrand_name());

        // The position is captured at bind time and handed to the listener as the index into
        // datas.
        holder.cl_item.setOnClickListener(view -> onItemClickListener.onClick(position, view));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
