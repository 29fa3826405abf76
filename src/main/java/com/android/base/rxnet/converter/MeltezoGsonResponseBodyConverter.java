/*
 * Decodes a reply body in two passes over the same text. The first pass reads it as a bare
 * BaseResponse to test the business code, throwing an ApiException tagged with the request's host
 * and path on failure. The second pass reads it with the adapter for the declared return type.
 * Bodies that are not valid JSON for the envelope skip the check.
 */
package com.android.base.rxnet.converter;

import com.android.base.rxnet.BaseResponse;
import com.android.base.rxnet.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 描述  先按 BaseResponse 校验业务码,失败时抛出 ApiException,否则按目标类型解析
 */
final class MeltezoGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final  Gson gson;
    private final  TypeAdapter<T> adapter;
    /**
     * Host plus path recorded by the factory's interceptor; it is null when nothing was recorded
     * on this thread.
     */
    private String requestUrl;

    MeltezoGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter ,String requestUrl) {
        this.gson = gson;
        this.adapter = adapter;
        this.requestUrl =requestUrl;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is read fully into a string once, because its stream can be consumed only once
        // and both passes need the text.
        String response = value.string();

        try {
            BaseResponse resultResponse = gson.fromJson(response, BaseResponse.class);
            if (!resultResponse.isSuccess()) {
                // The url goes into the exception's object slot, not its request-url field.
                throw new ApiException(resultResponse.code, resultResponse.message ,requestUrl);
            }
        } catch (JsonSyntaxException e) {
        }

        MediaType mediaType = value.contentType();
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        // The string is re-encoded with the platform default charset, then decoded with the body's
        // declared charset, or UTF-8 when none is declared.
        InputStream inputStream = new ByteArrayInputStream(response.getBytes());
        Reader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
