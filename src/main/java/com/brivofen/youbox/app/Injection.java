/*
 * Builds the AppRepository used by view models: an API service created from the RetrofitClient
 * instance is wrapped in an HTTP data source and passed as the repository's only non-null source.
 */
package com.brivofen.youbox.app;

import com.brivofen.youbox.app.base.RetrofitClient;
import com.brivofen.youbox.data.AppRepository;
import com.brivofen.youbox.data.source.http.HttpDataSourceImpl;
import com.brivofen.youbox.data.source.http.service.AppApiService;

/**
 * 注入全局的数据仓库
 */
public class Injection {
    public static AppRepository provideAppRepository() {
        AppApiService apiService = RetrofitClient.getInstance().create(AppApiService.class);
        return AppRepository.getInstance(HttpDataSourceImpl.getInstance(apiService), null, null);
    }
}
