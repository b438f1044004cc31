/*
 * Lists unipack detail records as cards, with their cutting entries in a nested horizontal list,
 * and reports each bound row's id and unipack id to a CallbackApi. The value string passed in
 * picks the marker icon for the cards. Null fields show as blank text, so a recycled card never
 * keeps an older row's values.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.DessembleActivity;
import com.dalrezo.R;
import com.dalrezo.model.ModelDetailUnipack;

import java.util.ArrayList;
import java.util.List;

public class DeassembleAdaptor extends RecyclerView.Adapter<DeassembleAdaptor.MyViewHolder> {

    List<String> nameList=new ArrayList<>();
    List<String> quantity=new ArrayList<>();

    CallbackApi callbackApi;
    /**
     * Held by reference, so later changes to the caller's list show only after the caller notifies
     * this adapter.
     */
    List<ModelDetailUnipack.Datum> list;
    Context context;
    String value;
    /**
     * callbackApi must not be null, because it is called on every bind. value is fixed for the
     * adapter, so all cards get the same icon choice.
     */
    public DeassembleAdaptor(List<ModelDetailUnipack.Datum> data, DessembleActivity dessembleActivity, String decheck, CallbackApi callbackApi) {
        list=data;
        context=dessembleActivity;
        value=decheck;
        this.callbackApi=callbackApi;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so the card takes its layout parameters from the
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_deassemble, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Binding here is not wrapped in a try, so an exception from any field goes straight to
        // RecyclerView.
        if(list.get(position).getCorte()!=null) {
            holder.court.setText(""+list.get(position).getCorte());
        } else{
            holder.court.setText("");
        }
        if(list.get(position).getCpo()!=null) {
            holder.cpo.setText(""+list.get(position).getCpo());
        } else{
            holder.cpo.setText("");
        }
        if(list.get(position).getProceso()!=null) {
            holder.proceso.setText(""+list.get(position).getProceso());
        } else{
            holder.proceso.setText("");
        }
        if(list.get(position).getLugar()!=null) {
            holder.place.setText(""+list.get(position).getLugar());
        } else{
            holder.place.setText("");
        }
        if(list.get(position).getColor()!=null) {
            holder.color.setText(""+list.get(position).getColor());
        } else{
            holder.color.setText("");
        }
        if(list.get(position).getEstilo()!=null) {
            holder.style.setText(""+list.get(position).getEstilo());
        } else{
            holder.style.setText("");
        }
        if(list.get(position).getTotal()!=null) {
            holder.total.setText(""+list.get(position).getTotal());
        } else{
            holder.total.setText("");
        }
        if(list.get(position).getTruckno()!=null) {
            holder.camion.setText(""+list.get(position).getTruckno());
        } else{
            holder.camion.setText("");
        }
        if(list.get(position).getTipo()!=null) {
            holder.tipo.setText(""+list.get(position).getTipo());
        } else{
            holder.tipo.setText("");
        }
        if(list.get(position).getUnipack_id()!=null) {
            holder.code.setText(""+list.get(position).getUnipack_id());
        } else{
            holder.code.setText("");
        }

        if (value=="check"){
            holder.cross.setImageDrawable(context.getDrawable(R.drawable.check));
            holder.cross.setVisibility(View.VISIBLE);

        }


        if (value=="decheck"){
            holder.cross.setImageDrawable(context.getDrawable(R.drawable.close));
            holder.cross.setVisibility(View.VISIBLE);

        }

           // A fresh layout manager and nested adapter per bind keep the nested list tied to this
           // record when the card is reused.
           holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerView.setAdapter(new DetailCuttingAdaptor(list.get(position).getCutting(), context));

        holder.layout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
           }
       });
        // Fires on every bind, not once per row: scrolling a row out and back reports its ids
        // again, so the receiver must tolerate repeats.
        callbackApi.api(list.get(position).getId(),list.get(position).getUnipack_id());
    }

    @Override
    public int getItemCount() {
        // The default view type is used here, so cards are recycled between positions, which is
        // why every field is reset on bind.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView cross;
        ConstraintLayout layout;
        TextView court,cpo,proceso,place,color,style,total,camion,tipo,code;
        RecyclerView recyclerView;
        /**
         * Resolves every card view once, using the same view ids as CheckUnipackAdaptor but in the
         * layout_deassemble layout.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            court=itemView.findViewById(R.id.court_value);
            cpo=itemView.findViewById(R.id.cpo_value);
            proceso=itemView.findViewById(R.id.proceso_value);
            place=itemView.findViewById(R.id.place_value);
            color=itemView.findViewById(R.id.color_value);
            style=itemView.findViewById(R.id.style_value);
            total=itemView.findViewById(R.id.total_value);
            camion=itemView.findViewById(R.id.camion_value);
            recyclerView=itemView.findViewById(R.id.recycler2);
            layout=itemView.findViewById(R.id.item);
            cross=itemView.findViewById(R.id.cross);
            tipo=itemView.findViewById(R.id.tpo_value);
            code=itemView.findViewById(R.id.code);
        }
    }
}
