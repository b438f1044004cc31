/*
 * Lists the colours of one cutting order, with one row per entry in colorList. Each row shows the
 * shared order code, its colour and corte value, and a horizontal nested list of that colour's
 * cuttings. The nested list is driven by CuttingAdaptor1, which receives the row's own cutting
 * list, the whole nested cutting list and the row's id from idList. A failure while binding a row
 * is logged to a file and shown as a toast.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.UnipackActivity;
import com.dalrezo.model.CuttingOrderModel;

import java.util.List;

public class SeelctedCuttingOrder extends RecyclerView.Adapter<SeelctedCuttingOrder.MyViewHolder>
{
    int i=0;
    List<CuttingOrderModel.Datum> list;
    /**
     * One inner list of cuttings per row, indexed by row position.
     */
    List<List<CuttingOrderModel.Cutting>> cutting;
    List<String> nameList,colorList;
    List<String> corte;
    List<String> quantity,idList;
    String code,color,id_2;

    Context context;
    /**
     * Only corte, colorList, quantity, code, cutting and idList are kept; nameList and body are
     * not stored. corte, cutting and idList are read at the same index as
     * colorList, so each must be at least as long.
     */
    public SeelctedCuttingOrder(String code, List<String> nameList, List<String> colorList, List<String> corte, List<String> quantity, List<CuttingOrderModel.Datum> body, List<List<CuttingOrderModel.Cutting>> cutting, UnipackActivity unipackActivity, List<String> idList) {
        this.corte = corte;
        this.quantity = quantity;
        this.code = code;
        this.context = unipackActivity;
        this.idList = idList;
        this.colorList = colorList;
        this.cutting = cutting;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_cutting_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        try {

            // Forced visible on every bind, since the holder may be reused.
            holder.layout.setVisibility(View.VISIBLE);
            holder.code.setText(code);

            holder.color.setText(colorList.get(position));

            holder.co.setText(corte.get(position));
            // A new layout manager and adapter are set on each bind. A reused holder's nested list
            // is therefore rebuilt for the new position instead of showing the previous row's
            // cuttings.
            holder.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.recycler.setAdapter(new CuttingAdaptor1(cutting.get(position), context,cutting,idList.get(position)));

        }catch (Exception e){
            LogInsertion.generateNoteOnSD(context, "DalrezoLogFile.txt", e.getMessage()+"seelectedcuttingorderadap");
            e.printStackTrace();
            Toast.makeText(context, "algo salió mal inténtalo de nuevo", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        // colorList alone sets the row count; the other per-row lists are only read at positions
        // below it.
        return colorList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView co, color, code;
        ConstraintLayout layout;
        RecyclerView recycler;

        public MyViewHolder(View itemView) {
            super(itemView);

            co = itemView.findViewById(R.id.OC_value);
            code = itemView.findViewById(R.id.code);
            color =itemView.findViewById(R.id.cpo_value);
            recycler = itemView.findViewById(R.id.recycler);
            layout = itemView.findViewById(R.id.lay);
        }




    }
}
