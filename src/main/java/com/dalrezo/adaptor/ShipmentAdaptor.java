/*
 * Shows a list of unipack detail entries, one row per entry, with each entry's corte value and its
 * assembly date and time. A failure while binding is logged to a file and shown as a toast rather
 * than thrown.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.model.ModelDetailUnipack;

import java.util.List;

public class ShipmentAdaptor extends RecyclerView.Adapter<ShipmentAdaptor.MyViewHolder>
{
    List<ModelDetailUnipack.Datum> list;
    Context context;
    /**
     * Only the list and the context are kept; name and size are not stored. The list must be
     * non-null because getItemCount reads its size.
     */
    public ShipmentAdaptor(List<ModelDetailUnipack.Datum> datumList, String name, Object size, Context applicationContext) {
        list = datumList;
        this.context = applicationContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {

            // Concatenating with "" turns each value into text, so a null field is shown as the
            // word null.
            holder.co.setText(""+list.get(position).getCorte());
            holder.fecha.setText(""+list.get(position).getAssemble_date_time());

        }catch (Exception e){
            LogInsertion.generateNoteOnSD(context, "DalrezoLogFile.txt", e.getMessage()+"shipmentadap");
            e.printStackTrace();
            Toast.makeText(context, "algo salió mal inténtalo de nuevo", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView co,fecha;

        public MyViewHolder(View itemView) {
            super(itemView);

            co = itemView.findViewById(R.id.asset_name);
            fecha = itemView.findViewById(R.id.cat);

        }

    }
}
