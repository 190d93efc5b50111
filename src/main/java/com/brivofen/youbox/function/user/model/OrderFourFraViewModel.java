/*
 * A bare view model for one order tab that passes the context and repository to AppViewMode and
 * adds no state or requests.
 */
package com.brivofen.youbox.function.user.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivofen.youbox.app.base.AppViewMode;
import com.brivofen.youbox.data.AppRepository;

public class OrderFourFraViewModel extends AppViewMode<AppRepository> {

    public OrderFourFraViewModel(@NonNull Context context, @Nullable AppRepository model) {
        super(context, model);
    }
}
