/*
 * Holds the message center screen's bound views as public final fields: the message type row, the
 * list, the title bar, the pull-to-refresh layout and the title text. It also holds a
 * MsgCenterViewModel slot that is set through the generated subclass. The constructor only stores
 * what it receives; finding the views and binding them happen in ActivityMsgCenterBindingImpl.
 */
package com.brivofen.youbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivofen.youbox.function.details.model.MsgCenterViewModel;

public abstract class ActivityMsgCenterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout llMsgType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTitleBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    protected MsgCenterViewModel mViewModel;

    /**
     * _localFieldCount is passed on to the parent, and the subclass gives 0 because it watches no
     * observable fields.
     */
    protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llMsgType, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlTitleBar, com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMsgType = llMsgType;
        this.recyclerView = recyclerView;
        this.rlTitleBar = rlTitleBar;
        this.sfRefresh = sfRefresh;
        this.tvTitle = tvTitle;
    }
}
