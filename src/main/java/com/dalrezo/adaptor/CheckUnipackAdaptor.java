/*
 * Shows a read-only list of unipack detail records, one card per record, with each record's
 * cutting entries in a nested horizontal list built by DetailCuttingAdaptor. Each text field shows
 * the record's value, or stays blank when the value is null, so a recycled card never keeps an
 * older row's text. Any exception while binding is written to the on-device log file instead of
 * stopping the list.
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

import com.dalrezo.CheckUnipackActivity;
import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.model.CuttingOrderModel;
import com.dalrezo.model.ModelDetailUnipack;

import java.util.ArrayList;
import java.util.List;

public class CheckUnipackAdaptor extends RecyclerView.Adapter<CheckUnipackAdaptor.MyViewHolder> {

    boolean check=true;
    List<String>idList=new ArrayList<>();
    List<List<CuttingOrderModel.Cutting>>quantity=new ArrayList<>();
    List<String> colorList=new ArrayList<>();

    List<String> corteList=new ArrayList<>();
    CallbackApi callbackApi;
    String value;
    List<ModelDetailUnipack.Datum> list;
    List<String> name=new ArrayList<>();
    Context context;
    /**
     * The list is held by reference, so later changes to it show only after the owner notifies
     * this adapter.
     */
    public CheckUnipackAdaptor(List<ModelDetailUnipack.Datum> datumList, CheckUnipackActivity checkUnipackActivity, String value, Object o) {

        list=datumList;
        context=checkUnipackActivity;
        this.value=value;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so the card takes its layout parameters from the
        // RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_unipack, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // All binding runs inside one try, so a failure on one field leaves the later fields of
        // that card unset and logs the message.
        try {
            if (list.get(position).getCorte() != null) {
                holder.court.setText("" + list.get(position).getCorte());
            } else {
                holder.court.setText("");
            }
            if (list.get(position).getCpo() != null) {
                holder.cpo.setText("" + list.get(position).getCpo());
            } else {
                holder.cpo.setText("");
            }
            if (list.get(position).getProceso() != null) {
                holder.proceso.setText("" + list.get(position).getProceso());
            } else {
                holder.proceso.setText("");
            }
            if (list.get(position).getLugar() != null) {
                holder.place.setText("" + list.get(position).getLugar());
            } else {
                holder.place.setText("");
            }
            if (list.get(position).getColor() != null) {
                holder.color.setText("" + list.get(position).getColor());

            } else {
                holder.color.setText("");
            }

            if (list.get(position).getEstilo() != null) {
                holder.style.setText("" + list.get(position).getEstilo());
            } else {
                holder.style.setText("");
            }
            if (list.get(position).getTotal() != null) {
                holder.total.setText("" + list.get(position).getTotal());
            } else {
                holder.total.setText("");
            }

            if (list.get(position).getTruckno() != null) {
                holder.camion.setText("" + list.get(position).getTruckno());
            } else {
                holder.camion.setText("");
            }
            if (list.get(position).getTipo() != null) {
                holder.tipo.setText("" + list.get(position).getTipo());
            } else {
                holder.tipo.setText("");
            }
            if (list.get(position).getUnipack_id() != null) {
                holder.code.setText("" + list.get(position).getUnipack_id());
            } else {
                holder.code.setText("");
            }

            if (value.equals("check")) {
            }


                // A new layout manager and nested adapter are made on each bind, so the nested
                // list shows this record's cuttings even in a reused card.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.recyclerView.setAdapter(new DetailCuttingAdaptor(list.get(position).getCutting(), context));

        } catch (Exception exception){
            // Only the exception message goes to DalrezoLogFile.txt; the stack trace is then
            // printed to standard error.
            LogInsertion.generateNoteOnSD(context,"DalrezoLogFile.txt",exception.getMessage());
            exception.printStackTrace();

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type makes every row its own type, so RecyclerView reuses a
        // card only for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Keeps the default id, which is NO_ID unless the adapter enables stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each card view once, so binding only sets text and the nested adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView court,tipo,cpo,proceso,place,color,style,total,camion,code;
        ConstraintLayout layout;
        RecyclerView recyclerView;
        ImageView cross;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            court=itemView.findViewById(R.id.court_value);
            cpo=itemView.findViewById(R.id.cpo_value);
            proceso=itemView.findViewById(R.id.proceso_value);
            place=itemView.findViewById(R.id.place_value);
            color=itemView.findViewById(R.id.color_value);
            tipo=itemView.findViewById(R.id.tpo_value);
            style=itemView.findViewById(R.id.style_value);
            camion=itemView.findViewById(R.id.camion_value);
            total=itemView.findViewById(R.id.total_value);
            recyclerView=itemView.findViewById(R.id.recycler2);
            layout=itemView.findViewById(R.id.item);
            cross=itemView.findViewById(R.id.cross);
            code=itemView.findViewById(R.id.code);

        }
    }
}
