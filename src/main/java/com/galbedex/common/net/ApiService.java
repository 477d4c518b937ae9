package com.galbedex.common.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * @param url    接口地址
     * @param header Header
     * @param body   参数
     * @return
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * 普通的get请求
     *
     * @param url 接口地址
     * @return
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> param);

    /**
     * 顺序加入参数
     *
     * @param url
     * @param body
     * @return
     */
    @GET
    Observable<ResponseBody> get2Json(@Url String url, @HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * post 普通的post请求
     *
     * @param url
     * @param body
     * @return
     */
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * 以json格式进行请求
     *
     * @param url
     * @param body
     * @return
     */
    @POST
    Observable<ResponseBody> post2Json(@Url String url, @HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * Field values are sent as their toString() form. Retrofit rejects a null value in the map,
     * and ApiManager.post with a Map<String, Object> argument resolves to this overload.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> header, @FieldMap Map<String, Object> fieldMap);
    /**
     * @param url
     * @return
     */
    @Multipart
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> header, @PartMap Map<String, RequestBody> params,
                                  @Part MultipartBody.Part file);

    /**
     * 含有 @Part 的则可以进行文件的上传 普通的post请求(多个文件)
     *
     * @param url
     * @return
     */
    @Multipart
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> header, @PartMap Map<String, RequestBody> params,
                                  @Part List<MultipartBody.Part> files);

    /**
     * put 普通的put请求
     *
     * @param url
     * @param body body 形式传参
     * @return
     */
    @PUT
    Observable<ResponseBody> put(@Url String url, @HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * put requset
     * @param url
     * @param map
     * @return
     */
    @PUT
    Observable<ResponseBody> put(@Url String url, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> map);

    /**
     * delete
     * @return
     */
    @DELETE
    Observable<ResponseBody> delete(@Url String url, @HeaderMap Map<String, String> header, @Query("id") String id);

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL.
     */
    @POST("/api-video/logined/static/resource/upload/picture.do")
    Observable<ResponseBody> uploadPic(@Body RequestBody map);

    /**
     * With no leading slash, this path is appended to the base URL's path.
     */
    @POST("api-video/logined/static/resource/aliyun/upload")
    Observable<ResponseBody> uploadPicNew(@Body RequestBody map);


    /**
     * 上传视频
     *
     * @param body
     * @return
     */
    @POST("/api-video/merchant/app/video/upload")
    Observable<ResponseBody> uploadVideo(@Body RequestBody body);


}
