/*
 * Lists size names with their quantities for one unipack, hiding the row of any size whose
 * quantity is the string "0". The row count comes from the name list alone, and each bind reads
 * both lists at the same position. Binding errors are logged to a file and shown as a toast.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.Basic.CallbackOpenDialog;
import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.UnipackActivity;

import java.util.List;

public class UnipackAdaptor extends RecyclerView.Adapter<UnipackAdaptor.MyViewHolder>
{
    List<String> namelist;
    List<String> quantity;
    Context context;
    String code;
    CallbackOpenDialog callbackOpenDialog;
    /**
     * nameList holds the size names and quantityList the quantities, matched by index.
     * quantityList must be at least as long as nameList.
     */
    public UnipackAdaptor(List<String> nameList, UnipackActivity unipackActivity, String code, List<String> quantityList) {
        this.namelist = nameList;
        this.quantity = quantityList;
        this.context = unipackActivity;
        this.code = code;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cutting_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        try {

            // Only the exact text "0" hides a row. With quantities ["2","0","5"], the middle size
            // is hidden, while "00" would still be shown. A null quantity throws here and is
            // caught below.
            if(!quantity.get(position).equals("0")) {
                holder.size.setText("" + namelist.get(position));
                holder.quantity.setText("" + quantity.get(position));
                // Set to visible explicitly because a reused holder may have been hidden for an
                // earlier zero-quantity row.
                holder.lay.setVisibility(View.VISIBLE);
            }
            else
            {
                // A hidden row still counts as an item; it just takes no space in the list.
                holder.lay.setVisibility(View.GONE);
            }

        }catch (Exception e){
            LogInsertion.generateNoteOnSD(context, "DalrezoLogFile.txt", e.getMessage()+"unipackadap");
            e.printStackTrace();
            Toast.makeText(context, "algo salió mal inténtalo de nuevo", Toast.LENGTH_SHORT).show();
        }

    }




    @Override
    public int getItemCount()
    {
        // Returns the name list's size, which is 0 when it is empty; the quantity list's length
        // does not affect the count.
        if(namelist.size()>0)
        return namelist.size();

        return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView size,quantity;
        ConstraintLayout lay;
        public MyViewHolder(View itemView) {
            super(itemView);

            size = itemView.findViewById(R.id.size);
            quantity = itemView.findViewById(R.id.quantity_value);
            lay = itemView.findViewById(R.id.lay);

        }

    }
}
