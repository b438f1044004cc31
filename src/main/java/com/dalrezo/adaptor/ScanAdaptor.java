/*
 * Lists scanned entries, one row per EditModel, showing its EPC and its time. The activity passes
 * in the list, and the adapter keeps that same reference in a public field, so the activity can
 * change the list directly. Rows update only after the adapter is notified of the change, as
 * RecyclerView requires.
 */
package com.dalrezo.adaptor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.ActivityHandleInOut;
import com.dalrezo.R;
import com.dalrezo.model.EditModel;

import java.util.List;

public class ScanAdaptor extends RecyclerView.Adapter<ScanAdaptor.MyViewHolder> {

    /**
     * Public and not copied, so outside code edits the very list that getItemCount and
     * onBindViewHolder read.
     */
    public List<EditModel> productList;
    Activity activity;

    public ScanAdaptor(ActivityHandleInOut scanActivity, List<EditModel> productList) {
        this.activity = scanActivity;
        this.productList = productList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_row, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // The "" + prefix shows a null EPC or time as the text "null" instead of throwing.
        holder.assetNo.setText(""+productList.get(i).getEpc());
        // The entry's time is shown in the view held as category.
        holder.category.setText(""+productList.get(i).getTime());

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        /**
         * Only assetNo, category and relativeLayout1 are looked up. The other views stay null and
         * must be found before use.
         */
        TextView assetNo,category,uniqueTagId,userName,assetDescription,assetStatus,dateOfAssignment,dvSerialNo,Vendor,unique_tag_id_to,itAssetCode,sub;
        LinearLayout relativeLayout1;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            assetNo = itemView.findViewById(R.id.asset_name);
            category = itemView.findViewById(R.id.cat);
            relativeLayout1 = itemView.findViewById(R.id.relativeLayout1);

        }
    }
}
