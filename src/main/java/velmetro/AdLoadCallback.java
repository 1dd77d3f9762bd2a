/*
 * Result callback for an ad load, given a typed response on success or a string response and cause
 * on error.
 */
package velmetro;

import responses.ApiResponse;

public interface AdLoadCallback<R> {
   void onError(ApiResponse<String> response, Throwable error);

   void onLoaded(ApiResponse<R> response);
}
