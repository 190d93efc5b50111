/*
 * Home tab. On setup it asks the view model for the user's orders and banner data, attaches a
 * pull-to-refresh header and the device list adapter, and reacts to view-model events. Tapping a
 * device row either starts that device or opens the purchase screen for its goodsId. Starting a
 * device shows a progress dialog and stores the row's UserInfoBean in the bean field. The turn-on
 * success observer later reads that field to build the extras for the details screen. Banner data
 * arrives through getBannerEvent and is sized and bound by setBannerParams and initBanner.
 */
package com.brivofen.youbox.function.maintable.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.LogUtil;
import com.limelight.utils.PixelUtil;
import com.limelight.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseFragment;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.data.bean.BannerResult;
import com.brivofen.youbox.data.bean.StartConnectBean;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.databinding.FragmentHomeBinding;
import com.brivofen.youbox.function.details.view.NewDetailsActivity;
import com.brivofen.youbox.function.details.view.OrderInfoActivity;
import com.brivofen.youbox.function.maintable.adapter.DeviceListAdapter;
import com.brivofen.youbox.function.maintable.adapter.MyBannerAdapter;
import com.brivofen.youbox.function.maintable.adapter.NewDeviceAdapter;
import com.brivofen.youbox.function.maintable.model.HomePageViwModel;
import com.brivofen.youbox.function.pup.FeedBackPopup;
import com.brivofen.youbox.utils.ProgressDialogUtils;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends AppBaseFragment<FragmentHomeBinding, HomePageViwModel> implements OnRefreshListener {
    private final String TAG = HomePageFragment.class.getSimpleName();
    /**
     * Three-item list, rebuilt on each type 1 banner event, that the banner adapter displays.
     */
    private List<BannerResult> list;
    /**
     * Device the user last chose to start. The item click handler sets it and the
     * turnOnSuccessEvent observer reads it, so it must be set before that event arrives.
     */
    private UserInfoBean bean;

    @Override
    public HomePageViwModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(HomePageViwModel.class);
    }

    @Override
    public void initData() {
        // The first load passes null, where a pull-to-refresh passes its RefreshLayout (see
        // onRefresh).
        viewModel.userOrderInfo(null);
        viewModel.bannerInfo();

        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext())).setRefreshFooter(new ClassicsFooter(getContext()))
                .setOnRefreshListener(this);
        // Only pull-down refresh is used: the footer is attached, but loading more is switched
        // off.
        binding.sfRefresh.setEnableLoadMore(false);

        // The adapter is stored on the view model, and both the list and the click listener below
        // are bound to that same instance.
        viewModel.adapter=new NewDeviceAdapter(getContext());
        binding.recyclerView.setAdapter(viewModel.adapter);
        viewModel.adapter.setOnItemOclickListeren(new DeviceListAdapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(int posintion, boolean isOpenDevice, UserInfoBean bean) {
                // isOpenDevice true starts the device; false sends the user to buy a package for that
                // goodsId.
                if (isOpenDevice) {
                    //开机
                    ProgressDialogUtils.showProgressDialog(getActivity(), "开机中");
                    viewModel.turnOn(bean);
                    // Kept for the success observer, which copies this device's specs into the
                    // details intent.
                    HomePageFragment.this.bean=bean;
                }else {
                    LogUtil.e("HomePageFragment","没有购买套餐，进入购买界面");
                    Intent intent=new Intent(getContext(), OrderInfoActivity.class);
                    // The purchase screen receives only the goods id of the tapped device.
                    intent.putExtra("goodsId",bean.getGoodsId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Only type 1 is handled: the video area is hidden and the banner is filled from the three
     * banner entries. Other types change nothing here.
     */
    public void setBannerParams(BannerResult bannerResult){
        if (bannerResult.getType()==1){
            binding.rlVideo.setVisibility(View.GONE);
            binding.banner.setVisibility(View.VISIBLE);
            list = new ArrayList<>();
            list.add(new BannerResult(bannerResult.getBanner1()));
            list.add(new BannerResult(bannerResult.getBanner2()));
            list.add(new BannerResult(bannerResult.getBanner3()));
            int width = ScreenUtils.getScreenWidth(getActivity());
            double realwidth = width - PixelUtil.dp2px(getActivity(), 15.0F) - PixelUtil.dp2px(getActivity(), 15.0F);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.banner.getLayoutParams();
            layoutParams.width = width;
            // The height keeps a 770:266 ratio against the screen width minus two 15dp margins,
            // while the width is the full screen. For example, a 1080px screen at density 3 gives
            // 1080-45-45 = 990, and 990/770*266 = 342px high.
            layoutParams.height = (int) (realwidth / 770.0 * 266.0);
            binding.banner.setLayoutParams(layoutParams);

            initBanner(list);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity switches tabs by hiding and showing fragments rather than removing them, so
        // this is where the home tab learns it has left the screen and stops the video.
        if (hidden) {
            // 不在最前端显示
            binding.videoView.stopPlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video view's resources when the fragment is destroyed.
        if (binding.videoView != null){
            binding.videoView.suspend();
        }
    }

    private void initBanner(List<BannerResult> list) {
        MyBannerAdapter myBannerAdapter = new MyBannerAdapter(list, getActivity());
        // The lifecycle observer ties the banner to this fragment's lifecycle, and the selected
        // indicator dot is drawn white.
        binding.banner.setAdapter(myBannerAdapter).setIndicator(new CircleIndicator(getContext())).setIndicatorSelectedColor(Color.WHITE)
                .addBannerLifecycleObserver(this);
        myBannerAdapter.setBannerOnClickListener(new MyBannerAdapter.BannerOnClickListener() {
            @Override
            public void onBannerItemClickListener(int position) {
                // Banner taps are only logged.
                LogUtil.e(TAG,"点击了第"+position+"个banner");
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each banner event rebuilds the banner from scratch.
        viewModel.getBannerEvent.observe(this, new Observer<BannerResult>() {
            @Override
            public void onChanged(BannerResult bannerResult) {
                setBannerParams(bannerResult);
            }
        });

        viewModel.turnOnSuccessEvent.observe(this, new Observer<StartConnectBean>() {
            @Override
            public void onChanged(StartConnectBean startConnectBean) {
                // Closes the dialog opened when the device was started. It then opens the details
                // screen with the stored device's specs and puts the connection result in a bundle
                // under homeBundle.
                ProgressDialogUtils.hideProgressDialog();
                Intent intent = new Intent(getContext(), NewDetailsActivity.class);
                intent.putExtra("gpuName", bean.getGpuName());
                intent.putExtra("productName", bean.getProductName());
                intent.putExtra("cpu", bean.getCpu());
                intent.putExtra("memory", bean.getMemory());
                intent.putExtra("hardPan", bean.getHardPan());
                intent.putExtra("surplusTotal", bean.getSurplusTotal());
                intent.putExtra("check", bean.getCheck());
                Bundle bundle = new Bundle();
                bundle.putSerializable("StartConnectBean", startConnectBean);
                intent.putExtra("homeBundle", bundle);
                startActivity(intent);
            }
        });

        viewModel.clickFeedbackEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Feedback popup. Its callback hands the content first and the type, converted to
                // a string, second to the view model.
                new XPopup.Builder(getContext()).hasShadowBg(true).moveUpToKeyboard(false)
                        .asCustom(new FeedBackPopup(getContext(), (type, content) -> {
                            viewModel.feedback(content,String.valueOf(type));
                        })).show();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads only the order data, not the banner.
        viewModel.userOrderInfo(refreshLayout);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //界面的布局id
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
