/*
 * Shows a paged message list with pull-to-refresh and load-more, and opens a dialog with a
 * message's title and content when an item is tapped. The paging values (current, size, mPage) and
 * the adapter live on the view model; the activity only reads them and passes each request's
 * refresh layout through. Tapping an item only calls detail with its id. The dialog is built
 * later, when getDetailsEvent emits the fetched DetailsBean.
 */
package com.brivofen.youbox.function.details.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.LogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.data.bean.DetailsBean;
import com.brivofen.youbox.databinding.ActivityMsgCenterBinding;
import com.brivofen.youbox.function.details.adapter.MsgCenterAdapter;
import com.brivofen.youbox.function.details.model.MsgCenterViewModel;
import com.brivofen.youbox.function.maintable.dialog.MsgDetailsDialog;

/**
 * @Function : 消息中心
 */
public class MsgCenterActivity extends AppBaseActivity<ActivityMsgCenterBinding, MsgCenterViewModel>  implements OnRefreshListener, OnLoadMoreListener {
    @Override
    public MsgCenterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(MsgCenterViewModel.class);
    }

    @Override
    public void initData() {
        // The first load passes null as the refresh layout because no pull gesture started it;
        // refresh and load-more pass the layout that fired.
        viewModel.information(viewModel.current,viewModel.size,null);
        // The adapter is kept on the view model, not in a field of this activity.
        viewModel.adapter = new MsgCenterAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);

        //刷新上拉
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);

        // Only the refresh listener is attached in the chain above; load-more is attached here,
        // and this activity handles both callbacks.
        binding.sfRefresh.setOnLoadMoreListener(this);
        //查看详情事件
        viewModel.adapter.setItemClickListener(new MsgCenterAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(String messageId) {
                //请求消息详情
                viewModel.detail(messageId);
            }
        });


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public int initVariableId() {
        // The view model's data-binding variable id; it must match the layout's variable.
        return BR.viewModel;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh resets current to mPage before requesting, so the list starts again from that
        // page.
        viewModel.current = viewModel.mPage;
        viewModel.information(viewModel.current,viewModel.size,refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more leaves current untouched here, so the page requested is whatever value the
        // view model holds at this moment.
        viewModel.information(viewModel.current,viewModel.size,refreshLayout);
    }

    @Override
    public void initViewObservable() {
        //请求消息详情
        viewModel.getDetailsEvent.observe(this, new Observer<DetailsBean>() {
            @Override
            public void onChanged(DetailsBean resultBean) {
                LogUtil.e("查看详情成功","打开dialog");
                // A new dialog is made for each emitted DetailsBean, and its confirm button only
                // dismisses it.
                MsgDetailsDialog dialog =new MsgDetailsDialog(MsgCenterActivity.this);
                dialog.setTitle(resultBean.getTitle());
                dialog.setMessage(resultBean.getContent());
                dialog.show();
                //关闭弹窗
                dialog.setYesOnclickListener(null, new MsgDetailsDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

}
