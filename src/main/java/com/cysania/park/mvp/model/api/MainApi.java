/*
 * Declares the Retrofit calls for app-wide data. Most of them POST a RequestBody to a main/ path
 * and return an RxJava Observable of the Response wrapper. The two baidu/ calls return their beans
 * unwrapped, and fetchUrl issues a GET to a URL chosen at call time. Nothing is sent until
 * subscription.
 */
package com.cysania.park.mvp.model.api;

import com.cysania.park.mvp.model.entity.AdvertiseInfo;
import com.cysania.park.mvp.model.entity.BaiduOcrTokenBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MessageBean;
import com.cysania.park.mvp.model.entity.ParkInfoBean;
import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.RoadBerthDetail;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.model.entity.SystemTemplateBean;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.cysania.park.mvp.model.entity.VehicleLicenseResponse;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * App-wide data: adverts, versions, agreements, site info, system parameters, messages, roads and
 * notices; the vehicle-licence OCR and the scanned-code call. Bodies are the JSON built by CommonParams.
 */
public interface MainApi {
    /**
     * An absolute URL replaces the base URL. Each map entry becomes a query parameter, and a null
     * key or value makes the call fail.
     */
    @GET
    Observable<Response<String>> fetchUrl(@Url String url, @QueryMap Map<String, String> params);

    @POST("main/findAdvList")
    Observable<Response<DataBean<AdvertiseInfo>>> findAdvList(@Body RequestBody body);

    @POST("main/findAppVersionFirst")
    Observable<Response<UpdateInfo>> findAppVersionFirst(@Body RequestBody body);

    /**
     * The payload is a bare List of RoadInfo, whereas the other list calls here wrap their results
     * in DataBean.
     */
    @POST("main/findNearRoadList")
    Observable<Response<List<RoadInfo>>> findNearRoadList(@Body RequestBody body);

    @POST("main/findNoticeList")
    Observable<Response<DataBean<ParkInfoBean>>> findNoticeList(@Body RequestBody body);

    @POST("main/findProtocolInfo")
    Observable<Response<ProtocolBean>> findProtocolInfo(@Body RequestBody body);

    @POST("main/findRoadBerthDetail")
    Observable<Response<RoadBerthDetail>> findRoadBerthDetail(@Body RequestBody body);

    @POST("main/findSiteDetail")
    Observable<Response<SiteInfo>> findSiteDetail(@Body RequestBody body);

    @POST("main/findSystemTemplateList")
    Observable<Response<SystemTemplateBean>> findSystemTemplateList(@Body RequestBody body);

    /**
     * The map's entries are appended after the fixed grant_type query, and no body is sent.
     */
    @POST("baidu/oauth/2.0/token?grant_type=client_credentials")
    Observable<BaiduOcrTokenBean> getBaiduOcrToken(@QueryMap Map<String, String> params);

    @POST("main/myLetterList")
    Observable<Response<DataBean<MessageBean>>> myLetterList(@Body RequestBody body);

    /**
     * Image and detect_direction go in a form-encoded body, with the boolean sent as true or
     * false, while the token is carried in the query string.
     */
    @FormUrlEncoded
    @POST("baidu/rest/2.0/ocr/v1/vehicle_license")
    Observable<VehicleLicenseResponse> recognizeVehicleLicense(@Query("access_token") String token, @Field("image") String image, @Field("detect_direction") boolean detectDirection);

    @POST("main/updateLetterStatus")
    Observable<Response<String>> updateLetterStatus(@Body RequestBody body);
}
