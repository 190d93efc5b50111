/*
 * Turns an Android layout resource id and its inflated root view into the matching binding object
 * for the twenty-one layouts listed here. getDataBinder first translates the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number. It then checks the root view's tag against
 * the expected string before constructing the binding. getLayoutId runs the other direction, from
 * tag string to resource id. Both directions must be edited together: adding a layout needs a
 * constant, a put in the static block, a switch case and a tag key in InnerLayoutIdLookup.
 */
package com.brivofen.youbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brivofen.youbox.databinding.ActivityActiCodeBindingImpl;
import com.brivofen.youbox.databinding.ActivityDetailsBindingImpl;
import com.brivofen.youbox.databinding.ActivityDeviceInforBindingImpl;
import com.brivofen.youbox.databinding.ActivityForgetPasswordBindingImpl;
import com.brivofen.youbox.databinding.ActivityInviteBindingImpl;
import com.brivofen.youbox.databinding.ActivityLoginBindingImpl;
import com.brivofen.youbox.databinding.ActivityMainBindingImpl;
import com.brivofen.youbox.databinding.ActivityMsgCenterBindingImpl;
import com.brivofen.youbox.databinding.ActivityOrderBindingImpl;
import com.brivofen.youbox.databinding.ActivityOrderinfoBindingImpl;
import com.brivofen.youbox.databinding.ActivityPcViewNewBindingImpl;
import com.brivofen.youbox.databinding.ActivityRegisterBindingImpl;
import com.brivofen.youbox.databinding.ActivitySettingBindingImpl;
import com.brivofen.youbox.databinding.ActivityToloadBindingImpl;
import com.brivofen.youbox.databinding.ActivityUsageRecordBindingImpl;
import com.brivofen.youbox.databinding.ActivityUserInfoBindingImpl;
import com.brivofen.youbox.databinding.FragmentHomeBindingImpl;
import com.brivofen.youbox.databinding.FragmentMinePageBindingImpl;
import com.brivofen.youbox.databinding.FragmentNewVipserviceBindingImpl;
import com.brivofen.youbox.databinding.FragmentOrderBindingImpl;
import com.brivofen.youbox.databinding.FragmentVipserviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout does not belong to this mapper. The values only need to be
   * distinct and positive; they serve as switch labels and never leave this class.
   */
  private static final int LAYOUT_ACTIVITYACTICODE = 1;

  private static final int LAYOUT_ACTIVITYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYDEVICEINFOR = 3;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYINVITE = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMSGCENTER = 8;

  private static final int LAYOUT_ACTIVITYORDER = 9;

  private static final int LAYOUT_ACTIVITYORDERINFO = 10;

  private static final int LAYOUT_ACTIVITYPCVIEWNEW = 11;

  private static final int LAYOUT_ACTIVITYREGISTER = 12;

  private static final int LAYOUT_ACTIVITYSETTING = 13;

  private static final int LAYOUT_ACTIVITYTOLOAD = 14;

  private static final int LAYOUT_ACTIVITYUSAGERECORD = 15;

  private static final int LAYOUT_ACTIVITYUSERINFO = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 18;

  private static final int LAYOUT_FRAGMENTNEWVIPSERVICE = 19;

  private static final int LAYOUT_FRAGMENTORDER = 20;

  private static final int LAYOUT_FRAGMENTVIPSERVICE = 21;

  /**
   * Maps each R.layout id to its local number; the initial capacity of 21 matches the number of
   * entries put below, so the array does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Filled once when the class is initialised; a resource id put twice would keep only the last
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_acti_code, LAYOUT_ACTIVITYACTICODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_device_infor, LAYOUT_ACTIVITYDEVICEINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_msg_center, LAYOUT_ACTIVITYMSGCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_orderinfo, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_pc_view_new, LAYOUT_ACTIVITYPCVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_toload, LAYOUT_ACTIVITYTOLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_usage_record, LAYOUT_ACTIVITYUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.fragment_new_vipservice, LAYOUT_FRAGMENTNEWVIPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brivofen.youbox.R.layout.fragment_vipservice, LAYOUT_FRAGMENTVIPSERVICE);
  }

  /**
   * Returns null for a layout id that is not in the table, so the merged mapper can try its other
   * mappers; for a known id it either returns a new binding or throws, never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 6, while an id from another module yields the
    // default 0 and skips to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only after this check is the tag examined, so a foreign view without a tag still gets null
    // rather than an exception.
    if(localizedLayoutId > 0) {
      // The root tag carries the layout name and variant suffix, for instance
      // layout/activity_login_0, and is how a view from the wrong layout is caught.
      final Object tag = view.getTag();
      // A view inflated without binding markup has no tag, and that case is reported apart from a
      // wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number in the table has a case, and each case returns or throws, so no case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTICODE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // instead of throwing ClassCastException.
          if ("layout/activity_acti_code_0".equals(tag)) {
            return new ActivityActiCodeBindingImpl(component, view);
          }
          // Thrown when the view came from a different layout or a different variant than
          // expected, e.g. a tag ending in _1.
          throw new IllegalArgumentException("The tag for activity_acti_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFOR: {
          if ("layout/activity_device_infor_0".equals(tag)) {
            return new ActivityDeviceInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGCENTER: {
          if ("layout/activity_msg_center_0".equals(tag)) {
            return new ActivityMsgCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERINFO: {
          if ("layout/activity_orderinfo_0".equals(tag)) {
            return new ActivityOrderinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orderinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPCVIEWNEW: {
          if ("layout/activity_pc_view_new_0".equals(tag)) {
            return new ActivityPcViewNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pc_view_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOLOAD: {
          if ("layout/activity_toload_0".equals(tag)) {
            return new ActivityToloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSAGERECORD: {
          if ("layout/activity_usage_record_0".equals(tag)) {
            return new ActivityUsageRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usage_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Fragment layouts go through the same tag check as activity layouts.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if ("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWVIPSERVICE: {
          if ("layout/fragment_new_vipservice_0".equals(tag)) {
            return new FragmentNewVipserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vipservice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        // Last case; a new layout needs its own case here following the same tag pattern.
        case  LAYOUT_FRAGMENTVIPSERVICE: {
          if ("layout/fragment_vipservice_0".equals(tag)) {
            return new FragmentVipserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vipservice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, i.e. the layout id is unknown to this mapper.
    return null;
  }

  /**
   * Returns null for every input, so layouts bound from several root views get no binding from
   * this mapper; any other registered mapper is still free to answer.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the switch above: a root tag string becomes its R.layout id, with 0 for a null or
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_home_0 returns R.layout.fragment_home, while layout/fragment_home_1
    // is absent and yields 0. The lookup class is loaded on first use, not together with the outer
    // class.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id back into its name, matching the constants in BR; any other id,
   * such as 2, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper, the data binding library's base adapters mapper, for the merged
   * mapper to include alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class; its table is built only when convertBrIdToString first reads it, through Java's
   * lazy class initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys must stay equal to the values in BR, or names and ids will no longer match.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId; its keys are the same strings that the
   * switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 21 matches the number of keys put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is the root tag of one layout and its value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP starts from, so the two tables describe the same 21 layouts in
      // opposite directions.
      sKeys.put("layout/activity_acti_code_0", com.brivofen.youbox.R.layout.activity_acti_code);
      sKeys.put("layout/activity_details_0", com.brivofen.youbox.R.layout.activity_details);
      sKeys.put("layout/activity_device_infor_0", com.brivofen.youbox.R.layout.activity_device_infor);
      sKeys.put("layout/activity_forget_password_0", com.brivofen.youbox.R.layout.activity_forget_password);
      sKeys.put("layout/activity_invite_0", com.brivofen.youbox.R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", com.brivofen.youbox.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.brivofen.youbox.R.layout.activity_main);
      sKeys.put("layout/activity_msg_center_0", com.brivofen.youbox.R.layout.activity_msg_center);
      sKeys.put("layout/activity_order_0", com.brivofen.youbox.R.layout.activity_order);
      sKeys.put("layout/activity_orderinfo_0", com.brivofen.youbox.R.layout.activity_orderinfo);
      sKeys.put("layout/activity_pc_view_new_0", com.brivofen.youbox.R.layout.activity_pc_view_new);
      sKeys.put("layout/activity_register_0", com.brivofen.youbox.R.layout.activity_register);
      sKeys.put("layout/activity_setting_0", com.brivofen.youbox.R.layout.activity_setting);
      sKeys.put("layout/activity_toload_0", com.brivofen.youbox.R.layout.activity_toload);
      sKeys.put("layout/activity_usage_record_0", com.brivofen.youbox.R.layout.activity_usage_record);
      sKeys.put("layout/activity_user_info_0", com.brivofen.youbox.R.layout.activity_user_info);
      sKeys.put("layout/fragment_home_0", com.brivofen.youbox.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_page_0", com.brivofen.youbox.R.layout.fragment_mine_page);
      sKeys.put("layout/fragment_new_vipservice_0", com.brivofen.youbox.R.layout.fragment_new_vipservice);
      sKeys.put("layout/fragment_order_0", com.brivofen.youbox.R.layout.fragment_order);
      sKeys.put("layout/fragment_vipservice_0", com.brivofen.youbox.R.layout.fragment_vipservice);
    }
  }
}
