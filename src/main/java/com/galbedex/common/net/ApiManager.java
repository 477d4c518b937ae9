/*
 * Builds one Retrofit service on top of OkHttp and runs each GET, POST, PUT, DELETE and upload
 * through a single RxJava pipeline. Most public entry points hand off to a private get or post.
 * The private post picks the service method by body shape: a Map is sent as form or multipart
 * data, and anything else is sent as JSON. The resulting Observable goes to initObservable, which
 * reads and parses the body on an IO thread into a BaseNetModel whose data is typed by clazz or by
 * an ArrayList of arrayType. It then hands the result to the callback on the main thread according
 * to the response code. All callers share the lazily created singleton, its service and its Gson.
 */
package com.galbedex.common.net;

import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.galbedex.common.CommonAppConfig;
import com.galbedex.common.CommonAppContext;
import com.galbedex.common.net.base.ThrowableConsumer;
import com.galbedex.common.net.callback.IBaseAllStatusHttpCallBack;
import com.galbedex.common.net.callback.IBaseAllStatusWithCodeHttpCallBack;
import com.galbedex.common.net.callback.IBaseHttpCallBack;
import com.galbedex.common.net.config.NetApi;
import com.galbedex.common.net.interceptor.AddGetParamInterceptor;
import com.galbedex.common.net.model.BaseNetModel;
import com.galbedex.common.net.model.beans.UserLogo;
import com.galbedex.common.utils.RouteUtil;
import com.galbedex.common.utils.SpUtil;
import com.galbedex.common.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps no per-request state besides the shared Gson and service; each request returns its own
 * Disposable, and disposing it ends the subscription before any callback runs.
 */
public class ApiManager {
    /**
     * Applied with TimeUnit.SECONDS, so connect and read each allow 30 s.
     */
    private static final long DEFAULT_TIMEOUT = 30;
    /**
     * Used both to serialize JSON request bodies and to parse every response in parseData.
     */
    private Gson mGson = new Gson();

    /**
     * Created on first use inside getInstance.
     */
    private static ApiManager apiManager;

    /**
     * Built on the first createApiService call and reused by every later request.
     */
    private ApiService service;

    /**
     * Private so the only instance comes from getInstance.
     */
    private ApiManager() {
    }

    /**
     * Synchronized on the class so two threads calling at the same time cannot each create an
     * instance.
     */
    public static synchronized ApiManager getInstance() {
        if (null == apiManager) {
            apiManager = new ApiManager();
        }
        return apiManager;
    }

    /**
     * The first call sets up the GET-parameter interceptor, 30-second connect and read timeouts,
     * the base URL from NetApi, the RxJava2 call adapter so service methods return Observables,
     * and the Gson converter. Later calls return the same object, so the base URL is read only
     * once.
     */
    public ApiService createApiService() {
        //创建okHttpclient对象
        if (service == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new AddGetParamInterceptor());
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            service = new Retrofit.Builder()
                    .baseUrl(NetApi.getBaseUrl())
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);

        }
        return service;
    }

    /**
     * get json data
     *
     * @param url      接口地址
     * @param callBack 请求回调
     * @return
     */
    public Disposable get(Class<?> clazz, final String url, IBaseHttpCallBack callBack) {
        return get(clazz, url, null, callBack);
    }

    /**
     * get json data
     *
     * @param clazz
     * @param url      接口地址
     * @param params   参数集合
     * @param callBack 请求回调
     * @return
     */
    public Disposable get(Class<?> clazz, final String url, Map<String, Object> params, IBaseHttpCallBack callBack) {
        // The class goes in the object-type slot with a null arrayType, so parseData fills data
        // with a single clazz object.
        return get(clazz, null, url, params, callBack);
    }

    /**
     * get json array data
     *
     * @param clazz
     * @param url
     * @param callBack
     * @return
     */
    public Disposable getList(Class<?> clazz, final String url, IBaseHttpCallBack callBack) {
        return getList(clazz, url, null, callBack);
    }

    /**
     * get json array
     *
     * @param clazz
     * @param url      接口地址
     * @param params   参数集合
     * @param callBack 请求回调
     * @return
     */
    public Disposable getList(Class<?> clazz, final String url, Map<String, Object> params, IBaseHttpCallBack callBack) {
        // The order is swapped on purpose: clazz becomes arrayType and the object type is null, so
        // parseData builds BaseNetModel<ArrayList<clazz>>.
        return get(null, clazz, url, params, callBack);
    }

    /**
     * @param clazz     元数据类型
     * @param arrayType 集合元素类型
     * @param url       接口地址
     * @param params    参数集合
     * @param callBack  请求回调
     * @return
     */
    private Disposable get(Class<?> clazz, Class<?> arrayType, final String url, Map<String, Object> params, IBaseHttpCallBack callBack) {
        // initMap turns a null map into an empty one before the QueryMap overload of
        // ApiService.get appends the entries to the URL. Headers come from getHeaders.
        return initObservable(createApiService().get(url, getHeaders(), initMap(url, params)), clazz, arrayType, url, callBack);
    }

    /**
     * create post request
     *
     * @param url
     * @param callBack 请求回调
     * @return
     */
    public Disposable post(Class<?> clazz, final String url, IBaseHttpCallBack callBack) {
        // A null body is not a Map, so the private post takes the JSON branch and Gson writes the
        // body as the text null.
        return post(clazz, url, null, null, callBack);
    }

    /**
     * create post request
     *
     * @param url
     * @param body     请求参数
     * @param callBack 请求回调
     * @return
     */
    public Disposable post(Class<?> clazz, final String url, Object body, IBaseHttpCallBack callBack) {
        // No file path here, so a Map body goes form-encoded and any other body goes as JSON.
        return post(clazz, url, body, null, callBack);
    }

    /**
     * 进行图片上传
     *
     * @param url      接口地址
     * @param body     请求参数，同时作为文件路径
     * @param callBack 请求回调
     * @return
     */
    public Disposable postFile(Class<?> clazz, final String url, Object body, IBaseHttpCallBack callBack) {
        // body is cast to String, so it must be a String or null. A String is sent as the file
        // path with an empty parameter map, so the private post takes the multipart branch.
        return body instanceof String ? post(clazz, url, new HashMap<String, Object>(), (String) body, callBack) : post(clazz, url, body, (String) body, callBack);
    }


    /**
     * 进行图片上传
     *
     * @param url      接口地址
     * @param filePath 文件路径
     * @param callBack 请求回调
     * @return
     */
    public Disposable postFile(Class<?> clazz, final String url, Object body, String filePath, IBaseHttpCallBack callBack) {
        return post(clazz, url, body, filePath, callBack);
    }

    /**
     * 进行图片上传
     *
     * @param url      接口地址
     * @param filePath 文件路径
     * @param callBack 请求回调
     * @return
     */
    public Disposable post(Class<?> clazz, final String url, Object data, String filePath, IBaseHttpCallBack callBack) {
        // Object response type with no list element type.
        return post(clazz, null, url, data, filePath, callBack);
    }

    /**
     * create post array request
     *
     * @param url      接口地址
     * @param callBack 请求回调
     * @return
     */
    public Disposable postList(Class<?> arrayType, final String url, IBaseHttpCallBack callBack) {
        return postList(arrayType, url, null, null, callBack);
    }

    /**
     * create post array request
     *
     * @param url
     * @param body     请求参数
     * @param callBack 请求回调
     * @return
     */
    public Disposable postList(Class<?> arrayType, final String url, Object body, IBaseHttpCallBack callBack) {
        // A String body is passed as the filePath argument with null data; any other body is
        // passed as data with no file.
        return body instanceof String ? postList(arrayType, url, null, (String) body, callBack) : postList(arrayType, url, body, null, callBack);
    }


    /**
     * create post array request
     *
     * @param arrayType 集合元素类型
     * @param url       接口地址
     * @param body      请求实体 JsonString
     * @param filePath  文件路径
     * @param callBack  接口回调
     * @return
     */

    public Disposable postList(Class<?> arrayType, final String url, Object body, String filePath, IBaseHttpCallBack callBack) {
        // List variant: the object type is null, so the response is parsed as
        // BaseNetModel<ArrayList<arrayType>>.
        return post(null, arrayType, url, body, filePath, callBack);
    }

    /**
     * @param clazz     对应的类对象，为空就直接范湖字符串
     * @param arrayType 集合元素类型
     * @param url       接口地址
     * @param body      请求实体 JsonString
     * @param filePath  文件路径
     * @param callBack  接口回调
     * @return
     */
    private Disposable post(Class<?> clazz, Class<?> arrayType, final String url, Object body, String filePath, IBaseHttpCallBack callBack) {
        Disposable disposable;
        // Only a Map body is sent as form fields. Anything else, null included, is serialized by
        // Gson and posted with content type application/json.
        if (body instanceof Map) {
            Map<String, Object> map = initMap(url, (Map<String, Object>) body);
            // With a file path the map becomes multipart text parts plus one file part; without
            // one it goes through the FormUrlEncoded overload as @FieldMap.
            if (filePath != null) {
                Map<String, RequestBody> mParams = new HashMap<>();
                Iterator iter = map.keySet().iterator();
                while (iter.hasNext()) {
                    String paramsName = (String) iter.next();
                    Object paramsValue = map.get(paramsName);
                    // Every map value is sent as its String.valueOf text.
                    mParams.put(paramsName, convertToRequestBody(String.valueOf(paramsValue)));
                }
                // The file is attached under the part name fileBase64 as application/octet-stream,
                // using the file's own name as the filename.
                MultipartBody.Part filePart = filesToMultipartBodyParts("fileBase64", new File(filePath));
                disposable = initObservable(createApiService().post(url, getHeaders(), mParams, filePart), clazz, arrayType, url, callBack);
            } else {
                disposable = initObservable(createApiService().post(url, getHeaders(), map), clazz, arrayType, url, callBack);
            }
        } else {
            // For example, an object whose only field a holds 1 is posted as {"a":1}.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(body));
            disposable = initObservable(createApiService().post2Json(url, getHeaders(), requestBody), clazz, arrayType, url, callBack);
        }
        return disposable;
    }

    /**
     * @param clazz     对应的类对象，为空就直接范湖字符串
     * @param arrayType 集合元素类型
     * @param url       接口地址
     * @param id        请求实体 JsonString
     * @param callBack
     * @return
     */
    public Disposable delete(Class<?> clazz, Class<?> arrayType, final String url, String id, IBaseHttpCallBack callBack) {
        // ApiService.delete sends id as the id query parameter. The body is parsed by the same
        // clazz and arrayType rules as get.
        return initObservable(createApiService().delete(url, getHeaders(), id), clazz, arrayType, url, callBack);
    }

    /**
     * create put request
     *
     * @param url
     * @param body     请求参数
     * @param callBack 请求回调
     * @return
     */
    public Disposable put(final String url, Object body, IBaseHttpCallBack callBack) {
        // clazz and arrayType are both null, so parseData leaves the raw response string as data.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(body));
        return initObservable(createApiService().put(url, getHeaders(), requestBody), null, null, url, callBack);
    }

    public Disposable uploadPic(String files, String filePath, IBaseHttpCallBack callBack) {
        // Backslashes become slashes before splitting, so C:\img\a.png gives a.png. A path of just
        // / splits to an empty array, which is why the length check keeps fileName empty in that
        // case.
        String[] split = filePath.replaceAll("\\\\", "/").split("/");
        String fileName = "";
        if (split.length > 0) {
            fileName = split[split.length - 1];
        }
        RequestBody codePath = RequestBody.create(MediaType.parse("image/*"), new File(filePath));

        // Multipart form holding a type text field set to files, plus the image parts.
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data;charset=utf-8"))
                .addFormDataPart("type", files)
                .addFormDataPart("file", fileName, codePath)
                .addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"file\";filename=" + fileName),
                        RequestBody.create(MediaType.parse("image/*"), new File(filePath)))
                .build();
        // The request path comes from the annotation on ApiService.uploadPic. url is null, so
        // logging and callBack.onSuccess receive null as the url, and data parses as UserLogo.
        return initObservable(createApiService().uploadPic(body), UserLogo.class, null, null, callBack);
    }

    public Disposable uploadPic(String files, IBaseHttpCallBack callBack) {
        // Here files is the local file path itself; the file name is taken from its last segment
        // in the same way as the other uploadPic overload.
        String[] split = files.replaceAll("\\\\", "/").split("/");
        String fileName = "";
        if (split.length > 0) {
            fileName = split[split.length - 1];
        }
        RequestBody codePath = RequestBody.create(MediaType.parse("image/*"), new File(files));

        // Unlike the three-argument overload, there is no type field; only the file parts are
        // sent.
        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data;charset=utf-8"))
                .addFormDataPart("file", fileName, codePath)
                .addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"file\";filename=" + fileName),
                        RequestBody.create(MediaType.parse("image/*"), new File(files)))
                .build();
        // Goes to ApiService.uploadPicNew, whose path has no leading slash, so Retrofit resolves
        // it against the base URL's path.
        return initObservable(createApiService().uploadPicNew(body), UserLogo.class, null, null, callBack);
    }

    /**
     * Builds the same body as uploadPic(String, IBaseHttpCallBack) and posts it to uploadPicNew.
     */
    public Disposable uploadPic(String files,int type, IBaseHttpCallBack callBack) {
        String[] split = files.replaceAll("\\\\", "/").split("/");
        String fileName = "";
        if (split.length > 0) {
            fileName = split[split.length - 1];
        }
        RequestBody codePath = RequestBody.create(MediaType.parse("image/*"), new File(files));

        okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data;charset=utf-8"))
                .addFormDataPart("file", fileName, codePath)
                .addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"file\";filename=" + fileName),
                        RequestBody.create(MediaType.parse("image/*"), new File(files)))
                .build();
        return initObservable(createApiService().uploadPicNew(body), UserLogo.class, null, null, callBack);
    }

    /**
     * 上传视频
     *
     * @param body
     * @param callBack
     * @return
     */
    public Disposable uploadVideo(MultipartBody body, IBaseHttpCallBack callBack) {
        // The url argument here is only the label for logging and callbacks; the request path
        // comes from the annotation on ApiService.uploadVideo. Data is parsed as String.
        return initObservable(createApiService().uploadVideo(body), String.class, null, "/api-video/merchant/app/video/upload", callBack);
    }

    /**
     * 获取headers
     *
     * @return
     */
    public static Map<String, String> getHeaders() {
        // Returns a new empty map on each call, so @HeaderMap adds no headers to requests built
        // here.
        return new HashMap<>();
    }

    /**
     * 打印请求参数
     *
     * @param url
     * @param params
     * @return
     */
    private Map<String, Object> initMap(String url, Map<String, Object> params) {
        // Never returns null, because the @QueryMap and @FieldMap parameters it feeds need a map.
        // A null input becomes a new empty map.
        if (params == null) {
            params = new HashMap<>();
        }
        // Logs the parameters with the url as the first argument.
        LogUtils.e(url, params);
        return params;
    }

    /**
     * @param observable
     * @param clazz      对应的类对象，为空就直接范湖字符串
     * @param arrayType  集合元素类型
     * @param url        接口地址
     * @param callBack   接口回调
     * @return
     */
    private Disposable initObservable(Observable<ResponseBody> observable, Class<?> clazz, Class<?> arrayType, final String url, final IBaseHttpCallBack callBack) {
        LogUtils.e(url);
        // The network call and parsing run on an IO thread; observeOn moves delivery to the main
        // thread so callbacks can touch views and show toasts.
        return observable.subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, BaseNetModel>() {//先进行数据解析
                    @Override
                    public BaseNetModel apply(@io.reactivex.annotations.NonNull ResponseBody responseBody) throws IOException {
                        // If string() throws, the IOException is rethrown and goes to the error
                        // consumer below. A JsonSyntaxException from parseData is not caught here
                        // and takes the same path.
                        BaseNetModel model = null;
                        try {
                            // string() consumes the body, so it is read once here and the same
                            // text is reused for logging and parsing.
                            String responseString = responseBody.string();
                            LogUtils.e(responseString);
                            Log.e("data_response", responseString);
                            // 最后根据类类型，生成真正需要的数据集
                            model = parseData(responseString, clazz, arrayType);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        // If map returns null, RxJava2 signals an error instead, so the success
                        // consumer never gets null.
                        return model;
                    }
                })
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseNetModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseNetModel data) throws Exception {
                        if (data != null) {
                            // Code 0 is the only success code. 401 logs the user out, 18650
                            // reaches only IBaseAllStatusWithCodeHttpCallBack, and any other code
                            // goes to IBaseAllStatusHttpCallBack.onError or else to a short toast.
                            if (data.getCode() == 0) {
                                if (callBack != null) {
                                    // For list requests a missing data field becomes an empty
                                    // ArrayList, so callers can iterate without a null check.
                                    if (arrayType != null && data.getData() == null) {
                                        data.setData(new ArrayList());
                                    }
                                    callBack.onSuccess(url, data);
                                }
                            } else {
                                // Clears the token and the stored userInfo and bankInfo entries,
                                // then opens login. The callback gets only onFinish.
                                if (401 == data.getCode()) {//token 失效
                                    CommonAppConfig.getInstance().setToken("");
                                    SpUtil.getInstance().removeValue("userInfo");
                                    SpUtil.getInstance().removeValue("bankInfo");
                                    RouteUtil.forwardLogin();
                                } else if (18650 == data.getCode()) {
                                    // Other callback types get no signal for 18650 apart from
                                    // onFinish.
                                    if (callBack instanceof IBaseAllStatusWithCodeHttpCallBack) {
                                        IBaseAllStatusWithCodeHttpCallBack back = (IBaseAllStatusWithCodeHttpCallBack) callBack;
                                        back.on18650(url, data.getMessage());
                                    }
                                } else {
                                    if (callBack instanceof IBaseAllStatusHttpCallBack) {
                                        IBaseAllStatusHttpCallBack back = (IBaseAllStatusHttpCallBack) callBack;
                                        back.onError(url, data.getMessage());//完成处理
                                    } else ToastUtils.showCustomToast(CommonAppContext.sInstance, data.getMessage(), Toast.LENGTH_SHORT);
                                }
                            }

                        }
                        // Runs after every code branch, so loading state can be cleared whatever
                        // the outcome.
                        if (callBack != null) {
                            callBack.onFinish();
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // This early return skips the toast after an HTTP 401, but onFinish still
                        // runs first.
                        if (throwable instanceof HttpException && ((HttpException) throwable).response().code() == 401) {//token 失效
                            CommonAppConfig.getInstance().setToken("");
                            SpUtil.getInstance().removeValue("userInfo");
                            SpUtil.getInstance().removeValue("bankInfo");
                            RouteUtil.forwardLogin();
                            if (callBack != null) {
                                callBack.onFinish();
                            }
                            return;
                        }
                        // All other errors, including parse failures raised in map, show a long
                        // toast with the text from exceptionHandler.
                        com.blankj.utilcode.util.ToastUtils.showLong(exceptionHandler(throwable));
                        if (callBack != null) {
                            callBack.onFinish();
                        }
                    }
                });
    }


    /**
     * 错误信息处理
     *
     * @param e
     * @return -
     */
    public static String exceptionHandler(Throwable e) {
        // Checks run in order and stop at the first match. Any type not listed keeps the default
        // unknown-error text.
        String error = "未知错误";
        if (e instanceof UnknownHostException) {
            error = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            error = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A 401 also clears the session and opens login here, and the default message is left
            // unchanged.
            if (httpException.response().code() == 401) {//token 失效
                CommonAppConfig.getInstance().setToken("");
                SpUtil.getInstance().removeValue("userInfo");
                SpUtil.getInstance().removeValue("bankInfo");
                RouteUtil.forwardLogin();
            } else {
                // Any non-401 HTTP status is turned into text by its range.
                error = convertStatusCode(httpException);
            }
        } else if (e instanceof ParseException || e instanceof JSONException
                || e instanceof JsonSyntaxException) {
            // Covers JsonSyntaxException from parseData as well as date and org.json parse
            // failures.
            error = "数据解析错误";
        }
        return error;
    }

    /**
     * @param httpException
     * @return -
     * HTTP错误信息处理
     * <p>
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        // Example: 503 gives the server-error text, 404 the cannot-process text, 302 the redirect
        // text; a code outside 300 to 599 falls back to the HTTP status message.
        if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "服务器无法处理请求";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
    /**
     * 解析结果
     */
    public BaseNetModel parseData(String data, Class<?> dataClass, Class<?> arrayType) throws JsonSyntaxException {
        // The first parse uses the untyped envelope only to read the success state. On success the
        // whole string is parsed a second time with the typed envelope.
        BaseNetModel baseNetModel = mGson.fromJson(data, BaseNetModel.class);
        // Gson returns null for empty input, so an empty body becomes a successful model whose
        // data is the empty string.
        if (baseNetModel == null) {
            baseNetModel = new BaseNetModel<>();
            baseNetModel.setData(data);
            baseNetModel.success = true;
        }
        if (baseNetModel.isSuccess()) {
            // 数据类不为空，则返回jsonObject类型，然后根据dataclass，解析出 真正要解析的数据类型
            if (dataClass != null) {
                // 拼成 BaseModel<Data>结构， data真正内容的解析类（dataclass）
                ParameterizedType parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, BaseNetModel.class, dataClass);
                // For example, dataClass User builds BaseNetModel<User>, so data becomes a User
                // object and not a Gson map.
                return mGson.fromJson(data, parameterizedType);
            } else {// 数组
                if (arrayType != null) {
                    // For example, arrayType User builds ArrayList<User>, which is then wrapped as
                    // BaseNetModel<ArrayList<User>>.
                    ParameterizedType listType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, arrayType);
                    // 拼成 BaseModel<ArrayList<Data>>结构
                    ParameterizedType parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, BaseNetModel.class, listType);
                    return mGson.fromJson(data, parameterizedType);
                } else {
                    // With no type given, data is replaced by the full raw response text, envelope
                    // included.
                    baseNetModel.setData(data);
                }
            }
        }
        // When isSuccess is false, the untyped first parse is returned as it is.
        return baseNetModel;
    }


    /**
     * 将字符串转化成RequestBody
     *
     * @param str
     * @return
     */
    public static RequestBody convertToRequestBody(String str) {
        // Plain-text part, used for each map entry in multipart posts.
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    /**
     * 将file拼装转成RequestBody
     *
     * @param file
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file) {
        // Uses the default part name multipartFiles.
        return filesToMultipartBodyParts("multipartFiles", file);
    }

    /**
     * 将file拼装转成RequestBody
     *
     * @param file
     */
    public static MultipartBody.Part filesToMultipartBodyParts(String key, File file) {
        // The part's filename is the file's own name, and its content type is
        // application/octet-stream.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(key, file.getName(), requestBody);
    }

    /**
     * 将多个file拼装转成RequestBody
     * 要在上传文件时做文件判空操作，可以在这儿进行
     *
     * @param files
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // Sized to the list up front, and each file becomes a multipartFiles part in list order. A
        // null list fails at files.size().
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            MultipartBody.Part part = filesToMultipartBodyParts(file);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 把bitmap对象转换成base64格式的字符串，
     *
     * @param bitmap
     * @return
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 40 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 40, bos);
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the output, so receivers must accept wrapped
        // text.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
