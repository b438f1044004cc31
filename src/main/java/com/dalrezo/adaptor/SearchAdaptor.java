/*
 * Binds search results to rows of a RecyclerView, drawing every row from one of two lists, chosen
 * by whether unipackList has any entries. getItemCount and onBindViewHolder make the same choice,
 * so the row count matches the list being indexed. For example, with 3 unipack results and 5
 * cutting-order results, 3 unipack rows are shown and the cutting orders are ignored. Each bind
 * fills the visible panel's text views, clears any missing value, and sets a row click that starts
 * LocatingActivity with the row's tag id. An exception during a bind is written to a log file and
 * reported with a toast instead of being thrown.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.LocatingActivity;
import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.SearchActivity;
import com.dalrezo.model.SeachModel;

import java.util.List;

import retrofit2.Callback;

/**
 * Shows one of two result lists through a single row layout. Unipack results (unipackList) are
 * used when non-empty, otherwise the cutting-order results (corteList). Every row holds both
 * panels, and only one of them is visible.
 */
public class SearchAdaptor extends RecyclerView.Adapter<SearchAdaptor.MyViewHolder>
{
    /**
     * Both lists are kept by reference, so changes to them appear only after the RecyclerView is
     * notified. Their sizes are read without a null check.
     */
    List<SeachModel.Datum> unipackList;
    List<SeachModel.Corte> corteList;
    /**
     * The SearchActivity passed in, used to start activities, write the log and show toasts.
     */
    Context context;

    /**
     * The callback argument is not kept; only the two lists and the activity are stored.
     */
    public SearchAdaptor(List<SeachModel.Datum> unipackList, Callback<SeachModel> callback, SearchActivity searchActivity, List<SeachModel.Corte> corteList)
    {
        this.unipackList = unipackList;
        context = searchActivity;
        this.corteList = corteList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_layout, parent, false);
        SearchAdaptor.MyViewHolder viewHolder = new SearchAdaptor.MyViewHolder(rowView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
      // An exception here, such as an index past the end of the chosen list, is caught, so one bad
      // row does not end the bind pass.
      try
      {
          // Unipack results take precedence; otherwise the cutting-order results are shown
          if(unipackList.size()>0)
          {
              // Both visibilities are set on every bind because holders are reused, so a row never
              // keeps the panel state from an earlier bind.
              holder.lay1.setVisibility(View.VISIBLE);
              holder.lay2.setVisibility(View.GONE);
              // A null field is written as an empty string rather than skipped, so a reused row
              // does not keep text from the item it showed before. Concatenating with "" turns
              // non-string values into text.
              if(unipackList.get(position).getUnipackCode() != null)
              {
                  holder.unique.setText(""+unipackList.get(position).getUnipackCode());
              }
              else
              {
                  holder.unique.setText("");
              }

              if(unipackList.get(position).getTagId() != null)
              {
                  holder.tagid.setText(""+unipackList.get(position).getTagId());
              }
              else
              {
                  holder.tagid.setText("");
              }

              if(unipackList.get(position).getRemarks() != null)
              {
                  holder.remark.setText(""+unipackList.get(position).getRemarks());
              }
              else
              {
                  holder.remark.setText("");
              }

              // "1" shows "ensamblado" and any other value, null included, shows "no armado".
              if("1".equals(unipackList.get(position).getStatus()))
              {
                  holder.status.setText("ensamblado");
              }
              else
              {
                  holder.status.setText("no armado");
              }
              // The listener is replaced on each bind and attached to the row-wide container. When
              // tapped, it reads the item at this bind's position.
              holder.lay.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      // context is the activity passed to the constructor, so startActivity needs
                      // no new-task flag.
                      Intent i = new Intent(context,LocatingActivity.class);
                      // With a null tag id, the intent carries no "id" extra at all rather than an
                      // empty one.
                      if(unipackList.get(position).getTagId() != null)
                      {
                          i.putExtra("id",""+unipackList.get(position).getTagId());
                      }
                      context.startActivity(i);
                  }
              });
          }
          else
          {

              // Same steps as the unipack branch, but filling the second panel, which also shows
              // the cpo, corte and tipo values.
              holder.lay2.setVisibility(View.VISIBLE);
              holder.lay1.setVisibility(View.GONE);
              if(corteList.get(position).getUnipackId() != null)
              {
                  holder.unique1.setText(""+corteList.get(position).getUnipackId());
              }
              else
              {
                  holder.unique1.setText("");
              }

              if(corteList.get(position).getTagId() != null)
              {
                  holder.tagid1.setText(""+corteList.get(position).getTagId());
              }
              else
              {
                  holder.tagid1.setText("");
              }

              if(corteList.get(position).getRemarks() != null)
              {
                  holder.remark1.setText(""+corteList.get(position).getRemarks());
              }
              else
              {
                  holder.remark1.setText("");
              }

               if(corteList.get( position).getCpo() != null)
              {
                  holder.cpo.setText(""+corteList.get(position).getCpo());
              }
              else
              {
                  holder.cpo.setText("");
              }

              if(corteList.get(position).getCorte() != null)
              {
                  holder.corte.setText(""+corteList.get(position).getCorte());
              }
              else
              {
                  holder.corte.setText("");
              }

              if(corteList.get(position).getTipo() != null)
              {
                  holder.tpo.setText(""+corteList.get(position).getTipo());
              }
              else
              {
                  holder.tpo.setText("");
              }

              if("1".equals(corteList.get(position).getStatus()))
              {
                  holder.unipackStatus1.setText("ensamblado");;
              }
              else
              {
                  holder.unipackStatus1.setText("no armado");
              }

              // Opens LocatingActivity the same way, with the cutting order's tag id as the "id"
              // extra when it is present.
              holder.lay.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      Intent i = new Intent(context,LocatingActivity.class);
                      if(corteList.get(position).getTagId() != null)
                      {
                          i.putExtra("id",""+corteList.get(position).getTagId());
                      }
                      context.startActivity(i);
                  }
              });
          }

      }catch (Exception e){
          // The log line is the exception message followed by a tag suffix; a null message appears
          // as the text null in that line.
          LogInsertion.generateNoteOnSD(context, "DalrezoLogFile.txt", e.getMessage()+"sarchadaptor");
          e.printStackTrace();
          Toast.makeText(context, "algo salió mal inténtalo de nuevo", Toast.LENGTH_SHORT).show();
      }

    }

    @Override
    public int getItemCount() {
       // Mirrors the choice in onBindViewHolder: the unipack size when that list is non-empty,
       // otherwise the cutting-order size, which gives 0 when both lists are empty.
       if(unipackList.size()>0)
       {
           return unipackList.size();
       }
       else  if(corteList.size()>0)
       {
           return corteList.size();
       }
        return 0;
    }


    /**
     * Holds both panels' views. The names ending in 1 are written in the branch that shows lay2,
     * the others in the branch that shows lay1, and lay is the row-wide click target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{

        TextView unique,tagid,remark,status,unique1,corte,cpo,tpo,tagid1,remark1,unipackStatus1;
        ConstraintLayout lay,lay1,lay2;
        public MyViewHolder(View itemView) {
            super(itemView);

            tagid = itemView.findViewById(R.id.tag_value);
            tagid1 = itemView.findViewById(R.id.tag_value1);
            remark = itemView.findViewById(R.id.remark_value);
            remark1 = itemView.findViewById(R.id.remark_value1);
            unique = itemView.findViewById(R.id.unique_code_value);
            unique1 = itemView.findViewById(R.id.unique_code_value1);
            status = itemView.findViewById(R.id.status_value);
            unipackStatus1 = itemView.findViewById(R.id.status_value1);
            corte = itemView.findViewById(R.id.corte_value1);
            cpo = itemView.findViewById(R.id.CPO_value1);
            tpo = itemView.findViewById(R.id.tpo_value1);
            lay = itemView.findViewById(R.id.searchlayout);
            lay1 = itemView.findViewById(R.id.layyy1);
            lay2 = itemView.findViewById(R.id.layyy2);

        }

    }
}
