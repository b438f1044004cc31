/*
 * Lists a cutting order's sizes, one row per entry of the given list. Each row shows the size name
 * and quantity, or is collapsed with GONE when the quantity text is "0". A row that fails to bind
 * is logged and reported with a toast.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.model.CuttingOrderModel;

import java.util.List;

/**
 * Read-only list of a cutting order's sizes with their quantities; sizes whose quantity is "0"
 * are hidden.
 */
public class CuttingAdaptor extends RecyclerView.Adapter<CuttingAdaptor.MyViewHolder> {
    /**
     * Item count is the list size, so hidden rows still count as items.
     */
    List<CuttingOrderModel.Cutting> cutting;
    String value;
    Context context;

    public CuttingAdaptor(List<CuttingOrderModel.Cutting> cutting, String value, Context context) {
        this.cutting = cutting;
        this.value = value;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cutting_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // The comparison is on text, so only "0" hides a row; "00" is shown, and a null
            // quantity throws into the catch.
            if (!cutting.get(position).getQuantity().equals("0")) {
                holder.size.setText("" + cutting.get(position).getName());
                holder.quantity.setText("" + cutting.get(position).getQuantity());
                holder.lay.setVisibility(View.VISIBLE);
            } else {
                // Both branches set the visibility because a recycled holder may still carry GONE
                // from an earlier row.
                holder.lay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A failing row keeps whatever it showed before, and the error goes to the note file
            // and a toast.
            LogInsertion.generateNoteOnSD(context, "DalrezoLogFile.txt", e.getMessage() + "cuttingadaptor");
            e.printStackTrace();
            Toast.makeText(context, "algo salió mal inténtalo de nuevo", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return cutting.size();
    }

    /**
     * Looks up the three views once per holder, so binding does not search the row again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView size, quantity;
        ConstraintLayout lay;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            size = itemView.findViewById(R.id.size);
            quantity = itemView.findViewById(R.id.quantity_value);
            lay = itemView.findViewById(R.id.lay);
        }
    }
}
