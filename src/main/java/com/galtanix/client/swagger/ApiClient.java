/*
 * Generated API classes prepare values with parameterToPair, parameterToPairs and the two header
 * selectors, pass them to buildCall to get an OkHttp Call, and run that Call with execute or
 * executeAsync. Both run paths end in handleResponse, which reads the whole body, throws
 * ApiException for a non-2xx code and otherwise turns JSON into the requested type. The base path,
 * the bearer token and the OkHttpClient are shared by every call made through one instance. Token
 * renewal is checked when a call is built, not when it runs.
 */
package com.galtanix.client.swagger;

import com.galtanix.client.api.GlobalSettings;
import com.galtanix.client.api.ServerCalls;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds and runs the HTTP calls of the generated API classes. Every request carries
 * "Authorization: Bearer <token>" while a token is set. Before a call, a stored token whose stored
 * expiry has passed is renewed through ServerCalls.refreshToken() when a refresh token is stored.
 * A non-2xx answer becomes an ApiException with the code, headers and body.
 */
public class ApiClient {
    private static final String JSON_MIME = "application/json";

    private final ServerCalls serverCalls;
    private final GlobalSettings globalSettings;
    private String basePath = "https://localhost:8080";
    /**
     * While this is null, buildCall adds no Authorization header and renewExpiredToken never calls
     * refreshToken.
     */
    private String bearerToken;
    /**
     * OkHttpClient cannot be changed in place, so the timeout setters replace this field with a
     * rebuilt copy; a client passed to setHttpClient later drops any timeouts set before.
     */
    private OkHttpClient httpClient = new OkHttpClient();
    private JSON json = new JSON();

    /**
     * The client Configuration holds until ServerCalls sets its own. It never renews a token.
     */
    public ApiClient() {
        this(null, null);
    }

    public ApiClient(ServerCalls serverCalls, GlobalSettings globalSettings) {
        this.serverCalls = serverCalls;
        this.globalSettings = globalSettings;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void setBearerToken(String bearerToken) {
        this.bearerToken = bearerToken;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public void setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Builds from the current client, so settings from an earlier setHttpClient or another timeout
     * setter are kept.
     */
    public void setConnectTimeout(int connectionTimeoutMs) {
        httpClient = httpClient.newBuilder().connectTimeout(connectionTimeoutMs, TimeUnit.MILLISECONDS).build();
    }

    public void setReadTimeout(int readTimeoutMs) {
        httpClient = httpClient.newBuilder().readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS).build();
    }

    public void setWriteTimeout(int writeTimeoutMs) {
        httpClient = httpClient.newBuilder().writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS).build();
    }

    /**
     * True once the stored expiry time has passed. No stored expiry counts as not expired.
     */
    public boolean isAccessTokenExpired() {
        // Without settings, as with the no-argument constructor, the expiry counts as absent.
        Date expiry = globalSettings == null ? null : globalSettings.getJWTTokenExpiryTime();
        // "after" is false when both instants are equal, so a token counts as expired from its
        // exact expiry instant onward.
        return expiry != null && !expiry.after(new Date());
    }

    public String escapeString(String str) {
        try {
            // URLEncoder writes a space as "+" and a literal plus as "%2B", so this replacement
            // touches only spaces: "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
            return URLEncoder.encode(str, "utf8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * A null value gives no pair, so optional query parameters are left out.
     */
    public List<Pair> parameterToPair(String name, Object value) {
        if (value == null) {
            return Collections.emptyList();
        }
        // String.valueOf gives the plain text of numbers and booleans, so 5 becomes "5".
        return Collections.singletonList(new Pair(name, String.valueOf(value)));
    }

    /**
     * "multi" gives one pair per value; any other format gives one pair of comma-joined values.
     */
    public List<Pair> parameterToPairs(String collectionFormat, String name, Collection value) {
        // For the values ["a", "b"], "multi" yields name=a and name=b, while "csv" or any other
        // format yields one pair name=a,b; a null or empty collection yields no pair in either
        // case.
        List<Pair> params = new ArrayList<Pair>();
        List<String> values = new ArrayList<String>();
        for (Object item : value == null ? Collections.emptyList() : value) {
            values.add(String.valueOf(item));
        }
        if ("multi".equals(collectionFormat)) {
            for (String item : values) {
                params.add(new Pair(name, item));
            }
        } else if (!values.isEmpty()) {
            params.add(new Pair(name, String.join(",", values)));
        }
        return params;
    }

    public String selectHeaderAccept(String[] accepts) {
        // When no type is declared, the result is null rather than an empty header value.
        if (accepts.length == 0) {
            return null;
        }
        // JSON wins whenever it appears among the accepted types; otherwise all the types are sent
        // together, joined by StringUtil.join with a comma.
        return StringUtil.containsIgnoreCase(accepts, JSON_MIME) ? JSON_MIME : StringUtil.join(accepts, ",");
    }

    public String selectHeaderContentType(String[] contentTypes) {
        // JSON is both the default when no type is declared and the preferred choice when it is
        // listed; otherwise the first declared type is used.
        if (contentTypes.length == 0 || StringUtil.containsIgnoreCase(contentTypes, JSON_MIME)) {
            return JSON_MIME;
        }
        return contentTypes[0];
    }

    /**
     * Form parameters and auth names are taken for the generated signature; no operation here
     * has either.
     */
    public Call buildCall(String path, String method, List<Pair> queryParams, List<Pair> collectionQueryParams,
                          Object body, Map<String, String> headerParams, Map<String, Object> formParams,
                          String[] authNames, ApiCallback callback) throws ApiException {
        // Renewal runs first, so the Authorization header added below carries the renewed token.
        renewExpiredToken();
        // HttpUrl.get throws IllegalArgumentException when basePath plus path is not a well-formed
        // http or https URL.
        HttpUrl.Builder url = HttpUrl.get(basePath + path).newBuilder();
        // Plain query parameters come before collection ones. addQueryParameter encodes each name
        // and value, so they must be passed unescaped.
        List<Pair> allQueryParams = new ArrayList<Pair>(queryParams);
        allQueryParams.addAll(collectionQueryParams);
        for (Pair param : allQueryParams) {
            url.addQueryParameter(param.getName(), param.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            // Content-Type is kept out of the headers because it is applied below as the body's
            // media type; a header with a null value is dropped, as a null query value is.
            if (header.getValue() != null && !"Content-Type".equals(header.getKey())) {
                request.header(header.getKey(), header.getValue());
            }
        }
        if (bearerToken != null) {
            request.header("Authorization", "Bearer " + bearerToken);
        }
        RequestBody requestBody = null;
        if (body != null) {
            // A Content-Type from the caller's headers sets the media type, but the body is always
            // the JSON serialization of the object.
            requestBody = RequestBody.create(MediaType.parse(headerParams.getOrDefault("Content-Type", JSON_MIME)), json.serialize(body));
        } else if ("POST".equals(method) || "PUT".equals(method)) {
            // OkHttp rejects a POST or PUT without a request body, so a bodiless POST or PUT gets
            // an empty JSON body instead.
            requestBody = RequestBody.create(MediaType.parse(JSON_MIME), "");
        }
        return httpClient.newCall(request.method(method, requestBody).build());
    }

    /**
     * refreshToken() clears the bearer token before its own call, so that call does not renew
     * again.
     */
    private void renewExpiredToken() throws ApiException {
        // Renewal needs all four: a ServerCalls to call, a current bearer token, a stored refresh
        // token and a passed stored expiry. The no-argument constructor leaves serverCalls null,
        // so that client never reads globalSettings here.
        if (serverCalls != null && bearerToken != null && globalSettings.getRefreshToken() != null
                && isAccessTokenExpired()) {
            serverCalls.refreshToken();
        }
    }

    public <T> ApiResponse<T> execute(Call call) throws ApiException {
        return execute(call, null);
    }

    public <T> ApiResponse<T> execute(Call call, Type returnType) throws ApiException {
        // try-with-resources closes the response only after handleResponse has read the body and
        // the code and headers have been copied.
        try (Response response = call.execute()) {
            T data = handleResponse(response, returnType);
            return new ApiResponse<T>(response.code(), response.headers().toMultimap(), data);
        } catch (IOException e) {
            // A failed connection or read is rethrown as ApiException, so callers handle one
            // exception type.
            throw new ApiException(e);
        }
    }

    public <T> void executeAsync(Call call, ApiCallback<T> callback) {
        executeAsync(call, null, callback);
    }

    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure has no response, so the callback gets code 0 and null
                // headers.
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Headers are copied before handleResponse so that the failure path can pass them
                // along with the error code.
                Map<String, List<String>> headers = response.headers().toMultimap();
                T result;
                // A non-2xx answer reaches onFailure with its real code, and a 2xx answer reaches
                // onSuccess; OkHttp runs both on its own dispatcher thread, not on the thread that
                // called executeAsync.
                try {
                    result = handleResponse(response, returnType);
                } catch (ApiException e) {
                    callback.onFailure(e, response.code(), headers);
                    return;
                }
                callback.onSuccess(result, response.code(), headers);
            }
        });
    }

    /**
     * An empty body, or no return type, gives null.
     */
    private <T> T handleResponse(Response response, Type returnType) throws ApiException {
        String body;
        try {
            // The body is read in full before the status check, so an error's body can go into the
            // ApiException; a missing body counts as "".
            body = response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            throw new ApiException(e);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response.code(), response.headers().toMultimap(), body);
        }
        // Returns null both when the caller asked for no type, as execute(call) does, and for an
        // empty 2xx body.
        if (returnType == null || body.isEmpty()) {
            return null;
        }
        return json.deserialize(body, returnType);
    }
}
