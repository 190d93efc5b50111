/*
 * Mine tab. It shows the profile cached under the userInfo key and a fixed menu whose row
 * positions map to dialogs, activities and web pages. initData sizes the status-bar spacer, fills
 * the profile and builds the menu and its adapter. It also registers a broadcast receiver for the
 * MINE action that replaces the displayed name, and onDestroy unregisters it, so those two calls
 * are paired. View-model events open the person-info screen with a fresh read of the cached
 * profile, or show the VIP tip dialog that two menu rows also use.
 */
package com.brivofen.youbox.function.maintable.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.limelight.utils.LogUtil;
import com.limelight.utils.MyStatusBarUtils;
import com.limelight.utils.SpUtil;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseFragment;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.data.bean.MuneListBean;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.databinding.FragmentMinePageBinding;
import com.brivofen.youbox.function.maintable.adapter.MuneListAdapter;
import com.brivofen.youbox.function.maintable.dialog.UserGroupDialog;
import com.brivofen.youbox.function.maintable.dialog.VipTipDialog;
import com.brivofen.youbox.function.maintable.model.MinePageViewModel;
import com.brivofen.youbox.function.setting.view.ActivationCodeActivity;
import com.brivofen.youbox.function.setting.view.InviteActivity;
import com.brivofen.youbox.function.setting.view.SettingActivity;
import com.brivofen.youbox.function.user.view.PersonInfoActivity;
import com.brivofen.youbox.function.web.view.UrlWebActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

public class MinePageFragment extends AppBaseFragment<FragmentMinePageBinding, MinePageViewModel>{
    private final String TAG=MinePageFragment.class.getSimpleName();
    /**
     * Menu entries in display order; onClickItem depends on their positions.
     */
    private List<MuneListBean> list;
    private BroadcastReceiver mReceiver;
    /**
     * Cached profile, read again from preferences each time the person-info screen is opened.
     */
    private DPageBase<UserInfoBean> info;

    @Override
    public MinePageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        //初始化工具类
        Utils.init(getActivity());
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(MinePageViewModel.class);
    }

    @Override
    public void initData() {
        //获取沉浸式状态栏的高度
        ViewGroup.LayoutParams params = binding.viewTitleholderview.getLayoutParams();
        // The spacer view takes the status bar's height so the content starts below it.
        params.height = MyStatusBarUtils.getStatueBarHeight(getActivity());
        binding.viewTitleholderview.setLayoutParams(params);
        initUserInfo();
        initMuneList();
        MuneListAdapter adapter=new MuneListAdapter(list, getActivity());
        // The menu list's own vertical scrolling is turned off.
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemOnClickListener(new MuneListAdapter.ItemOnClickListener() {
            @Override
            public void itemoClick(int position) {
                onClickItem(position);
            }
        });
        // Name changes made elsewhere arrive as this broadcast. A missing name extra sets null
        // text, which a TextView shows as empty.
        mReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //接收广播，更新名字
                String name=intent.getStringExtra("name");
                LogUtil.e(TAG,"广播收到的名字为："+name);
                binding.tvUserName.setText(name);
            }
        };
        IntentFilter filter=new IntentFilter("android.intent.action.MINE");
        // Registered on the context here and unregistered in onDestroy, so initData must run
        // before onDestroy for the unregister to find it.
        getContext().registerReceiver(mReceiver,filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContext().unregisterReceiver(mReceiver);
    }

    private void initUserInfo(){
        // The cached user info is read from preferences; a missing or empty avatar shows the
        // default head.
        info= (DPageBase) SpUtil.readObject("userInfo","");
        String headPhoto =info.getAvatar();
        String userName = info.getNickName();
        String phone = info.getMobile();

        // A null or empty avatar shows the default head. Otherwise Glide shows the default head
        // until the image loads.
        if (headPhoto != null && !headPhoto.equals("")) {
            Glide.with(this).load(headPhoto).placeholder(R.mipmap.img_default_head)
                    .into(binding.cvUserPhoto);
        } else {
            binding.cvUserPhoto.setImageResource(R.mipmap.img_default_head);
        }
        // Only null falls back to the placeholder text; an empty nickname is shown as empty.
        if (userName == null) {
            binding.tvUserName.setText("暂未设置");
        } else {
            binding.tvUserName.setText(userName);
        }
        binding.tvPhone.setText(phone);
    }

    private void initMuneList(){
        // Order matters: the index of each entry is the position matched by the cases in
        // onClickItem.
        list=new ArrayList<>();
        list.add(new MuneListBean(R.mipmap.icon_plxf_mine,"批量续费"));
        list.add(new MuneListBean(R.mipmap.icon_jhm_mine,"激活码兑换"));
        list.add(new MuneListBean(R.mipmap.icon_sqm_mine,"授权码"));
        list.add(new MuneListBean(R.mipmap.icon_sqyj_mine,"邀请有奖"));
        list.add(new MuneListBean(R.mipmap.icon_sz_mine,"系统设置"));
        list.add(new MuneListBean(R.mipmap.icon_jlq_mine,"用户交流群"));
        list.add(new MuneListBean(R.mipmap.icon_fwxy_mine,"YOUBOX云手机服务协议"));
        list.add(new MuneListBean(R.mipmap.icon_yszc_mine,"YOUBOX云手机隐私政策"));
    }

    private void onClickItem(int position){
        // Positions 0 and 2 both show the VIP tip dialog. 1 opens activation code, 3 invite, 4
        // settings and 5 the group dialog. 6 and 7 open web pages passed as webUrl.
        switch (position){
            case 0:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                showDialog();
                break;
            case 1:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                startActivity(ActivationCodeActivity.class);
                break;
            case 2:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                showDialog();
                break;
            case 3:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                startActivity(InviteActivity.class);
                break;
            case 4:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                startActivity(SettingActivity.class);
                break;
            case 5:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                createGroupDialog();
                break;
            case 6:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                // The web screen reads the page address from the webUrl extra.
                Intent intent1=new Intent(getContext(),UrlWebActivity.class);
                intent1.putExtra("webUrl", "https://cloudphone.example/service-agreement.html");
                startActivity(intent1);
                break;
            case 7:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                Intent intent2=new Intent(getContext(),UrlWebActivity.class);
                intent2.putExtra("webUrl", "https://cloudphone.example/privacy-policy.html");
                startActivity(intent2);
                break;
            case 8:
                LogUtil.e(TAG,"点击了第"+position+"个item");
                break;
        }
    }

    private void createGroupDialog() {
        UserGroupDialog dialog = new UserGroupDialog(getContext());
        dialog.show();
    }

    @Override
    public void initViewObservable() {
        viewModel.personInfoEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Read again rather than reusing the copy from initData, so changes saved since
                // then reach the person-info screen.
                info = (DPageBase) SpUtil.readObject("userInfo","");
                Intent intent=new Intent(getContext(),PersonInfoActivity.class);
                Bundle bundle=new Bundle();
                // The profile travels as a Serializable inside a Bundle stored under the bundle
                // extra.
                bundle.putSerializable("userInfo",info);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });
        viewModel.openVipEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Same dialog as menu rows 0 and 2.
                showDialog();
            }
        });
    }

    private void showDialog() {
        VipTipDialog dialog = new VipTipDialog(getContext());
        // Passes a null button label; the yes button only closes the dialog.
        dialog.setYesOnclickListener(null, new VipTipDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //界面的布局id
        return R.layout.fragment_mine_page;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
