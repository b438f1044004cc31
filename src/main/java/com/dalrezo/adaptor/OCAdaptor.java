/*
 * Shows cutting orders as selectable cards, each with a nested horizontal list of its cuttings,
 * and reports the current selection to the hosting activity. Every row's click handler shares one
 * set of parallel lists (ids, colours, cortes and cutting lists), so selections accumulate across
 * rows and across switches between list and search mode. After each toggle, ShareData.setData
 * receives the quantity lists, and then callbackApi.selectCutting receives all four lists. When
 * value is "check", rows are display-only and taps change nothing. giveSearchList switches mode,
 * setItems appends more orders, and both rebind every row.
 */
package com.dalrezo.adaptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.CuttingOrderActivity;
import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.model.CuttingOrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cutting orders and tracks which ones the user has tapped. In list mode (size == 0) each
 * row binds list by position. In search mode (size > 0) every row binds the single searchItem.
 */
public class OCAdaptor extends RecyclerView.Adapter<OCAdaptor.MyViewHolder> {
    /**
     * Orders shown in list mode, held by reference. setItems appends to this same list, so the
     * caller's list grows as well.
     */
    List<CuttingOrderModel.Datum> list;
    List<CuttingOrderModel.Datum> filterList;
    Context context;
    /**
     * Mode string taken from the constructor's check parameter. "check" makes rows read-only.
     */
    String value;
    /**
     * Receives the selection. The constructor assigns a CuttingOrderActivity here, so that
     * activity implements CallbackApi.
     */
    CallbackApi callbackApi;
    /**
     * Set false after a select and true after a deselect, so it reflects only the most recent tap,
     * not whether anything is still selected.
     */
    boolean check = true;
    List<String> idList = new ArrayList<>();
    /**
     * One cutting list per selected order, at the same index as that order's id in idList.
     */
    List<List<CuttingOrderModel.Cutting>> quantity = new ArrayList<>();
    List<String> colorList = new ArrayList<>();
    List<String> corteList = new ArrayList<>();
    List<String> name = new ArrayList<>();
    String searchText;
    CuttingOrderModel.Datum searchItem;
    /**
     * Row count in search mode; 0 means list mode.
     */
    int size;


    /**
     * The parameter named check is stored in value, not in the check field.
     */
    public OCAdaptor(List<CuttingOrderModel.Datum> cutting, Context applicationContext, String check, CuttingOrderActivity callback) {
        this.list = cutting;
        this.context = applicationContext;
        this.value = check;
        this.callbackApi=callback;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oc, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {





  // Search mode: every position binds searchItem, so all size rows show the same order.
  if(size>0) {
      try {



          if (searchItem.getCorte() != null)
              holder.court.setText("" + searchItem.getCorte());
          else
              holder.court.setText("");
          if (searchItem.getCpo() != null)
              holder.cpo.setText("" + searchItem.getCpo());
          else
              holder.cpo.setText("");
          if (searchItem.getProceso() != null)
              holder.proceso.setText("" + searchItem.getProceso());
          else
              holder.proceso.setText("");
          if (searchItem.getLugar() != null)
              holder.place.setText("" + searchItem.getLugar());
          else
              holder.place.setText("");
          if (searchItem.getColor() != null)
              holder.color.setText("" + searchItem.getColor());
          else
              holder.color.setText("");
          if (searchItem.getEstilo() != null)
              holder.style.setText("" + searchItem.getEstilo());
          else
              holder.style.setText("");
          if (searchItem.getTotal() != null)
              holder.total.setText("" + searchItem.getTotal());
          else
              holder.total.setText("");
          if (searchItem.getTipo() != null)
              holder.tipo.setText("" + searchItem.getTipo());
          else
              holder.tipo.setText("");


          if (searchItem.getUnipack_id() != null)
              holder.code.setText("" + searchItem.getUnipack_id());
          else
              holder.code.setText("");
          // In check mode the code text is set again straight from getUnipack_id, replacing the
          // text set just above.
          if(value.equals("check")){
              holder.code.setText(searchItem.getUnipack_id());
          }

          // The reset is keyed on corte, not id. If another selected order shares this corte, this
          // item's flag and background are left as they are.
          if (!corteList.contains(searchItem.getCorte())) {
              searchItem.setSetItemSelected(false);
              holder.layout.setBackgroundColor(context.getColor(R.color.white));
          }
          holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
          // Each bind creates a new CuttingAdaptor for the nested list and passes the mode string
          // through to it.
          holder.recyclerView.setAdapter(new CuttingAdaptor(searchItem.getCutting(), value, context));


          holder.layout.setOnClickListener(new View.OnClickListener() {
              @SuppressLint("RestrictedApi")
              @Override
              public void onClick(View view) {

                  if (!value.equals("check")) {
                      // The selected flag lives on the order object itself, so it survives rebinds
                      // and mode switches for as long as that object is reused.
                      searchItem.setSetItemSelected(!searchItem.getSetItemSelected());
                      holder.layout.setBackgroundColor(searchItem.getSetItemSelected() ? context.getColor(R.color.red) : Color.WHITE);
                      if (searchItem.getSetItemSelected()) {
                          // idList, colorList, corteList and quantity stay in step: one entry per
                          // selected item, added together here and removed together below.
                          idList.add(searchItem.getId());
                          colorList.add(searchItem.getColor());
                          corteList.add(searchItem.getCorte());
                          quantity.add(searchItem.getCutting());
                          holder.layout.setBackgroundColor(context.getColor(R.color.red));
                          check = false;
                      } else {
                          // All four lists drop the entry at the item's id index, so entries of
                          // other items sharing its colour or corte stay in place.
                          int index = idList.indexOf(searchItem.getId());
                          idList.remove(index);
                          colorList.remove(index);
                          corteList.remove(index);
                          quantity.remove(index);
                          holder.layout.setBackgroundColor(context.getColor(R.color.white));
                          check = true;
                      }
                      // ShareData gets the same quantity list object the callback receives, and it
                      // is updated before the callback runs.
                      ShareData.setData(quantity);
                      callbackApi.selectCutting(idList, colorList, corteList, quantity);
                  }
              }
          });
      }catch (Exception e){
          LogInsertion.generateNoteOnSD(context,"DalrezoLogFile.txt",e.getMessage()+"ocadaptor line in-163");
          e.printStackTrace();
          Toast.makeText(context, "algo salió mal inténtalo de nuevo", Toast.LENGTH_SHORT).show();
      }
    }
  else{
  // List mode: each row binds list.get(position). The click handler keeps the position from bind
  // time, and the whole list is rebound after every toggle.
  try {

      if (list.get(position).getCorte() != null)
          holder.court.setText("" + list.get(position).getCorte());
      else
          holder.court.setText("");
      if (list.get(position).getCpo() != null)
          holder.cpo.setText("" + list.get(position).getCpo());
      else
          holder.cpo.setText("");
      if (list.get(position).getProceso() != null)
          holder.proceso.setText("" + list.get(position).getProceso());
      else
          holder.proceso.setText("");
      if (list.get(position).getLugar() != null)
          holder.place.setText("" + list.get(position).getLugar());
      else
          holder.place.setText("");
      if (list.get(position).getColor() != null)
          holder.color.setText("" + list.get(position).getColor());
      else
          holder.color.setText("");
      if (list.get(position).getEstilo() != null)
          holder.style.setText("" + list.get(position).getEstilo());
      else
          holder.style.setText("");
      if (list.get(position).getTotal() != null)
          holder.total.setText("" + list.get(position).getTotal());
      else
          holder.total.setText("");
      if (list.get(position).getTipo() != null)
          holder.tipo.setText("" + list.get(position).getTipo());
      else
          holder.tipo.setText("");


      if (list.get(position).getUnipack_id() != null)
          holder.code.setText("" + list.get(position).getUnipack_id());
      else
          holder.code.setText("");
      if(value.equals("check")){
          holder.code.setText(list.get(position).getUnipack_id());
      }


      holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
      holder.recyclerView.setAdapter(new CuttingAdaptor(list.get(position).getCutting(), value, context));


      holder.layout.setOnClickListener(new View.OnClickListener() {
          @SuppressLint("RestrictedApi")
          @Override
          public void onClick(View view) {

              if (!value.equals("check")) {
                  // The toggle works the same way as in search mode. Here the order comes from
                  // list, and each branch finishes with notifyDataSetChanged so every row is
                  // rebound.
                  list.get(position).setSetItemSelected(!list.get(position).getSetItemSelected());
                  holder.layout.setBackgroundColor(list.get(position).getSetItemSelected() ? context.getColor(R.color.red) : Color.WHITE);
                  if (list.get(position).getSetItemSelected()) {
                      idList.add(list.get(position).getId());
                      colorList.add(list.get(position).getColor());
                      corteList.add(list.get(position).getCorte());
                      quantity.add(list.get(position).getCutting());
                      holder.layout.setBackgroundColor(context.getColor(R.color.red));
                      check = false;
                      notifyDataSetChanged();

                  } else {
                      int index = idList.indexOf(list.get(position).getId());
                      idList.remove(index);
                      colorList.remove(index);
                      corteList.remove(index);
                      quantity.remove(index);
                      holder.layout.setBackgroundColor(context.getColor(R.color.white));
                      check = true;
                      notifyDataSetChanged();


                  }

                  ShareData.setData(quantity);
                  callbackApi.selectCutting(idList, colorList, corteList, quantity);
              }
          }

      });
  }catch (Exception e){

      LogInsertion.generateNoteOnSD(context,"DalrezoLogFile.txt",e.getMessage()+"ocadaptor line in-255");

      e.printStackTrace();
      Toast.makeText(context, "algo salió mal inténtalo de nuevo", Toast.LENGTH_SHORT).show();

  }
  }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // Search mode also needs a non-empty list, otherwise the count is 0 whatever size is.
        // Example: with 5 orders, size 0 gives 5 rows, and size 2 gives 2 rows that both show
        // searchItem.
        if (list.size() > 0 && size == 0) {
            return list.size();
        }  else if(list.size() > 0 && size > 0){
                return size;
          }

            return 0;
        }








    /**
     * Appends instead of replacing, so passing the same items twice lists them twice.
     */
    public void setItems(List<CuttingOrderModel.Datum> newItems) {
        this.list.addAll(newItems);
        notifyDataSetChanged();
    }

        /**
         * A size above 0 switches to search mode with size rows all showing searchItem; 0 switches
         * back to list mode. Every row is rebound.
         */
        public void giveSearchList(String searchText,CuttingOrderModel.Datum searchItem, int size,int position){
        this.searchItem=searchItem;
        this.searchText=searchText;
        this.size=size;
        notifyDataSetChanged();

        }

        public class MyViewHolder extends RecyclerView.ViewHolder{

            /**
             * Text views for the order fields. code shows the unipack id.
             */
            TextView court,cpo,proceso,place,color,tipo,style,total,code;
            RecyclerView recyclerView;
            ConstraintLayout layout;
            ImageView cross;


            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                court = itemView.findViewById(R.id.court_value);
                cpo = itemView.findViewById(R.id.cpo_value);
                proceso = itemView.findViewById(R.id.proceso_value);
                place = itemView.findViewById(R.id.place_value);
                color = itemView.findViewById(R.id.color_value);
                tipo = itemView.findViewById(R.id.tpo_value);
                style = itemView.findViewById(R.id.style_value);
                total = itemView.findViewById(R.id.total_value);
                // Nested horizontal list that shows this order's cuttings through CuttingAdaptor.
                recyclerView = itemView.findViewById(R.id.recycler2);
                layout = itemView.findViewById(R.id.item);
                cross=itemView.findViewById(R.id.cross);
                code=itemView.findViewById(R.id.code);

            }
        }


}
