/*
 * Lists the sizes of one cutting order, each with an editable quantity, and pushes every accepted
 * edit to ChangeActivity. Rows whose original quantity is "0" are hidden. The other rows show the
 * size, the original quantity and the quantity to send, which is kept in the model's editable
 * quantity. On each bind and on each valid edit, the cutting list goes to
 * ChangeActivity.setQuantity and the shared outer list goes to ChangeActivity.setNewQuantity, so
 * the activity holds the latest values.
 */
package com.dalrezo.adaptor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.ChangeActivity;
import com.dalrezo.LogInsertion;
import com.dalrezo.R;
import com.dalrezo.model.CustomEditQuantityModel;
import com.dalrezo.model.CuttingOrderModel;

import java.util.ArrayList;
import java.util.List;

public class CuttingAdaptor1 extends RecyclerView.Adapter<CuttingAdaptor1.MyViewHolder> {

    List<List<CuttingOrderModel.Cutting>> quantity = new ArrayList<>();

    List<CuttingOrderModel.Cutting> cutting;
    Context context;
        CallbackApi callbackApi;
        String change;
        /**
         * One entry is added each time a visible row is bound, so the list grows as rows are
         * scrolled back into view.
         */
        List<CustomEditQuantityModel> list = new ArrayList<>();


    /**
     * quantity is the outer list that is passed to ChangeActivity.setNewQuantity after each change.
     * check is kept as change.
     */
    public CuttingAdaptor1(List<CuttingOrderModel.Cutting> cutting1, Context context, List<List<CuttingOrderModel.Cutting>> quantity, String check) {
        this.context = context;
        cutting = cutting1;
        this.quantity = quantity;
        change=check;
        }

    @NonNull
    @Override
    public CuttingAdaptor1.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cutting_layout1, parent, false);
        CuttingAdaptor1.MyViewHolder viewHolder = new CuttingAdaptor1.MyViewHolder(itemView);
        return viewHolder;
        }



    @Override
    public void onBindViewHolder(@NonNull CuttingAdaptor1.MyViewHolder holder, final int position) {

        try {
            // Quantities are compared as strings, so only the exact text "0" hides a row; "00"
            // would still be shown.
            if (!cutting.get(position).getQuantity().equals("0")) {
                holder.size.setText("" + cutting.get(position).getName());
                // An edited quantity is shown again when the row is bound again.
                holder.quantity.setText("" + (cutting.get(position).getEditable_quantity() != null ? cutting.get(position).getEditable_quantity() : cutting.get(position).getQuantity()));
                holder.valueOriginalQuantity.setText("" + cutting.get(position).getQuantity());
                holder.lay.setVisibility(View.VISIBLE);
                // Only a row not edited yet gets the original as its editable quantity, so a row
                // the user never edits carries its full quantity and an edit is kept.
                if (cutting.get(position).getEditable_quantity() == null)
                    cutting.get(position).setEditable_quantity(cutting.get(position).getQuantity());
                ChangeActivity.setQuantity(cutting);
                list.add( new CustomEditQuantityModel(quantity,change));

                ChangeActivity.setNewQuantity(quantity);
            } else {
                // A hidden row is not pushed to ChangeActivity and gets no editable quantity from
                // this bind.
                holder.lay.setVisibility(View.GONE);
            }


            // The watcher captures this position and checks every edit against the original
            // quantity stored in the model.
            // The watcher of an earlier bind of this holder is dropped first.
            holder.quantity.removeTextChangedListener(holder.watcher);
            holder.quantity.addTextChangedListener(holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // The original quantity is parsed outside the inner try, so it must be an
                    // integer string or the watcher throws.
                    int value = Integer.parseInt(cutting.get(position).getQuantity());

                    if (holder.valueOriginalQuantity.getText().toString() != "") {

                        try {
                            // Empty or non-numeric text throws NumberFormatException here; it is
                            // logged and the editable quantity keeps its last accepted value.
                            if (Integer.parseInt(holder.quantity.getText().toString()) != 0) {
                                // Example with an original of 10: typing 4 stores "4" and pushes
                                // it. Typing 12 shows the exhausted toast and resets the text to
                                // "10", which runs this watcher again and stores "10".
                                if (value >= Integer.parseInt(holder.quantity.getText().toString())) {

                                    cutting.get(position).setEditable_quantity(holder.quantity.getText().toString());
                                    ChangeActivity.setQuantity(cutting);
                                    ChangeActivity.setNewQuantity(quantity);
                                } else {

                                    Toast.makeText(context, "tu cantidad está agotada", Toast.LENGTH_LONG).show();
                                    holder.quantity.setText(cutting.get(position).getQuantity());
                                }
                            } else {

                                // Zero is refused the same way: the text goes back to the
                                // original, which re-enters the watcher as a valid value.
                                Toast.makeText(context, "no puedes agregar cantidad cero al unipack.", Toast.LENGTH_LONG).show();
                                holder.quantity.setText(cutting.get(position).getQuantity());
                            }
                        } catch (NumberFormatException e) {
                            LogInsertion.generateNoteOnSD(context, "DalrezoLogFile.txt", e.getMessage()+"cuttingadaptor1");
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
        }

    @Override
    public long getItemId(int position) {
        // Position doubles as item id and, below, as view type, so each row has its own view type
        // and a holder is reused only for the same position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return cutting.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView size, valueOriginalQuantity;
        EditText quantity;
        ConstraintLayout lay;
        Button edit;
        /**
         * The watcher currently attached to quantity, kept so the next bind can remove it.
         */
        TextWatcher watcher;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            size = itemView.findViewById(R.id.size);
            quantity = itemView.findViewById(R.id.quantity_value);
            lay = itemView.findViewById(R.id.lay);
            edit = itemView.findViewById(R.id.edit);
            valueOriginalQuantity = itemView.findViewById(R.id.value_orignal_quantity);
            }
        }
}
