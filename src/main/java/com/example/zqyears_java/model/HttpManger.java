/*
 * Builds Retrofit service proxies for two base URLs on top of OkHttp clients that share one disk
 * cache and one in-memory cookie store. getBlackImgApi, getMyApi and getLoginApi each create a
 * proxy once through getServerApis, which calls getRetrofit, which builds a fresh client with
 * getOkhttpClient. Every client runs the same logging, offline-cache and header interceptors. The
 * cache and cookie store are static, so all clients read and write the same state.
 */
package com.example.zqyears_java.model;

import android.util.Log;

import com.example.zqyears_java.constans.Constant;
import com.example.zqyears_java.model.api.BlackImgApi;
import com.example.zqyears_java.model.api.HomeApi;
import com.example.zqyears_java.utils.SystemUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @ClassName HttpManger
 * @Description:  网络请求类
 *               Retrofit+okhttp
 */
public class HttpManger {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private volatile static HttpManger httpManager;
    /**
     * Shared by getMyApi and getLoginApi: whichever runs first creates the proxy, and both then
     * return that same object.
     */
    private static HomeApi homeApi;
    private static BlackImgApi blackImgApi;

    public static HttpManger getInstance() {
        if (httpManager == null) {
            synchronized (HttpManger.class) {
                if (httpManager == null) {
                    httpManager = new HttpManger();
                }
            }
        }
        return httpManager;
    }


    /**
     * Each call builds a new OkHttpClient, but all of them use the shared cache and cookieJar;
     * replies are parsed with Gson and calls return RxJava 2 types such as Flowable.
     */
    private static Retrofit getRetrofit(String BASE_URL) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getOkhttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }



    /**
     * getOkhttpClient is reached only under the class lock held by getServerApis, so its null
     * check does not race and one Cache owns the directory.
     */
    private static Cache cache = null;
    public static HomeApi getMyApi() {

        synchronized (HttpManger.class) {
            if (homeApi == null) {
                synchronized (HttpManger.class) {
                    homeApi = getServerApis(Constant.Base_apk_url, HomeApi.class);
                }
            }
        }
        return homeApi;
    }


    /*
    登录测试接口
     */
    public static HomeApi getLoginApi() {

        synchronized (HttpManger.class) {
            if (homeApi == null) {
                synchronized (HttpManger.class) {
                    homeApi = getServerApis(Constant.Base_apk_url, HomeApi.class);
                }
            }
        }
        return homeApi;
    }





    /**
     * 创建BlackImgApi
     */

    public static BlackImgApi getBlackImgApi() {
        synchronized (HttpManger.class) {
            if (blackImgApi == null) {
                synchronized (HttpManger.class) {
                    blackImgApi = getServerApis(Constant.Base_blackImg_url, BlackImgApi.class);
                }
            }
        }
        return blackImgApi;
    }
    /*
    cookiejar
     */
    private static CookieJar cookieJar = new CookieJar() {
        // Keyed by host name only, so cookies are shared across ports and paths of one host; held
        // in memory and lost when the process ends.
        private final Map<String, List<Cookie>> cookieMap = new ConcurrentHashMap<>();
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            String host = url.host();
            if (cookieMap.get(host) != null) {
                cookieMap.remove(host);
            }
            // Each response replaces the host's whole list, so cookies not set again by that
            // response are no longer sent.
            cookieMap.put(host, cookies);
        }
        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = cookieMap.get(url.host());
            return cookies == null ? new ArrayList<Cookie>() : cookies;
        }

    };


    private static OkHttpClient getOkhttpClient() {

        File httpCacheDirectory = new File(Constant.PATH_CACHE);
        // 各个客户端共用一个 Cache：同一目录只能由一个 Cache 打开
        if (cache == null) {
            // Limit is 100*1024*1024 = 104,857,600 bytes (100 MiB), stored under
            // Constant.PATH_CACHE.
            cache = new Cache(httpCacheDirectory,100*1024*1024);
        }

             // Application interceptors run in the order added: logging, then Myintercepter, then
             // HeaderInterceptor, so the logged request lacks the Connection header added later
             // and the logged time includes cache lookups.
             return new OkHttpClient.Builder()
                     .cache(cache)
                     //添加拦截器，打印请求的内容
                     .addInterceptor(new  LoggingInterceptor())
                     //添加缓存拦截器：无网时强制读缓存要在缓存之前（应用拦截器），改写响应的缓存头要在缓存之后（网络拦截器）
                     .addInterceptor(new Myintercepter())
                     .addNetworkInterceptor(new Myintercepter())
                     //对header进行统一处理
                     .addInterceptor(new HeaderInterceptor())
                     //远端读取数据和数据写入请求的超时时间
                     .writeTimeout(10, TimeUnit.SECONDS)
                 .readTimeout(10,TimeUnit.SECONDS)
                     //获取cookie，自动保存和加载cookie
                     .cookieJar(cookieJar)
                     //连接的超时时间
                     .connectTimeout(10, TimeUnit.SECONDS)
                     //是否开启失败重试
                     .retryOnConnectionFailure(true)
                     .build();


    }
    //请求头处理
     static class HeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {

            // header() replaces any existing Connection value rather than adding a second one.
            return chain.proceed(chain.request().newBuilder()
                    .header("Connection", "keep-alive")
                    .build());
        }
    }

    private static class Myintercepter implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // FORCE_CACHE makes OkHttp answer from the cache only; with no stored entry it returns
            // a 504 response instead of using the network.
            if (!SystemUtils.checkNetWork()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response originalResponse = chain.proceed(request); //网络
            if (!SystemUtils.checkNetWork()) {
                Response cacheResponse = originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, " +
                                "only-if-cached" + // 如果存在缓存则使用
                                ", max-stale=" + 3600 * 24 * 28)
                        .build();
                return cacheResponse;
            } else {
                // 在线：存入缓存（max-age=0，下次在线仍走网络），无网时按上面读它
                Response onlineResponse = originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public ,max-age=" + 0)
                        .build();
                return onlineResponse;
            }
        }
    }

    /**
     * 打印请求和响应信息的拦截器
     */
    static class LoggingInterceptor implements Interceptor {
        @Override public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.nanoTime();
            // 日志中隐藏api-key
            Headers requestHeaders = request.headers();
            // Only the copy used for the log line is masked; the request passed to proceed still
            // carries the real api-key.
            if (requestHeaders.get("api-key") != null) {
                requestHeaders = requestHeaders.newBuilder().set("api-key", "***").build();
            }
            Log.i("interceptor",String.format("Sending request %s on %s%n%s",
                    request.url(), chain.connection(), requestHeaders));

            Response response = chain.proceed(request);
            long t2 = System.nanoTime();
            // Dividing by 1e6 turns nanoseconds into milliseconds, e.g. 12,345,678 ns prints as
            // 12.3ms.
            Log.i("Received:",String.format("Received response for %s in %.1fms%n%s",
                    response.request().url(), (t2 - t1) / 1e6d, response.headers()));


            return response;
        }
    }

    /**
     * 注意：如果一个项目请求不同的服务器
     * getServerApis根据请求需要写多个
     */
    private synchronized static <T> T getServerApis(String BASE_URL, Class<T> clas) {
        // The class lock serializes client building; the returned proxy issues HTTP calls relative
        // to BASE_URL.
        return getRetrofit(BASE_URL).create(clas);
    }

}
