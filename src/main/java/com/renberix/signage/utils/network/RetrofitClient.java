/*
 * Builds and shares the app's single OkHttp and Retrofit stack and hands out the ApiService
 * implementation. getInstance lazily creates one RetrofitClient. Its constructor builds an OkHttp
 * client with a 50 MiB disk cache, a cookie jar, 15-second timeouts and IPv4-first DNS, then wires
 * that client into Retrofit with the Gson from getGson and an RxJava2 call adapter. Each request
 * passes through the application interceptors in this order: logging, cache control, headers,
 * common parameters. The cache interceptor then runs again at network level. The offline and
 * cacheMaxAge fields are read by that interceptor on every request, so their setters affect later
 * calls.
 */
package com.renberix.signage.utils.network;

import android.util.Log;

import com.renberix.signage.MyApp;
import com.renberix.signage.utils.AppUtils;
import com.renberix.signage.utils.SpUtils;
import com.renberix.signage.utils.network.adapter.DoubleAdapter;
import com.renberix.signage.utils.network.adapter.IntegerAdapter;
import com.renberix.signage.utils.network.adapter.LongAdapter;
import com.renberix.signage.utils.network.adapter.StringAdapter;
import com.renberix.signage.utils.retrofit.cookie.AppCookieJar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private Retrofit retrofit;
    private ApiService apiService;

    // The system property "signage.api.url" points the app at another server (the tests' stand-in).
    private static final String BASE_URL = "https://www.api-host.example/";
    private static final String TAG = "ApiRetrofit----";
    /**
     * Used for the connect, read and write timeouts alike.
     */
    private static final int TIMEOUT_SECONDS = 15;

    /**
     * volatile makes sure another thread never sees a half-constructed instance through the
     * unsynchronized first check in getInstance.
     */
    private static volatile RetrofitClient instance;//单例
    private Gson gson;

    public static RetrofitClient getInstance() {
        //双重检查锁定单例模式
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    //初始化Retrofit实例和ApiService接口实现类对象

    public RetrofitClient() {

        OkHttpClient okHttpClient = createOkHttpClient();

        // Retrofit requires the base URL to end with "/". The relative paths in ApiService, such
        // as "api/login/loginAjax", are appended to it.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("signage.api.url", BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        //实现ApiService接口
        apiService = retrofit.create(ApiService.class);

    }

    /**
     * The interceptor lambda reads this field on each response, so a new value applies to later
     * requests. The default gives "max-age=60", which is 60 seconds.
     */
    private int cacheMaxAge = 60;  //这里可动态更改
    /**
     * When true, requests are served from the cache even if the network is up. Response headers
     * still follow real network availability only.
     */
    private boolean offline;

    public void setCacheMaxAge(int cacheMaxAge) {
        this.cacheMaxAge = cacheMaxAge;
    }


    public ApiService getApiService() {
        return apiService;
    }


    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    //创建一个OKHttp对象（包含请求设置、OkHttp对象设置、拦截器设置）

    private OkHttpClient createOkHttpClient() {

        //创建OkHttp
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

        //【START】设置拦截器配置
        //2 日志拦截器,打印请求和相应值
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs the full headers and bodies of requests and responses. It is added first, so
        // it is the outermost application interceptor and logs each request as Retrofit built it,
        // before the later interceptors add the token header and common fields.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        okBuilder.addInterceptor(logging);

        //3 缓存拦截器
        File cacheDir = new File(AppUtils.getCacheDir(MyApp.getAppContext()), "httpCache");
        Log.d(TAG, "缓存目录---" + cacheDir.getAbsolutePath());
        // 50 * 1024 * 1024 = 52,428,800 bytes, the most the disk cache may hold before OkHttp
        // evicts entries.
        Cache cache = new Cache(cacheDir, 50 * 1024 * 1024);
        okBuilder.cache(cache);

        //4 处理缓存策略
        Interceptor mCacheControlInterceptor = chain -> {
            //无网络下强制使用缓存
            Request request = chain.request();
            // Network present and not offline means the cache is skipped for reading. Otherwise
            // the request may only be answered from the cache.
            if (AppUtils.isNetworkAvailable(MyApp.getAppContext()) && !offline) {
                if (AppUtils.isNetworkAvailable(MyApp.getAppContext()) && !offline) {
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
                    Log.d("OkHttp", "网络可用请求拦截");
                }
            } else {
                // With FORCE_CACHE, OkHttp answers with a 504 response when no cached copy can
                // satisfy the request.
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                Log.d("OkHttp", "网络不可用请求拦截");
            }

            Response originalResponse = chain.proceed(request);
            Response response;
            //有网络下缓存有效期为cacheMaxAge秒，无网络下可使用4周内的过期缓存
            if (AppUtils.isNetworkAvailable(MyApp.getAppContext())) {
                Log.d("OkHttp", "网络可用响应拦截");
                // Replaces whatever caching headers the server sent, for example with
                // "public,max-age=60" at the default cacheMaxAge.
                response = originalResponse.newBuilder().header("Cache-Control", "public," + "max-age=" + cacheMaxAge)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, so cached replies up to 28 days past
                // expiry may still be used.
                int maxStale = 60 * 60 * 24 * 28;
                Log.d("OkHttp", "网络不可用响应拦截");
                response = originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .removeHeader("Pragma")
                        .build();
            }
            return response;
        };

        // The same interceptor is registered twice. At application level it sets the cache
        // directive for each request. At network level its rewritten Cache-Control header is on
        // the response before OkHttp's cache stores it.
        okBuilder.interceptors().add(mCacheControlInterceptor);
        okBuilder.networkInterceptors().add(mCacheControlInterceptor);
        //5 设置统一请求头
        okBuilder.addInterceptor(chain -> {
            // When no token is stored, the header is still sent, with an empty value.
            String autToken = SpUtils.getString(MyApp.getAppContext(), "token");
            // Only whether a token exists is logged, never its value.
            Log.d("OkHttp", "X-User-Token = " + (autToken == null ? "null" : "***"));
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("X-User-Token", autToken == null ? "" : autToken)
                    .addHeader("device_type", "android")
                    .build();
            return chain.proceed(request);
        });

        //6 添加公共参数
        okBuilder.addInterceptor(chain -> {
            //拿到request
            Request originRequest = chain.request();
            //不是get或head时，公共参数放在body里面
            if (!originRequest.method().equalsIgnoreCase("GET") && !originRequest.method().equalsIgnoreCase("HEAD")) {
                //首先拿到body，然后通过不同子类分别做处理
                RequestBody requestBody = originRequest.body();
                // ApiService's form-encoded endpoints arrive here as FormBody. A FormBody cannot
                // be changed in place, so a new one is built from its fields.
                if (requestBody instanceof FormBody) {
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    FormBody formBody = (FormBody) requestBody;
                    int len = formBody.size();
                    //取出原有参数
                    for (int i = 0; i < len; i++) {
                        // name(i) and value(i) return decoded text, and add() encodes it again, so
                        // the values go out exactly as the caller gave them.
                        formBuilder.add(formBody.name(i), formBody.value(i));
                    }
                    //添加version和devices
                    formBuilder.add("version", "1.1.0").add("devices", "android");
                    // The common fields are appended after the caller's fields. A caller field
                    // already named "version" or "devices" is therefore sent twice rather than
                    // replaced.
                    FormBody appendBody = formBuilder.build();
                    // Only POST, PATCH and PUT get the rebuilt body. Any other method with a form
                    // body proceeds with its original body.
                    if (originRequest.method().equalsIgnoreCase("POST")) originRequest = originRequest.newBuilder().post(appendBody).build();
                    if (originRequest.method().equalsIgnoreCase("PATCH")) originRequest = originRequest.newBuilder().patch(appendBody).build();
                    if (originRequest.method().equalsIgnoreCase("PUT")) originRequest = originRequest.newBuilder().put(appendBody).build();

                } else if (requestBody instanceof MultipartBody) {


                }

            } else {

                //get 和head方式，公共参数放在query里面
                HttpUrl httpUrl = originRequest.url().newBuilder()
                        .addQueryParameter("version", "1.1.0")
                        .addQueryParameter("devices", "android")
                        .build();
                // For GET and HEAD, the same two fields go into the query string, for example
                // ?version=1.1.0&devices=android.
                originRequest = originRequest.newBuilder().url(httpUrl).build();

            }

            return chain.proceed(originRequest);
        });

        //7 cookie处理
        okBuilder.cookieJar(new AppCookieJar(MyApp.getAppContext()));

        //设置请求时长
        okBuilder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        //域名解析优先使用Ipv4
        okBuilder.dns(new Ipv4FirstDns());
        //【END】设置拦截器配置

        return okBuilder.build();
    }

    /**
     * Created lazily on the first call, which is the constructor. Adapters are registered for both
     * the boxed and primitive types because Gson treats Integer and int as separate types.
     */
    public Gson getGson() {

        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerAdapter())
                    .registerTypeAdapter(int.class, new IntegerAdapter())
                    .registerTypeAdapter(Double.class, new DoubleAdapter())
                    .registerTypeAdapter(double.class, new DoubleAdapter())
                    .registerTypeAdapter(Long.class, new LongAdapter())
                    .registerTypeAdapter(long.class, new LongAdapter())
                    .registerTypeAdapter(String.class, new StringAdapter())
                    .create();
        }
        return gson;
    }
}
