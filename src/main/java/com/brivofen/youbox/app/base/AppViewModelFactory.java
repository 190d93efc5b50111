/*
 * Creates view models by reflection, so each one receives the application context and this
 * factory's repository, provided it declares the matching constructor.
 */
package com.brivofen.youbox.app.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivofen.youbox.app.Injection;
import com.brivofen.youbox.data.AppRepository;

/**
 * 通过 (Context, AppRepository) 构造方法创建任意 ViewModel，共用同一个仓库
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Context context;
    private final AppRepository repository;

    private AppViewModelFactory(Context context, AppRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Each call builds a new factory and asks Injection for a repository; storing the application
     * context keeps no activity alive.
     */
    public static AppViewModelFactory getInstance(Context context) {
        return new AppViewModelFactory(context.getApplicationContext(), Injection.provideAppRepository());
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds only a public (Context, AppRepository) constructor; a missing
            // or throwing constructor becomes IllegalArgumentException naming the class.
            return modelClass.getConstructor(Context.class, AppRepository.class).newInstance(context, repository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
