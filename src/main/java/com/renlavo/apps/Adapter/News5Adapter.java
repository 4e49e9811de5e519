/*
 * Builds a fixed list of nine rows from item_new_5, each holding a key text view and a value text
 * view. No constructor is declared, so the context and listener fields keep their default null
 * values, and binding leaves each row as inflated. switchDataText maps a stat key string to a
 * display label that ends in a full-width colon.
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

public class News5Adapter extends RecyclerView.Adapter<News5Adapter.ViewHolder> {

    Context context;

    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {

        void onClick(int position, View v);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_item_key,tv_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_item_key = itemView.findViewById(R.id.tv_item_key);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_5, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed and depends on no data; it equals the number of keys switchDataText
        // recognises.
        return 9;
    }


    /**
     * Maps one of nine known stat keys to its label text by exact, case-sensitive match. A null
     * key throws NullPointerException, because a String switch calls hashCode on its argument.
     */
    private String switchDataText(String key) {
        String value;
        switch (key) {
            case "kda":
                value = "KDA：";
                break;
            case "play_count":
                value = "比赛场次：";
                break;
            case "kill_average":
                value = "场均杀人：";
                break;
            case "assist_average":
                value = "场均助攻：";
                break;
            case "death_average":
                value = "场均死亡：";
                break;
            case "economic_minute":
                value = "分钟经济：";
                break;
            case "hit_minute":
                value = "评分：";
                break;
            case "offered_rate":
                value = "分钟补刀：";
                break;
            case "damage_deal_rate":
                value = "参团率：";
                break;
            // Any other key, including an empty string, yields an empty label instead of an
            // exception.
            default:
                value = "";
                break;
        }
        return value;
    }
}
