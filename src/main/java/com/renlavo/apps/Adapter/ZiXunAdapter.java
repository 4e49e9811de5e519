/*
 * Shows ZiXunData.DataDTO entries in two layouts: every fourth row, starting at position 0, uses
 * item_zi_xun and the rest use item_zi_xun2. getItemViewType picks the type from the position,
 * onCreateViewHolder inflates the matching layout, and both layouts go into the same
 * ZiXunViewHolder, so onBindViewHolder fills them the same way. setDatas swaps in a new list and
 * refreshes all rows, and taps on cl_context go to the constructor's listener.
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
import com.renlavo.apps.NetWork.respond.ZiXunData;
import com.renlavo.apps.R;

import java.util.ArrayList;

public class ZiXunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the item_zi_xun layout, returned for positions divisible by four.
     */
    public static final int TYPE_NORONE = 1;

    /**
     * View type for the item_zi_xun2 layout, returned for every other position.
     */
    public static final int TYPE_NORTWO = 2;

    Context context;

    ArrayList<ZiXunData.DataDTO> datas = new ArrayList<>();

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public ZiXunAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(ArrayList<ZiXunData.DataDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Serves both layouts, so each layout has to contain iv_pic, tv_name, tv_title, tv_date and
     * cl_context for binding to work.
     */
    public class ZiXunViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_name;
        TextView tv_title;
        TextView tv_date;
        ConstraintLayout cl_context;

        public ZiXunViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            cl_context = itemView.findViewById(R.id.cl_context);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two constants, so one of the cases matches for every
        // position.
        switch (viewType) {
            case TYPE_NORONE:
                View viewNorone = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zi_xun, parent, false);
                return new ZiXunViewHolder(viewNorone);
            case TYPE_NORTWO:
                View viewNortwo = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zi_xun2, parent, false);
                return new ZiXunViewHolder(viewNortwo);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 4 and 8 get TYPE_NORONE; positions 1 to 3 and 5 to 7 get TYPE_NORTWO.
        if (position % 4 == 0) {
            return TYPE_NORONE;
        } else {
            return TYPE_NORTWO;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The casts hold because onCreateViewHolder builds a ZiXunViewHolder for both view types.
        // The category is shown in square brackets, and the publish field is cut to its first ten
        // characters with substring(0,10), which throws StringIndexOutOfBoundsException when the
        // value is shorter than that.
        Glide.with(context).load(datas.get(position).getTup()).into(((ZiXunViewHolder) holder).iv_pic);
        ((ZiXunViewHolder) holder).tv_title.setText(datas.get(position).getBiaot());
        ((ZiXunViewHolder) holder).tv_name.setText("[" + datas.get(position).getFenl() + "]");
        ((ZiXunViewHolder) holder).tv_date.setText(datas.get(position).getFabrq().substring(0,10));

        ((ZiXunViewHolder) holder).cl_context.setOnClickListener(view -> onItemClickListener.onClick(position, view));

    }

    @Override
    public int getItemCount() {
        // The count comes from datas alone; the view type changes the layout, not the number of
        // rows.
        return datas.size();
    }
}
