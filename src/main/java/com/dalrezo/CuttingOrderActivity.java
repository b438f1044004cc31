/*
 * Pages through the cutting orders from the server in pages of `limit`, lets the user look up one
 * order by its corte, and keeps the selection that OCAdaptor reports through the CallbackApi
 * method selectCutting. The scroll listener and the getList callbacks share the fields `page` and
 * `loading`: the listener raises `page` and sets `loading` before each request, and the reply
 * clears `loading` again when its page has items. Every request builds a fresh Retrofit client
 * from the base address stored in HRPrefManager. The id, color and corte lists last handed over by
 * the adaptor are what the add button sends to UnipackActivity.
 */
package com.dalrezo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.Basic.API;
import com.dalrezo.Basic.HRPrefManager;
import com.dalrezo.adaptor.CallbackApi;
import com.dalrezo.adaptor.OCAdaptor;
import com.dalrezo.databinding.ActivityCuttingOrderBinding;
import com.dalrezo.model.CuttingOrderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists the cutting orders page by page, searches one by its corte, and passes the selected
 * orders on to UnipackActivity.
 */
public class CuttingOrderActivity extends AppCompatActivity implements CallbackApi {
    ActivityCuttingOrderBinding binding;
    List<CuttingOrderModel.Datum> data = new ArrayList<>();
    OCAdaptor ocAdaptor;
    /**
     * These three lists are replaced as a whole by selectCutting, never edited here; they start
     * empty, so the add button refuses until the adaptor has reported at least one selection.
     */
    List<String> idList = new ArrayList<>();
    List<String> colorList = new ArrayList<>();
    List<String> corteList = new ArrayList<>();
    /**
     * The first request in onCreate asks for page 1, and each scroll to the end adds one, e.g. 1,
     * 2, 3 with 10 orders per page.
     */
    int page = 1;
    int limit = 10;
    /**
     * Starts true so the scroll listener cannot ask for a second page before the first reply has
     * come in.
     */
    boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cutting_order);

        // OCAdaptor gets this activity as its CallbackApi, which is how selectCutting below
        // receives each new selection.
        ocAdaptor = new OCAdaptor(data, getApplicationContext(), "cutting", this);
        binding.recyclerMain.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMain.setAdapter(ocAdaptor);
        getList(page);

        // At the end of the list (not while a search is shown) the next page is asked for; an
        // empty page ends the paging.
        binding.recyclerMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false only once the last row is fully shown; setting
                // loading first keeps further scroll events from sending the same page twice while
                // the request is in flight.
                if (!loading && binding.searchlayout.getText().toString().isEmpty() && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    page++;
                    getList(page);
                }
            }
        });

        binding.searchlayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field sends no request; the adaptor is given the empty text with
                // null and 0, 0 instead of a found order.
                if (charSequence.toString().isEmpty()) {
                    ocAdaptor.giveSearchList(charSequence.toString(), null, 0, 0);
                } else {
                    // Every change of non-empty text sends its own request, so typing a
                    // five-letter corte sends five lookups.
                    getSearch(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.addCuttingOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (idList.isEmpty()) {
                    Toast.makeText(getApplicationContext(), R.string.Select_a_pack, Toast.LENGTH_SHORT).show();
                } else {
                    // putStringArrayListExtra needs ArrayList, and selectCutting may store any
                    // List, so each list is copied into a new ArrayList for the intent.
                    startActivity(new Intent(getApplicationContext(), UnipackActivity.class)
                            .putStringArrayListExtra("id", new ArrayList<>(idList))
                            .putStringArrayListExtra("color", new ArrayList<>(colorList))
                            .putStringArrayListExtra("corte", new ArrayList<>(corteList)));
                }
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * A new OkHttpClient with 60-second connect, read and write timeouts and a new Retrofit are
     * built on each call, so a change to the stored base address applies to the next request.
     */
    private API getApi() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(API.class);
    }

    private void getList(int page) {
        try {
            Call<CuttingOrderModel> call = getApi().getCuttingOrderPage(page, limit);
            call.enqueue(new Callback<CuttingOrderModel>() {
                @Override
                public void onResponse(Call<CuttingOrderModel> call, Response<CuttingOrderModel> response) {
                    // The null check on the body comes first, so an error reply with no body shows
                    // the toast instead of throwing.
                    if (response.body() != null && response.isSuccessful() && response.body().getData() != null) {
                        ocAdaptor.setItems(response.body().getData());
                        // A page with items sets loading to false and so re-enables the scroll
                        // listener.
                        loading = response.body().getData().isEmpty();
                    } else {
                        Toast.makeText(getApplicationContext(), "Datos no encontrados", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CuttingOrderModel> call, Throwable t) {
                    // A failed request releases the flag so a later scroll to the end can send a
                    // new request.
                    loading = false;
                    Toast.makeText(getApplicationContext(), "Something went wrong. ", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or enqueuing the call reach this block, such
            // as a base address Retrofit rejects; they are written to the note file without a
            // toast.
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "cuttingorderactivity getList");
            e.printStackTrace();
        }
    }

    private void getSearch(String text) {
        try {
            // getsearch takes a complete URL, so the stored base address, the GetCuttingOrder_New
            // path and the typed corte are joined here.
            String url = HRPrefManager.getInstance(getApplicationContext()).getBaseValue("base") + "GetCuttingOrder_New?corte=" + text;
            Call<CuttingOrderModel> call = getApi().getsearch(url);
            call.enqueue(new Callback<CuttingOrderModel>() {
                @Override
                public void onResponse(Call<CuttingOrderModel> call, Response<CuttingOrderModel> response) {
                    if (response.body() != null && response.isSuccessful() && response.body().getData() != null
                            && !response.body().getData().isEmpty()) {
                        // Only the first order of the reply is shown, handed to the adaptor with
                        // the values 1 and 0.
                        ocAdaptor.giveSearchList(text, response.body().getData().get(0), 1, 0);
                    } else {
                        Toast.makeText(getApplicationContext(), "Datos no encontrados", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<CuttingOrderModel> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "Something went wrong. ", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            LogInsertion.generateNoteOnSD(getApplicationContext(), "DalrezoLogFile.txt", e.getMessage() + "cuttingorderactivity getSearch");
            e.printStackTrace();
        }
    }

    @Override
    public void api(String id, String unipackId) {

    }

    /**
     * OCAdaptor hands over its current selection after every tap.
     */
    @Override
    public void selectCutting(List<String> idList, List<String> colorList, List<String> corteList, List<List<CuttingOrderModel.Cutting>> quantity) {
        // The quantities argument is not kept; only these three lists reach UnipackActivity.
        this.idList = idList;
        this.colorList = colorList;
        this.corteList = corteList;
    }
}
