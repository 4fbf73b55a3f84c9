package com.galtanix.client.swagger.api;

import com.google.gson.reflect.TypeToken;
import com.galtanix.client.swagger.ApiCallback;
import com.galtanix.client.swagger.ApiClient;
import com.galtanix.client.swagger.ApiException;
import com.galtanix.client.swagger.ApiResponse;
import com.galtanix.client.swagger.Configuration;
import com.galtanix.client.swagger.Pair;
import com.galtanix.client.swagger.model.ExceptionClientDTO;
import com.galtanix.client.swagger.model.ExceptionStatsDTO;

import java.lang.reflect.Type;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Client for the exception endpoints under /athena/company/{realm}/{apiVersion}. Each operation
 * comes as five methods. The ...Call method builds the request, and the private
 * ...ValidateBeforeCall checks required arguments first. The plain and ...WithHttpInfo methods run
 * it blocking, and ...Async enqueues it with a callback.
 */
public class ExceptionsResourceApi {
    /**
     * Not final, and read anew on every build and execute. A client set through setApiClient
     * applies to every call made after it.
     */
    private ApiClient localVarApiClient;

    public ExceptionsResourceApi() {
        // Takes the default client once, at construction. Replacing the default in Configuration
        // later does not affect this instance.
        this(Configuration.getDefaultApiClient());
    }

    public ExceptionsResourceApi(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return localVarApiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        // Call objects already built from the previous client are not affected.
        this.localVarApiClient = apiClient;
    }

    /**
     * Build call for deleteExistingExceptionsUsingDELETE
     * @param apiVersion (required)
     * @param realm (required)
     * @param _callback Callback for upload/download progress
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    public Call deleteExistingExceptionsUsingDELETECall(Float apiVersion, String realm, final ApiCallback _callback) throws ApiException {
        // A DELETE with no request body. Both path arguments are dereferenced with toString below.
        // Calling this method directly with a null apiVersion or realm therefore throws
        // NullPointerException instead of the ApiException the validating path gives.
        // Float.toString gives "1.0" for apiVersion 1f, so realm "demo" yields
        // /athena/company/demo/1.0/exceptions if escapeString passes those characters through.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/athena/company/{realm}/{apiVersion}/exceptions"
            .replaceAll("\\{" + "apiVersion" + "\\}", localVarApiClient.escapeString(apiVersion.toString()))
            .replaceAll("\\{" + "realm" + "\\}", localVarApiClient.escapeString(realm.toString()));

        // Collection-valued query parameters go in their own list because buildCall takes them
        // separately. This operation has none.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        // The delete declares no response media types, so the selection may come back null. The
        // null check then leaves the Accept header out.
        final String[] localVarAccepts = {
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        // Put without a null check, unlike Accept. No operation here declares a request content
        // type, and a HashMap stores a null value as is.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Empty: this operation names no authentication scheme.
        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * The suppression covers the raw ApiCallback parameter. Checks run in argument order and the
     * first missing one is reported. They must come before building, since the ...Call method
     * calls toString on both arguments and would fail with NullPointerException.
     */
    @SuppressWarnings("rawtypes")
    private Call deleteExistingExceptionsUsingDELETEValidateBeforeCall(Float apiVersion, String realm, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'apiVersion' is set
        if (apiVersion == null) {
            throw new ApiException("Missing the required parameter 'apiVersion' when calling deleteExistingExceptionsUsingDELETE(Async)");
        }
        
        // verify the required parameter 'realm' is set
        if (realm == null) {
            throw new ApiException("Missing the required parameter 'realm' when calling deleteExistingExceptionsUsingDELETE(Async)");
        }
        

        // Only reached when every required argument is non-null.
        Call localVarCall = deleteExistingExceptionsUsingDELETECall(apiVersion, realm, _callback);
        return localVarCall;

    }

    /**
     *  
     * @param apiVersion (required)
     * @param realm (required)
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteExistingExceptionsUsingDELETE(Float apiVersion, String realm) throws ApiException {
        // Discards the ApiResponse, so the status code and headers are not available to the
        // caller.
        deleteExistingExceptionsUsingDELETEWithHttpInfo(apiVersion, realm);
    }

    /**
     *  
     * @param apiVersion (required)
     * @param realm (required)
     * @return ApiResponse&lt;Void&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteExistingExceptionsUsingDELETEWithHttpInfo(Float apiVersion, String realm) throws ApiException {
        // A null callback, so blocking calls report no upload or download progress.
        Call localVarCall = deleteExistingExceptionsUsingDELETEValidateBeforeCall(apiVersion, realm, null);
        // No return type is given, so the body is not deserialized and the response data is Void.
        return localVarApiClient.execute(localVarCall);
    }

    /**
     *  (asynchronously)
     * @param apiVersion (required)
     * @param realm (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteExistingExceptionsUsingDELETEAsync(Float apiVersion, String realm, final ApiCallback<Void> _callback) throws ApiException {

        // Validation failures are thrown here as ApiException, before anything is enqueued. They
        // never reach the callback's onFailure.
        Call localVarCall = deleteExistingExceptionsUsingDELETEValidateBeforeCall(apiVersion, realm, _callback);
        // The same callback serves for progress, through the build above, and for completion here.
        localVarApiClient.executeAsync(localVarCall, _callback);
        // Returned so the caller can cancel the okhttp3 Call while it is in flight.
        return localVarCall;
    }
    /**
     * Build call for getExceptionsStatsMillisUsingGET
     * @param apiVersion (required)
     * @param realm (required)
     * @param endTime (optional)
     * @param freeText (optional)
     * @param pageSize (optional)
     * @param startTime (optional)
     * @param _callback Callback for upload/download progress
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    public Call getExceptionsStatsMillisUsingGETCall(Float apiVersion, String realm, Long endTime, String freeText, Integer pageSize, Long startTime, final ApiCallback _callback) throws ApiException {
        // Millisecond variant of getExceptionsStatsUsingGET. The time bounds are Long values
        // rather than OffsetDateTime, and the path ends in exceptionsMillis.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/athena/company/{realm}/{apiVersion}/exceptionsMillis"
            .replaceAll("\\{" + "apiVersion" + "\\}", localVarApiClient.escapeString(apiVersion.toString()))
            .replaceAll("\\{" + "realm" + "\\}", localVarApiClient.escapeString(realm.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // A null optional argument is left out of the query entirely. Names here are end_time,
        // free_text and start_time in snake case, while pageSize keeps camel case. Renaming any of
        // them changes the request the server receives.
        if (endTime != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("end_time", endTime));
        if (freeText != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("free_text", freeText));
        if (pageSize != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("pageSize", pageSize));
        if (startTime != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("start_time", startTime));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        // Any response media type is accepted.
        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        // Query pairs are added in the order end_time, free_text, pageSize, start_time.
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Only apiVersion and realm are checked. All four filters may be null, which sends the request
     * with no query parameters.
     */
    @SuppressWarnings("rawtypes")
    private Call getExceptionsStatsMillisUsingGETValidateBeforeCall(Float apiVersion, String realm, Long endTime, String freeText, Integer pageSize, Long startTime, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'apiVersion' is set
        if (apiVersion == null) {
            throw new ApiException("Missing the required parameter 'apiVersion' when calling getExceptionsStatsMillisUsingGET(Async)");
        }
        
        // verify the required parameter 'realm' is set
        if (realm == null) {
            throw new ApiException("Missing the required parameter 'realm' when calling getExceptionsStatsMillisUsingGET(Async)");
        }
        

        Call localVarCall = getExceptionsStatsMillisUsingGETCall(apiVersion, realm, endTime, freeText, pageSize, startTime, _callback);
        return localVarCall;

    }

    /**
     *  
     * @param apiVersion (required)
     * @param realm (required)
     * @param endTime (optional)
     * @param freeText (optional)
     * @param pageSize (optional)
     * @param startTime (optional)
     * @return List&lt;ExceptionStatsDTO&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public List<ExceptionStatsDTO> getExceptionsStatsMillisUsingGET(Float apiVersion, String realm, Long endTime, String freeText, Integer pageSize, Long startTime) throws ApiException {
        ApiResponse<List<ExceptionStatsDTO>> localVarResp = getExceptionsStatsMillisUsingGETWithHttpInfo(apiVersion, realm, endTime, freeText, pageSize, startTime);
        // Returns only the deserialized body; status code and headers are dropped.
        return localVarResp.getData();
    }

    /**
     *  
     * @param apiVersion (required)
     * @param realm (required)
     * @param endTime (optional)
     * @param freeText (optional)
     * @param pageSize (optional)
     * @param startTime (optional)
     * @return ApiResponse&lt;List&lt;ExceptionStatsDTO&gt;&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<List<ExceptionStatsDTO>> getExceptionsStatsMillisUsingGETWithHttpInfo(Float apiVersion, String realm, Long endTime, String freeText, Integer pageSize, Long startTime) throws ApiException {
        Call localVarCall = getExceptionsStatsMillisUsingGETValidateBeforeCall(apiVersion, realm, endTime, freeText, pageSize, startTime, null);
        // An anonymous TypeToken subclass keeps the element type ExceptionStatsDTO, which erasure
        // would drop from a plain List class literal. Gson needs it to build the list elements.
        Type localVarReturnType = new TypeToken<List<ExceptionStatsDTO>>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     *  (asynchronously)
     * @param apiVersion (required)
     * @param realm (required)
     * @param endTime (optional)
     * @param freeText (optional)
     * @param pageSize (optional)
     * @param startTime (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getExceptionsStatsMillisUsingGETAsync(Float apiVersion, String realm, Long endTime, String freeText, Integer pageSize, Long startTime, final ApiCallback<List<ExceptionStatsDTO>> _callback) throws ApiException {

        // Validation errors are thrown from here, not delivered to onFailure.
        Call localVarCall = getExceptionsStatsMillisUsingGETValidateBeforeCall(apiVersion, realm, endTime, freeText, pageSize, startTime, _callback);
        Type localVarReturnType = new TypeToken<List<ExceptionStatsDTO>>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
    /**
     * Build call for getExceptionsStatsUsingGET
     * @param apiVersion (required)
     * @param realm (required)
     * @param endTime (optional)
     * @param freeText (optional)
     * @param pageSize (optional)
     * @param startTime (optional)
     * @param _callback Callback for upload/download progress
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    public Call getExceptionsStatsUsingGETCall(Float apiVersion, String realm, OffsetDateTime endTime, String freeText, Integer pageSize, OffsetDateTime startTime, final ApiCallback _callback) throws ApiException {
        // Same path as the delete operation, but GET. The OffsetDateTime bounds are turned into
        // query values by parameterToPair.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/athena/company/{realm}/{apiVersion}/exceptions"
            .replaceAll("\\{" + "apiVersion" + "\\}", localVarApiClient.escapeString(apiVersion.toString()))
            .replaceAll("\\{" + "realm" + "\\}", localVarApiClient.escapeString(realm.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // Query names here are camel case (endTime, freeText, startTime), unlike the millisecond
        // variant.
        if (endTime != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("endTime", endTime));
        if (freeText != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("freeText", freeText));
        if (pageSize != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("pageSize", pageSize));
        if (startTime != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("startTime", startTime));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * As in the millisecond variant, only apiVersion and realm are required.
     */
    @SuppressWarnings("rawtypes")
    private Call getExceptionsStatsUsingGETValidateBeforeCall(Float apiVersion, String realm, OffsetDateTime endTime, String freeText, Integer pageSize, OffsetDateTime startTime, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'apiVersion' is set
        if (apiVersion == null) {
            throw new ApiException("Missing the required parameter 'apiVersion' when calling getExceptionsStatsUsingGET(Async)");
        }
        
        // verify the required parameter 'realm' is set
        if (realm == null) {
            throw new ApiException("Missing the required parameter 'realm' when calling getExceptionsStatsUsingGET(Async)");
        }
        

        Call localVarCall = getExceptionsStatsUsingGETCall(apiVersion, realm, endTime, freeText, pageSize, startTime, _callback);
        return localVarCall;

    }

    /**
     *  
     * @param apiVersion (required)
     * @param realm (required)
     * @param endTime (optional)
     * @param freeText (optional)
     * @param pageSize (optional)
     * @param startTime (optional)
     * @return List&lt;ExceptionStatsDTO&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public List<ExceptionStatsDTO> getExceptionsStatsUsingGET(Float apiVersion, String realm, OffsetDateTime endTime, String freeText, Integer pageSize, OffsetDateTime startTime) throws ApiException {
        ApiResponse<List<ExceptionStatsDTO>> localVarResp = getExceptionsStatsUsingGETWithHttpInfo(apiVersion, realm, endTime, freeText, pageSize, startTime);
        // Returns only the deserialized body; status code and headers are dropped.
        return localVarResp.getData();
    }

    /**
     *  
     * @param apiVersion (required)
     * @param realm (required)
     * @param endTime (optional)
     * @param freeText (optional)
     * @param pageSize (optional)
     * @param startTime (optional)
     * @return ApiResponse&lt;List&lt;ExceptionStatsDTO&gt;&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<List<ExceptionStatsDTO>> getExceptionsStatsUsingGETWithHttpInfo(Float apiVersion, String realm, OffsetDateTime endTime, String freeText, Integer pageSize, OffsetDateTime startTime) throws ApiException {
        Call localVarCall = getExceptionsStatsUsingGETValidateBeforeCall(apiVersion, realm, endTime, freeText, pageSize, startTime, null);
        // Same element type as the millisecond variant, so both operations return a List of
        // ExceptionStatsDTO.
        Type localVarReturnType = new TypeToken<List<ExceptionStatsDTO>>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     *  (asynchronously)
     * @param apiVersion (required)
     * @param realm (required)
     * @param endTime (optional)
     * @param freeText (optional)
     * @param pageSize (optional)
     * @param startTime (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getExceptionsStatsUsingGETAsync(Float apiVersion, String realm, OffsetDateTime endTime, String freeText, Integer pageSize, OffsetDateTime startTime, final ApiCallback<List<ExceptionStatsDTO>> _callback) throws ApiException {

        Call localVarCall = getExceptionsStatsUsingGETValidateBeforeCall(apiVersion, realm, endTime, freeText, pageSize, startTime, _callback);
        Type localVarReturnType = new TypeToken<List<ExceptionStatsDTO>>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
    /**
     * Build call for getExceptionsUsingGET
     * @param apiVersion (required)
     * @param realm (required)
     * @param typeId (required)
     * @param page (optional)
     * @param size (optional)
     * @param sort (optional)
     * @param _callback Callback for upload/download progress
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    public Call getExceptionsUsingGETCall(Float apiVersion, String realm, String typeId, Integer page, Integer size, List<String> sort, final ApiCallback _callback) throws ApiException {
        // Path ends in /exceptions/details. typeId is required but travels as a query parameter,
        // not a path segment.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/athena/company/{realm}/{apiVersion}/exceptions/details"
            .replaceAll("\\{" + "apiVersion" + "\\}", localVarApiClient.escapeString(apiVersion.toString()))
            .replaceAll("\\{" + "realm" + "\\}", localVarApiClient.escapeString(realm.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        List<Pair> localVarCollectionQueryParams = new ArrayList<Pair>();
        // page and size go into the plain query list, sort into the collection list.
        if (page != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("page", page));
        if (size != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("size", size));
        // In the OpenAPI multi format each element of sort becomes its own sort pair. For example,
        // a list of "a" and "b" gives sort=a and sort=b.
        if (sort != null)
        localVarCollectionQueryParams.addAll(localVarApiClient.parameterToPairs("multi", "sort", sort));
        // Always non-null when reached through validation. The check matters only when this method
        // is called directly, where a null typeId is omitted from the query.
        if (typeId != null)
        localVarQueryParams.addAll(localVarApiClient.parameterToPair("typeId", typeId));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();


        final String[] localVarAccepts = {
            "*/*"
        };
        final String localVarAccept = localVarApiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
        };
        final String localVarContentType = localVarApiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] {  };
        return localVarApiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, _callback);
    }

    /**
     * Three required arguments, checked in the order apiVersion, realm, typeId. The first null one
     * is reported.
     */
    @SuppressWarnings("rawtypes")
    private Call getExceptionsUsingGETValidateBeforeCall(Float apiVersion, String realm, String typeId, Integer page, Integer size, List<String> sort, final ApiCallback _callback) throws ApiException {
        
        // verify the required parameter 'apiVersion' is set
        if (apiVersion == null) {
            throw new ApiException("Missing the required parameter 'apiVersion' when calling getExceptionsUsingGET(Async)");
        }
        
        // verify the required parameter 'realm' is set
        if (realm == null) {
            throw new ApiException("Missing the required parameter 'realm' when calling getExceptionsUsingGET(Async)");
        }
        
        // verify the required parameter 'typeId' is set
        if (typeId == null) {
            throw new ApiException("Missing the required parameter 'typeId' when calling getExceptionsUsingGET(Async)");
        }
        

        Call localVarCall = getExceptionsUsingGETCall(apiVersion, realm, typeId, page, size, sort, _callback);
        return localVarCall;

    }

    /**
     *  
     * @param apiVersion (required)
     * @param realm (required)
     * @param typeId (required)
     * @param page (optional)
     * @param size (optional)
     * @param sort (optional)
     * @return List&lt;ExceptionClientDTO&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public List<ExceptionClientDTO> getExceptionsUsingGET(Float apiVersion, String realm, String typeId, Integer page, Integer size, List<String> sort) throws ApiException {
        // Returns only the deserialized body; status code and headers are dropped.
        ApiResponse<List<ExceptionClientDTO>> localVarResp = getExceptionsUsingGETWithHttpInfo(apiVersion, realm, typeId, page, size, sort);
        return localVarResp.getData();
    }

    /**
     *  
     * @param apiVersion (required)
     * @param realm (required)
     * @param typeId (required)
     * @param page (optional)
     * @param size (optional)
     * @param sort (optional)
     * @return ApiResponse&lt;List&lt;ExceptionClientDTO&gt;&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<List<ExceptionClientDTO>> getExceptionsUsingGETWithHttpInfo(Float apiVersion, String realm, String typeId, Integer page, Integer size, List<String> sort) throws ApiException {
        Call localVarCall = getExceptionsUsingGETValidateBeforeCall(apiVersion, realm, typeId, page, size, sort, null);
        // Element type ExceptionClientDTO, unlike the two stats operations.
        Type localVarReturnType = new TypeToken<List<ExceptionClientDTO>>(){}.getType();
        return localVarApiClient.execute(localVarCall, localVarReturnType);
    }

    /**
     *  (asynchronously)
     * @param apiVersion (required)
     * @param realm (required)
     * @param typeId (required)
     * @param page (optional)
     * @param size (optional)
     * @param sort (optional)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getExceptionsUsingGETAsync(Float apiVersion, String realm, String typeId, Integer page, Integer size, List<String> sort, final ApiCallback<List<ExceptionClientDTO>> _callback) throws ApiException {

        // Validation errors are thrown from here, not delivered to onFailure.
        Call localVarCall = getExceptionsUsingGETValidateBeforeCall(apiVersion, realm, typeId, page, size, sort, _callback);
        Type localVarReturnType = new TypeToken<List<ExceptionClientDTO>>(){}.getType();
        localVarApiClient.executeAsync(localVarCall, localVarReturnType, _callback);
        return localVarCall;
    }
}
