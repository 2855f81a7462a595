/*
 * Retrofit declarations for the share/ endpoints: each method POSTs a ready-built RequestBody and
 * returns an RxJava Observable of the Response wrapper. The payload type differs per call: the
 * list and detail calls carry beans, and the delete, insert and update calls carry a String. Paged
 * lists come wrapped in DataBean, while the floor and share-parking lists arrive as a bare List
 * with no paging flag.
 */
package com.cysania.park.mvp.model.api;

import com.cysania.park.mvp.model.entity.AppointmentParkingLotListBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MyParkingLotBean;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.ParkingLotFloorBean;
import com.cysania.park.mvp.model.entity.ParkingLotRentGuideBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Shared parking spaces and lot applications. Every body is the JSON built by CommonParams.
 */
public interface ShareParkingApi {
    @POST("share/deleteShareParking")
    Observable<Response<String>> deleteShareParking(@Body RequestBody body);

    @POST("share/findShareFloorList")
    Observable<Response<List<ParkingLotFloorBean>>> findShareFloorList(@Body RequestBody body);

    /**
     * Unlike getShareParkingList, this returns a bare List, so the whole result comes in one reply
     * and there is no hasNextPage to drive further loads.
     */
    @POST("share/findShareParkingList")
    Observable<Response<List<ShareParkingBean>>> findShareParkingList(@Body RequestBody body);

    @POST("share/findShareRentGuide")
    Observable<Response<ParkingLotRentGuideBean>> findShareRentGuide(@Body RequestBody body);

    /**
     * This is a paged reply: the caller reads DataBean.getList for the current page and
     * isHasNextPage to decide whether to request the next page with a new body.
     */
    @POST("share/findYuParkList")
    Observable<Response<DataBean<AppointmentParkingLotListBean>>> findYuParkList(@Body RequestBody body);

    /**
     * The detail bean here is a different type from the MyParkingLotBean items in the paged list,
     * so a list row has to be fetched again to get the full detail.
     */
    @POST("share/getShareParkingDetail")
    Observable<Response<MyParkingLotDetailBean>> getShareParkingDetail(@Body RequestBody body);

    @POST("share/getShareParkingList")
    Observable<Response<DataBean<MyParkingLotBean>>> getShareParkingList(@Body RequestBody body);

    @POST("share/insertParkingLotApply")
    Observable<Response<String>> insertParkingLotApply(@Body RequestBody body);

    /**
     * The insert and the update of the user share project both send the whole setting in the body
     * and get back only a String.
     */
    @POST("share/insertUserParkSharePro")
    Observable<Response<String>> insertUserParkSharePro(@Body RequestBody body);

    @POST("share/updateShareStatus")
    Observable<Response<String>> updateShareStatus(@Body RequestBody body);

    @POST("share/updateUserParkShareProj")
    Observable<Response<String>> updateUserParkShareProj(@Body RequestBody body);
}
