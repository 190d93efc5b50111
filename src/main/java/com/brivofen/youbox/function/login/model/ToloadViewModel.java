/*
 * View model for the startup screen that adds nothing to its base; the constructor hands the
 * context and repository straight to the base class.
 */
package com.brivofen.youbox.function.login.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;

public class ToloadViewModel extends AppViewMode<AppRepository> {

    public ToloadViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
    }

}
