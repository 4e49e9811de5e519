/*
 * Turns the hy_list entries of FengGeData into labels, using the same item_personal_flow_labels
 * layout as CategoryAdapter but with no highlighted choice. Each label shows getSname and reports
 * its position to the listener when tapped. The list starts empty and setDatas replaces it as a
 * whole.
 */
package com.renlavo.apps.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavo.apps.NetWork.respond.FengGeData;
import com.renlavo.apps.R;

import java.util.ArrayList;

public class FengGeAdapter extends RecyclerView.Adapter<FengGeAdapter.ViewHolder> {

    Context context;
    ArrayList<FengGeData.DataDTO.HyListDTO> datas = new ArrayList<>();

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public FengGeAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void setDatas(ArrayList<FengGeData.DataDTO.HyListDTO> datas) {
        // The list is kept as given, not copied, and must not be null because getItemCount calls
        // size on it.
        this.datas = datas;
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

        // A null name leaves the label blank, since TextView.setText treats null as empty text.
        holder.tv_name.setText(datas.get(position).getSname());

        holder.tv_name.setOnClickListener(view -> onItemClickListener.onClick(position, view));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
