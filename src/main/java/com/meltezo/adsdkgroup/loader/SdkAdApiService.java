package com.meltezo.adsdkgroup.loader;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The SDK's calls to its own servers, each given its full URL; answers are read as plain maps.
 */
public interface SdkAdApiService {
    @POST
    Observable<HashMap<String, Object>> request(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers);

    @GET
    Observable<HashMap<String, Object>> getRequest(@Url String url, @HeaderMap Map<String, String> headers);
}
