/*
 * Shows a single in/out log record as one row, formatting its entry and exit timestamps for
 * display. getItemCount returns one row when the record is non-null and zero otherwise, so
 * onBindViewHolder reads the same record whatever the position. Each timestamp is parsed as
 * "yyyy-MM-dd HH:mm:ss" and reformatted as "MM/dd/yyyy" followed by a 12-hour time with AM/PM. The
 * mode string picks which timestamp appears: "In" puts the entry time in the hora field, and "Out"
 * puts the exit time in the direc field. If a timestamp cannot be parsed, it is logged to file and
 * rethrown as a RuntimeException.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.InputOutputActivity2;
import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.model.ModelInOutData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InOutAdaptor extends RecyclerView.Adapter<InOutAdaptor.MyViewHolder> {
    /**
     * The one record shown; null means the list has no rows.
     */
    ModelInOutData.Log inList;
    /**
     * Mode string, compared with equals against "In" and "Out". A null value throws as soon as a
     * timestamp is present.
     */
    String value;
    Context context;

    /**
     * The stored context is the activity itself.
     */
    public InOutAdaptor(ModelInOutData.Log inList, InputOutputActivity2 inputOutputActivity, String value) {
        this.inList=inList;
        this.value=value;
        this.context=inputOutputActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.in_out_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {


        if(inList.getIntime()!=null) {

            String dateString = inList.getIntime();
            String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";

            // Parsing and formatting both use the default time zone, so the displayed clock time
            // is the stored one rearranged. For example, a stored time of 14:05:09 displays as
            // 02:05:09 PM.
            DateFormat format = new SimpleDateFormat(dateFormatPattern);

            Date date = null;
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                LogInsertion.generateNoteOnSD(context,"DalrezoLogFile.txt",e.getMessage()+"inoutadapot line-56");

                // The log line is written first. The rethrow then makes a malformed timestamp fail
                // the bind rather than leave the field blank.
                throw new RuntimeException(e);
            }

// Formatting the date and time with AM/PM tag
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

            String time = timeFormat.format(date);
            String dateString2 = dateFormat.format(date);
            // Only "In" mode fills hora with the entry time, and any other mode blanks it. When
            // intime is null, this block is skipped and hora keeps whatever text it had.
            if (inList.getIntime()!=null && value.equals("In")){
                        holder.hora.setText(dateString2 + " " +  time );
            }else {
                holder.hora.setText("");
            }


        }
        // Missing sector or site falls back to empty text, so the view never keeps text from an
        // earlier bind.
        if (inList.getSector() != null) {
            holder.sectorvalue.setText("" + inList.getSector());
        } else {
            holder.sectorvalue.setText("");
        }
        if (inList.getSite()!=null) {
            holder.site.setText(""+inList.getSite());
        } else {
            holder.site.setText("");
        }
        if (inList.getOuttime() != null ) {

            String dateString = inList.getOuttime();
            String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";

            DateFormat format = new SimpleDateFormat(dateFormatPattern);

            Date date = null;
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                LogInsertion.generateNoteOnSD(context,"DalrezoLogFile.txt",e.getMessage()+"inoutadaptor");

                throw new RuntimeException(e);
            }

// Formatting the date and time with AM/PM tag
            SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");

            String time = timeFormat.format(date);
            String dateString2 = dateFormat.format(date);
            // In "Out" mode the exit date and time go into direc. Any other mode hides that view
            // instead of blanking it.
            if (value.equals("Out")){
                holder.direc.setText(dateString2+" "+time);
            }else {
                holder.direc.setVisibility(View.GONE);
            }
        } else {
            // With no exit time, direc is blanked but its visibility is left as it was.
            holder.direc.setText("");
        }
    }
    @Override
    public int getItemCount() {
        if (inList != null) {
            return 1;
        } else {
            return 0;
        }

    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView sector,hora,fcha,sectorvalue,direc,site;
        public  MyViewHolder(@NonNull View itemView) {
            super(itemView);
            hora = itemView.findViewById(R.id.hora_value);
            fcha = itemView.findViewById(R.id.fecha_value);
            sectorvalue = itemView.findViewById(R.id.gate_value);
            direc = itemView.findViewById(R.id.dirc_value);
            site=itemView.findViewById(R.id.site_value);
        }
    }
}
