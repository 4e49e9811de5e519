/*
 * Lays out ChengGuoData rows from item_zi_xun and passes taps on each row's cl_context container,
 * with the row position, to the listener given at construction. datas starts empty and nothing in
 * this class adds to it, so getItemCount returns its size, zero at first. Binding wires only the
 * click; the image and the three text views are looked up and left as inflated.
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

import com.renlavo.apps.NetWork.respond.ChengGuoData;
import com.renlavo.apps.R;

import java.util.ArrayList;

public class PubAdapter extends RecyclerView.Adapter<PubAdapter.ViewHolder> {

    Context context;

    ArrayList<ChengGuoData> datas = new ArrayList<>();

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public PubAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_name;
        TextView tv_title;
        TextView tv_date;
        /**
         * Holds the view with id cl_context, not one named cv_content; that container receives the
         * click handler.
         */
        ConstraintLayout cv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            cv_content = itemView.findViewById(R.id.cl_context);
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

        // The lambda keeps the position from this bind call and reports it with the tapped view.
        holder.cv_content.setOnClickListener(view -> onItemClickListener.onClick(position, view));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
