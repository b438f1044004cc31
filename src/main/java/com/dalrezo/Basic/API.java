/*
 * Declares the HTTP endpoints of the RFID service as a Retrofit interface; each method returns a
 * Call that a caller runs with execute or enqueue, and the response body is turned into the named
 * model class. Login goes as a form post. Device checks, cutting orders and unipack lookups go as
 * GET queries. Unipack assembly, emptying, shipment, de-assembly and reader logs go as POST
 * bodies. Paths are relative, so they are joined to the base address the Retrofit instance was
 * built with.
 */
package com.dalrezo.Basic;

import com.google.gson.JsonObject;
import com.dalrezo.model.CuttingOrderModel;
import com.dalrezo.model.LoginModel;
import com.dalrezo.model.ModelDetailUnipack;
import com.dalrezo.model.ModelInOutData;
import com.dalrezo.model.ModelPostData;
import com.dalrezo.model.SeachModel;
import com.dalrezo.model.SendDta;
import com.dalrezo.model.UnipackModel;
import com.dalrezo.model.ValidateModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface API {

    /**
     * Sends the three values as form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("LoginNew")
    Call<LoginModel> getloginmodels(@Field("username") String username,
                                    @Field("password") String password,
                                    @Field("serial_no")String serial_no);


    @GET("ValidateDevice?")
    Call<ValidateModel> getcheck(@Query("SerialNo") String serial_no);

    @GET("GetCuttingOrder_New")
    Call<CuttingOrderModel> getCuttingOrders();

    /**
     * The caller passes the whole address; an absolute URL here replaces the base address.
     */
    @GET
    Call<CuttingOrderModel> getsearch(@Url String url);

    /**
     * Pages through cutting orders: page and limit become query parameters.
     */
    @GET("GetCuttingOrder_ViaPagination")
    Call<CuttingOrderModel> getCuttingOrderPage(@Query("page") int page, @Query("limit") int limit);

    /**
     * The caller builds the JSON body itself as a raw RequestBody, and these headers declare JSON
     * for both the request and the expected reply.
     */
    @Headers({"Accept:application/json",
            "Content-Type:application/json;"})
    @POST("AssembleMultipleUnipack")
    Call<ModelPostData> getPost(@Body RequestBody requestBody);

    @Headers({"Accept:application/json",
            "Content-Type:application/json;"})
    @POST("EmptyUnipack")
    Call<ModelPostData> getClear(@Body RequestBody requestBody);

    @Headers({"Accept:application/json",
            "Content-Type:application/json;"})
    @POST("PostShipmentUnipack")
    Call<ModelPostData> getpostshipment(@Body RequestBody requestBody);


    @GET("GetUnipack?tag_id=")
    Call<UnipackModel> getUniPack(@Query("tag_id") String tag_id);

    @GET("GetAssUnipackLatest?tag_id=")
    Call<ModelDetailUnipack> getcheckUniPack(@Query("tag_id")String tag_id);

    @GET("InOutTimeUnipack?tag_id=")
    Call<ModelInOutData> getInOutData(@Query("tag_id")String tag_id);

    @POST("InOutViaHH")
    Call<ModelPostData> getSingleInOut(@Body JsonObject jsonObject);

    @POST("Post_DeAssemble_Unipack")
    Call<ModelPostData> getdeassemble(@Body JsonObject jsonObject);

    @POST("PostFixreaderLogMulti")
    Call<ModelPostData> getOperationInOutHandle(@Body SendDta sendDta);

    @GET("Search_Unipack?unipack_code=")
    Call<SeachModel> getSearchUnipack(@Query("unipack_code")String tag_id);

}
