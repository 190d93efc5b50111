/*
 * Declares no endpoints, so a Retrofit proxy of it has nothing to call.
 */
package com.brivofen.youbox.data.source.http.service;

public interface UploadApiService {
}
