/*
 * Shows the same KeJiData.DataDTO entries as ChengGuo2Adapter but in the fuller item_zi_xun card
 * that ChanQuanAdapter also uses. The card holds a picture from getTup, a title from getChenggmc,
 * a second line from getDiywcdw and a date from getFabrq. The adapter keeps only the current list
 * and the listener. setDatas replaces the list and redraws all rows, and a tap on a card's root
 * layout hands its position to the listener.
 */
package com.renlavo.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renlavo.apps.NetWork.respond.KeJiData;
import com.renlavo.apps.R;

import java.util.ArrayList;

public class ChengGuoAdapter extends RecyclerView.Adapter<ChengGuoAdapter.ViewHolder> {

    Context context;

    ArrayList<KeJiData.DataDTO> datas = new ArrayList<>();

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public ChengGuoAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(ArrayList<KeJiData.DataDTO> datas) {
        // Stores the given list without copying it. Passing null would make getItemCount throw
        // when it calls size.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_title;
        TextView tv_name;
        TextView tv_date;
        ConstraintLayout cl_context;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            cl_context = itemView.findViewById(R.id.cl_context);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zi_xun, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Every bind loads the image through Glide into the recycled view, so a row's old request
        // is replaced by the one for its new entry.
        Glide.with(context).load(datas.get(position).getTup()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(position).getChenggmc());
        holder.tv_name.setText(datas.get(position).getDiywcdw());
        holder.tv_date.setText(datas.get(position).getFabrq());

        holder.cl_context.setOnClickListener(view -> onItemClickListener.onClick(position, view));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
