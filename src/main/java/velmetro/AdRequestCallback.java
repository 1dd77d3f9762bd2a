/*
 * Outcome callback for an API request, handed back the request with a typed response, or with a
 * string response and cause.
 */
package velmetro;

import requests.ApiRequest;
import responses.ApiResponse;

public interface AdRequestCallback<T, R> {
   void onFailure(ApiRequest<T, R> request, ApiResponse<String> response, Throwable error);

   void onSuccess(ApiRequest<T, R> request, ApiResponse<R> response);
}
