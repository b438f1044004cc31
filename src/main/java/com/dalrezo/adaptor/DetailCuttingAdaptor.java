/*
 * Shows the cutting entries of a unipack detail, one row each with a name and an allocated
 * quantity, and collapses rows whose quantity is null or "0". The adapter keeps the caller's list
 * and context. onCreateViewHolder inflates a row, MyViewHolder caches its views, and
 * onBindViewHolder then fills or hides them for each position. If binding throws, the error is
 * written to a log file through LogInsertion, printed, and shown to the user as a short toast, so
 * the app does not crash.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.model.ModelDetailUnipack;

import java.util.List;

public class DetailCuttingAdaptor extends RecyclerView.Adapter<DetailCuttingAdaptor.MyViewHolder> {
    /**
     * Backing list, held by reference rather than copied. getItemCount reads its size directly, so
     * a null list throws there.
     */
    List<ModelDetailUnipack.Cutting> list;
    /**
     * Used only for the log file and the error toast.
     */
    Context context;
    public DetailCuttingAdaptor(List<ModelDetailUnipack.Cutting> cutting,Context context) {
        this.list=cutting;
        this.context=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_cutting, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
       try{
           // This is a plain string compare, so "00" or "0.0" count as nonzero and are shown. A
           // null quantity collapses the row like "0".
           if(list.get(i).getAllocatedQty() != null && !list.get(i).getAllocatedQty().equals("0")){
               // The "" + prefix turns a null name into the text "null" instead of throwing.
               holder.size.setText(""+list.get(i).getName());
               holder.quantity.setText(""+list.get(i).getAllocatedQty());
               // This adapter always hides the original-quantity label and value, leaving only
               // size and allocated quantity.
               holder.valueOriginalQuantity.setVisibility(View.GONE);
               holder.orignal.setVisibility(View.GONE);


               // Visibility is set on both branches because holders are recycled. A row collapsed
               // for one position must be shown again when it is reused for a nonzero one.
               holder.lay.setVisibility(View.VISIBLE);

           } else{
               holder. lay.setVisibility(View.GONE);
           }
       }catch (Exception e){

           // The log line is the exception message with a fixed tag appended, which identifies
           // this adapter in the shared log file.
           LogInsertion.generateNoteOnSD(context,"DalrezoLogFile.txt",e.getMessage()+"detailcuttingadaptor");
           e.printStackTrace();

           Toast.makeText(context, "Algo salió mal inténtalo de nuevo", Toast.LENGTH_SHORT).show();

       }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView size,quantity,valueOriginalQuantity,orignal;
        ConstraintLayout lay;
        Button edit;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            size=itemView.findViewById(R.id.size);
            quantity=itemView.findViewById(R.id.quantity_value);
            lay=itemView.findViewById(R.id.lay);
            edit=itemView.findViewById(R.id.edit);
            valueOriginalQuantity=itemView.findViewById(R.id.value_orignal_quantity);
            orignal=itemView.findViewById(R.id.orignal_quantity);
        }
    }
}
