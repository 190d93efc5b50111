/*
 * Exposes the device details screen's views as final, non-null fields and keeps the
 * DetailsViewModel that its implementation subclass binds against. The subclass locates each view
 * and passes it to the protected constructor, which stores it once. Only llTip and
 * llNetworkDiagnostics receive click commands from the view model. The other fields are plain
 * references for other code to use directly.
 */
package com.brivofen.youbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.details.model.DetailsViewModel;

public abstract class ActivityDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCqsj;

    @NonNull
    public final ImageView ivCzxf;

    @NonNull
    public final ImageView ivJfdh;

    @NonNull
    public final ImageView ivJhcz;

    @NonNull
    public final LinearLayout llCzxf;

    @NonNull
    public final LinearLayout llDeviceDetails;

    @NonNull
    public final LinearLayout llInputOrClose;

    @NonNull
    public final LinearLayout llJfdh;

    @NonNull
    public final LinearLayout llJhcz;

    /**
     * Receives the view model's netWorkOnClickCommand in the subclass. It is one of the views the
     * layout tags for binding, so it sits in slot 2 of the bindings array.
     */
    @NonNull
    public final LinearLayout llNetworkDiagnostics;

    @NonNull
    public final LinearLayout llText;

    /**
     * Receives tipOnClickCommand and sits in slot 1 of the bindings array.
     */
    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlOpenComptuterProgressBar;

    @NonNull
    public final RelativeLayout rlStartConnect;

    @NonNull
    public final RelativeLayout rlStarting;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvCloseComptuter;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDevicePeizhi;

    @NonNull
    public final TextView tvDeviceXianka;

    @NonNull
    public final TextView tvHaveTime;

    @NonNull
    public final TextView tvInputComptuter;

    @NonNull
    public final TextView tvOpenText;

    @Bindable
    protected DetailsViewModel mViewModel;

    /**
     * Takes 25 views in alphabetical field order after the three base values. The subclass must
     * pass each view from its matching slot, because swapping two views of the same type would
     * compile but bind the wrong view.
     */
    protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCqsj, ImageView ivCzxf, ImageView ivJfdh, ImageView ivJhcz,
        LinearLayout llCzxf, LinearLayout llDeviceDetails, LinearLayout llInputOrClose,
        LinearLayout llJfdh, LinearLayout llJhcz, LinearLayout llNetworkDiagnostics,
        LinearLayout llText, LinearLayout llTip, ProgressBar progressBar,
        RelativeLayout rlOpenComptuterProgressBar, RelativeLayout rlStartConnect,
        RelativeLayout rlStarting, RelativeLayout rlTitleBar, TextView title,
        TextView tvCloseComptuter, TextView tvDeviceName, TextView tvDevicePeizhi,
        TextView tvDeviceXianka, TextView tvHaveTime, TextView tvInputComptuter,
        TextView tvOpenText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCqsj = ivCqsj;
        this.ivCzxf = ivCzxf;
        this.ivJfdh = ivJfdh;
        this.ivJhcz = ivJhcz;
        this.llCzxf = llCzxf;
        this.llDeviceDetails = llDeviceDetails;
        this.llInputOrClose = llInputOrClose;
        this.llJfdh = llJfdh;
        this.llJhcz = llJhcz;
        this.llNetworkDiagnostics = llNetworkDiagnostics;
        this.llText = llText;
        this.llTip = llTip;
        this.progressBar = progressBar;
        this.rlOpenComptuterProgressBar = rlOpenComptuterProgressBar;
        this.rlStartConnect = rlStartConnect;
        this.rlStarting = rlStarting;
        this.rlTitleBar = rlTitleBar;
        this.title = title;
        this.tvCloseComptuter = tvCloseComptuter;
        this.tvDeviceName = tvDeviceName;
        this.tvDevicePeizhi = tvDevicePeizhi;
        this.tvDeviceXianka = tvDeviceXianka;
        this.tvHaveTime = tvHaveTime;
        this.tvInputComptuter = tvInputComptuter;
        this.tvOpenText = tvOpenText;
    }
}
