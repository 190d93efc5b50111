/*
 * Shows the profile handed over by the calling screen and lets the user change one field at a
 * time. The view model's updateEvent carries a field number: 2 opens the gender picker, 3 the age
 * picker, 1, 4 and 5 a text dialog for nickname, company and department, and any other number the
 * position dialog. Every edit calls updateInfo with all six values, the chosen one replaced and
 * the rest copied from info. updateSuccessEvent then redraws the screen from info.
 */
package com.brivofen.youbox.function.user.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.limelight.utils.MyToas;
import com.limelight.utils.OptionsPickerViewUtil;
import com.brivofen.youbox.BR;
import com.brivofen.youbox.R;
import com.brivofen.youbox.app.base.AppBaseActivity;
import com.brivofen.youbox.app.base.AppViewModelFactory;
import com.brivofen.youbox.data.bean.DPageBase;
import com.brivofen.youbox.data.bean.UserInfoBean;
import com.brivofen.youbox.databinding.ActivityUserInfoBinding;
import com.brivofen.youbox.function.user.model.PersonInfoViewModel;

/**
 * @desc 个人资料：显示并逐项修改昵称、性别、年龄、公司、部门、职位
 */
public class PersonInfoActivity extends AppBaseActivity<ActivityUserInfoBinding, PersonInfoViewModel> {

    /**
     * The same object is handed to viewModel.info in initData, so showInfo and every updateInfo
     * call read the one instance both sides hold.
     */
    private DPageBase<UserInfoBean> info;
    private OptionsPickerViewUtil optionsPickerViewUtil;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PersonInfoViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(PersonInfoViewModel.class);
    }

    @Override
    public void initParam() {
        //我的页面传来的个人信息
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Requires a Bundle under "bundle" holding the profile under "userInfo"; without either,
        // info is unusable and showInfo fails with a NullPointerException.
        info = (DPageBase<UserInfoBean>) bundle.getSerializable("userInfo");
    }

    @Override
    public void initData() {
        optionsPickerViewUtil = new OptionsPickerViewUtil(this);
        viewModel.info = info;
        // Relies on initParam having run, since showInfo dereferences info straight away.
        showInfo();
    }

    private void showInfo() {
        binding.tvName.setText(textOf(info.getNickName()));
        // Gender codes: 1 shows 男, 2 shows 女, anything else 保密; an age of 0 or less shows the
        // unset text, while 25 shows 25岁.
        binding.tvSex.setText(info.getGender() == 1 ? "男" : info.getGender() == 2 ? "女" : "保密");
        binding.tvAge.setText(info.getAge() > 0 ? info.getAge() + "岁" : "暂未设置");
        binding.tvCompany.setText(textOf(info.getCompany()));
        binding.tvBumen.setText(textOf(info.getDept()));
        binding.tvZhiwei.setText(textOf(info.getPosition()));
    }

    private String textOf(String value) {
        // Only null and the empty string count as unset; a value made of spaces is shown as is.
        return value == null || value.equals("") ? "暂未设置" : value;
    }

    @Override
    public void initViewObservable() {
        viewModel.updateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // These comparisons unbox type, so a null posted to updateEvent would throw here.
                if (type == 2) {
                    optionsPickerViewUtil.openSexSelect(new OptionsPickerViewUtil.SelectSexCallBack() {
                        @Override
                        public void selectSex(String name) {
                            // Maps the picker label back to the code showInfo reads: any label
                            // other than 男 or 女 becomes 0, which shows as 保密.
                            int gender = name.equals("男") ? 1 : name.equals("女") ? 2 : 0;
                            viewModel.updateInfo(info.getAge(), info.getNickName(), info.getCompany(), gender, info.getDept(), info.getPosition());
                        }
                    });
                } else if (type == 3) {
                    optionsPickerViewUtil.openAgeSelect(new OptionsPickerViewUtil.SelectAgeCallBack() {
                        @Override
                        public void selectAge(String text, int age) {
                            // Only the numeric age is saved; the picker's display text is not
                            // used.
                            viewModel.updateInfo(age, info.getNickName(), info.getCompany(), info.getGender(), info.getDept(), info.getPosition());
                        }
                    });
                } else if (type == 1) {
                    openInputDialog(type, "昵称", info.getNickName());
                } else if (type == 4) {
                    openInputDialog(type, "公司", info.getCompany());
                } else if (type == 5) {
                    openInputDialog(type, "部门", info.getDept());
                } else {
                    // Any type outside 1 to 5 falls through to the position dialog.
                    openInputDialog(type, "职位", info.getPosition());
                }
            }
        });
        viewModel.updateSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Redraws from info, so updated values appear only once info itself holds them.
                showInfo();
            }
        });
    }

    //文字输入框，确定后保存对应的一项
    private void openInputDialog(int type, String title, String value) {
        EditText editText = new EditText(this);
        editText.setText(value);
        new AlertDialog.Builder(this)
                .setTitle("修改" + title)
                .setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString().trim();
                        // Input is trimmed first, so blank input is refused; the builder's buttons
                        // close the dialog after the click anyway, so the user has to reopen the
                        // field to try again.
                        if (text.equals("")) {
                            MyToas.showShort("请输入" + title);
                            return;
                        }
                        // Same numbering as the observer, but only 1, 4, 5 and the position
                        // fallback reach this point; the trimmed text replaces that one field.
                        if (type == 1) {
                            viewModel.updateInfo(info.getAge(), text, info.getCompany(), info.getGender(), info.getDept(), info.getPosition());
                        } else if (type == 4) {
                            viewModel.updateInfo(info.getAge(), info.getNickName(), text, info.getGender(), info.getDept(), info.getPosition());
                        } else if (type == 5) {
                            viewModel.updateInfo(info.getAge(), info.getNickName(), info.getCompany(), info.getGender(), text, info.getPosition());
                        } else {
                            viewModel.updateInfo(info.getAge(), info.getNickName(), info.getCompany(), info.getGender(), info.getDept(), text);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
