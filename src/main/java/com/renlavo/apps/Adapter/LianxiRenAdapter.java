package com.renlavo.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.R;

import java.util.ArrayList;

/**
 * One text row per message sent on LianXiRenActivity.
 */
public class LianxiRenAdapter extends RecyclerView.Adapter<LianxiRenAdapter.ViewHolder> {

    Context context;
    ArrayList<String> datas = new ArrayList<>();

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public LianxiRenAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void SetData(ArrayList<String> datas) {
        this.datas = datas;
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

        holder.tv_name.setOnClickListener(view -> onItemClickListener.onClick(position, view));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
