package com.android.base.rxnet.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 描述 自定义Gson转化啊
 */
public final class MeltezoGsonConverterFactory extends Converter.Factory {
    /**
     * Written on every request, for the thread that runs it, as host plus path. Scheme, port and
     * query are dropped, so host h with path /a/b gives "h/a/b".
     */
    private final ThreadLocal<String> requestUrl = new ThreadLocal<>();
    private CustomIntercepter CustomIntercepter = new CustomIntercepter();

    /**
     * 记录最近一次请求的 host + path
     */
    public class CustomIntercepter implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Going through java.net.URL can throw MalformedURLException. That is an IOException,
            // so it fails the call.
            URL  urlrequest  = new URL (request.url().toString());
            requestUrl.set(urlrequest.getHost()+urlrequest.getPath());
            return chain.proceed(request);
        } }

    public CustomIntercepter getCustomIntercepter() {
        return CustomIntercepter;
    }


    /**
     * Create an instance using a default {@link Gson} instance for conversion. Decoding from JSON
     * (when no charset is specified by a header) will use UTF-8.
     */
    public static MeltezoGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Decoding from JSON
     * (when no charset is specified by a header) will use UTF-8.
     */
    public static MeltezoGsonConverterFactory create(Gson gson) {
        // Fails fast at creation rather than on the first conversion.
        Objects.requireNonNull(gson, "gson == null");
        return new MeltezoGsonConverterFactory(gson);
    }

    private final Gson gson;

    private MeltezoGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The url is read when a response arrives, on the thread that ran that request's interceptor.
        return value -> new MeltezoGsonResponseBodyConverter<>(gson, adapter, requestUrl.get()).convert(value);
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MeltezoGsonRequestBodyConverter<>(gson, adapter);
    }
}
