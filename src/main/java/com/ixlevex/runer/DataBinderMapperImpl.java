/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes of this app's
 * screens, fragments, included layouts and list item, for the androidx data binding library. A
 * resource id from R.layout is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense
 * internal number from 1 to 45. getDataBinder then switches on that number, checks that the root
 * view's tag is the exact string expected for that layout, and constructs the matching
 * BindingImpl. The reverse direction, from tag string back to resource id, goes through the lazily
 * built InnerLayoutIdLookup map, and InnerBrLookup turns binding-variable ids into names. All
 * tables are filled once in static initializers and only read afterwards, so the four places that
 * name a layout (constant, id lookup, switch case, tag map) must be kept in step.
 */
package com.ixlevex.runer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.databinding.ActivityBenefitDetailBindingImpl;
import com.ixlevex.runer.databinding.ActivityContactBindingImpl;
import com.ixlevex.runer.databinding.ActivityHomeBindingImpl;
import com.ixlevex.runer.databinding.ActivityLineDetailBindingImpl;
import com.ixlevex.runer.databinding.ActivityMyBenefitBindingImpl;
import com.ixlevex.runer.databinding.ActivityMyInfoBindingImpl;
import com.ixlevex.runer.databinding.ActivityMyStatisticsBindingImpl;
import com.ixlevex.runer.databinding.ActivityPermissionSettingBindingImpl;
import com.ixlevex.runer.databinding.ActivityPhotoBindingImpl;
import com.ixlevex.runer.databinding.ActivityPublishBindingImpl;
import com.ixlevex.runer.databinding.ActivityPublishResultBindingImpl;
import com.ixlevex.runer.databinding.ActivityPwdModifyBindingImpl;
import com.ixlevex.runer.databinding.ActivityRegistBindingImpl;
import com.ixlevex.runer.databinding.ActivityReviewBindingImpl;
import com.ixlevex.runer.databinding.ActivityRunInfoBindingImpl;
import com.ixlevex.runer.databinding.ActivityRunPlanBindingImpl;
import com.ixlevex.runer.databinding.ActivityRunSettingBindingImpl;
import com.ixlevex.runer.databinding.ActivityRunningBindingImpl;
import com.ixlevex.runer.databinding.ActivitySearchBindingImpl;
import com.ixlevex.runer.databinding.ActivitySettingBindingImpl;
import com.ixlevex.runer.databinding.ActivitySplashBindingImpl;
import com.ixlevex.runer.databinding.ActivityUploadCacheRuningInfoBindingImpl;
import com.ixlevex.runer.databinding.ActivityWebBindingImpl;
import com.ixlevex.runer.databinding.FragmentBenefitBindingImpl;
import com.ixlevex.runer.databinding.FragmentGoBindingImpl;
import com.ixlevex.runer.databinding.FragmentHobbyBindingImpl;
import com.ixlevex.runer.databinding.FragmentHomeBindingImpl;
import com.ixlevex.runer.databinding.FragmentLinesBindingImpl;
import com.ixlevex.runer.databinding.FragmentLoginBindingImpl;
import com.ixlevex.runer.databinding.FragmentLoginPasswordBindingImpl;
import com.ixlevex.runer.databinding.FragmentModifyPwdBindingImpl;
import com.ixlevex.runer.databinding.FragmentMyBindingImpl;
import com.ixlevex.runer.databinding.FragmentMyInfoBindingImpl;
import com.ixlevex.runer.databinding.FragmentNicknameBindingImpl;
import com.ixlevex.runer.databinding.FragmentSchoolInfoBindingImpl;
import com.ixlevex.runer.databinding.FragmentSettingPwdBindingImpl;
import com.ixlevex.runer.databinding.FragmentSexBindingImpl;
import com.ixlevex.runer.databinding.FragmentSmscodeBindingImpl;
import com.ixlevex.runer.databinding.FragmentSpecialityBindingImpl;
import com.ixlevex.runer.databinding.FragmentUserInfoBindingImpl;
import com.ixlevex.runer.databinding.IncludeRuninfoDetailBindingImpl;
import com.ixlevex.runer.databinding.IncludeRuninfoLineBindingImpl;
import com.ixlevex.runer.databinding.IncludeRuninfoUserBindingImpl;
import com.ixlevex.runer.databinding.IncludeRunningMapBindingImpl;
import com.ixlevex.runer.databinding.LayoutItemRuningInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper, the androidx type that turns a layout id plus inflated views into a
 * ViewDataBinding. This subclass resolves only the layouts listed in its own tables and returns
 * two further mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 45 with no gaps and no zero. SparseIntArray.get returns
   * 0 for a missing key, so 0 is reserved to mean a layout this mapper does not know, and
   * getDataBinder relies on the test localizedLayoutId > 0. A new layout takes the next free
   * number.
   */
  private static final int LAYOUT_ACTIVITYBENEFITDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYLINEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYMYBENEFIT = 5;

  private static final int LAYOUT_ACTIVITYMYINFO = 6;

  private static final int LAYOUT_ACTIVITYMYSTATISTICS = 7;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 8;

  private static final int LAYOUT_ACTIVITYPHOTO = 9;

  private static final int LAYOUT_ACTIVITYPUBLISH = 10;

  private static final int LAYOUT_ACTIVITYPUBLISHRESULT = 11;

  private static final int LAYOUT_ACTIVITYPWDMODIFY = 12;

  private static final int LAYOUT_ACTIVITYREGIST = 13;

  private static final int LAYOUT_ACTIVITYREVIEW = 14;

  private static final int LAYOUT_ACTIVITYRUNINFO = 15;

  private static final int LAYOUT_ACTIVITYRUNPLAN = 16;

  private static final int LAYOUT_ACTIVITYRUNSETTING = 17;

  private static final int LAYOUT_ACTIVITYRUNNING = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYUPLOADCACHERUNINGINFO = 22;

  private static final int LAYOUT_ACTIVITYWEB = 23;

  /**
   * Numbers 24 to 40 are the fragment layouts. Their order only has to agree with the put calls
   * and switch cases below, not with the resource ids themselves.
   */
  private static final int LAYOUT_FRAGMENTBENEFIT = 24;

  private static final int LAYOUT_FRAGMENTGO = 25;

  private static final int LAYOUT_FRAGMENTHOBBY = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTLINES = 28;

  private static final int LAYOUT_FRAGMENTLOGIN = 29;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTMODIFYPWD = 31;

  private static final int LAYOUT_FRAGMENTMY = 32;

  private static final int LAYOUT_FRAGMENTMYINFO = 33;

  private static final int LAYOUT_FRAGMENTNICKNAME = 34;

  private static final int LAYOUT_FRAGMENTSCHOOLINFO = 35;

  private static final int LAYOUT_FRAGMENTSETTINGPWD = 36;

  private static final int LAYOUT_FRAGMENTSEX = 37;

  private static final int LAYOUT_FRAGMENTSMSCODE = 38;

  private static final int LAYOUT_FRAGMENTSPECIALITY = 39;

  private static final int LAYOUT_FRAGMENTUSERINFO = 40;

  /**
   * Numbers 41 to 44 are included sub-layouts and 45 is a list item layout. Each still has its own
   * binding class, its own tag string and its own case.
   */
  private static final int LAYOUT_INCLUDERUNINFODETAIL = 41;

  private static final int LAYOUT_INCLUDERUNINFOLINE = 42;

  private static final int LAYOUT_INCLUDERUNINFOUSER = 43;

  private static final int LAYOUT_INCLUDERUNNINGMAP = 44;

  /**
   * The highest number, 45, equals the count of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_LAYOUTITEMRUNINGINFO = 45;

  /**
   * Maps an R.layout resource id to the internal number above. Resource ids are large, sparse
   * ints, so a SparseIntArray stores them without boxing, and a capacity of 45 holds every entry
   * without growing. It is written only in the static block below, when the class initializes, and
   * is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // A layout with a constant and a switch case but no put here would get 0 from get, so
    // getDataBinder would return null for it without ever reaching its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_benefit_detail, LAYOUT_ACTIVITYBENEFITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_line_detail, LAYOUT_ACTIVITYLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_my_benefit, LAYOUT_ACTIVITYMYBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_my_statistics, LAYOUT_ACTIVITYMYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_publish_result, LAYOUT_ACTIVITYPUBLISHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_pwd_modify, LAYOUT_ACTIVITYPWDMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_run_info, LAYOUT_ACTIVITYRUNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_run_plan, LAYOUT_ACTIVITYRUNPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_run_setting, LAYOUT_ACTIVITYRUNSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_running, LAYOUT_ACTIVITYRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_upload_cache_runing_info, LAYOUT_ACTIVITYUPLOADCACHERUNINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_benefit, LAYOUT_FRAGMENTBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_go, LAYOUT_FRAGMENTGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_hobby, LAYOUT_FRAGMENTHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_lines, LAYOUT_FRAGMENTLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_modify_pwd, LAYOUT_FRAGMENTMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_nickname, LAYOUT_FRAGMENTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_school_info, LAYOUT_FRAGMENTSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_setting_pwd, LAYOUT_FRAGMENTSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_sex, LAYOUT_FRAGMENTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_smscode, LAYOUT_FRAGMENTSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_speciality, LAYOUT_FRAGMENTSPECIALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.include_runinfo_detail, LAYOUT_INCLUDERUNINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.include_runinfo_line, LAYOUT_INCLUDERUNINFOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.include_runinfo_user, LAYOUT_INCLUDERUNINFOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.include_running_map, LAYOUT_INCLUDERUNNINGMAP);
    // Last entry. After this block the table holds 45 pairs, one for each constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.runer.R.layout.layout_item_runing_info, LAYOUT_LAYOUTITEMRUNINGINFO);
  }

  /**
   * Creates the binding for a layout with a single root view. Traced example:
   * R.layout.activity_home looks up to 3, the tag must then be exactly "layout/activity_home_0",
   * and a new ActivityHomeBindingImpl is built on the given component and view. A resource id not
   * in the table yields 0 and falls through to return null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key with no entry, and no internal number uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before a case is chosen, so any known layout whose root view carries no
      // tag fails here with a RuntimeException, whichever layout it is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with the one string that case accepts
      // and constructs that layout's binding class on a match; otherwise it throws an
      // IllegalArgumentException naming the layout and the tag received. No case falls through,
      // since each block ends in either return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBENEFITDETAIL: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match and reaches the throw below rather than raising a ClassCastException.
          if ("layout/activity_benefit_detail_0".equals(tag)) {
            return new ActivityBenefitDetailBindingImpl(component, view);
          }
          // A tag that does not match, such as the tag of another layout on this root view, is
          // reported here, so the binding class is never built on views of the wrong layout.
          throw new IllegalArgumentException("The tag for activity_benefit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINEDETAIL: {
          if ("layout/activity_line_detail_0".equals(tag)) {
            return new ActivityLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBENEFIT: {
          if ("layout/activity_my_benefit_0".equals(tag)) {
            return new ActivityMyBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTATISTICS: {
          if ("layout/activity_my_statistics_0".equals(tag)) {
            return new ActivityMyStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
          if ("layout/activity_permission_setting_0".equals(tag)) {
            return new ActivityPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISH: {
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHRESULT: {
          if ("layout/activity_publish_result_0".equals(tag)) {
            return new ActivityPublishResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDMODIFY: {
          if ("layout/activity_pwd_modify_0".equals(tag)) {
            return new ActivityPwdModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if ("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        // activity_run_info and activity_running have separate numbers, 15 and 18, and separate
        // tag strings, so neither layout's views can be bound with the other's class.
        case  LAYOUT_ACTIVITYRUNINFO: {
          if ("layout/activity_run_info_0".equals(tag)) {
            return new ActivityRunInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNPLAN: {
          if ("layout/activity_run_plan_0".equals(tag)) {
            return new ActivityRunPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNSETTING: {
          if ("layout/activity_run_setting_0".equals(tag)) {
            return new ActivityRunSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNNING: {
          if ("layout/activity_running_0".equals(tag)) {
            return new ActivityRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // This is the longest tag string. Its spelling must equal the matching key in
        // InnerLayoutIdLookup, because getLayoutId and this case are matched separately and a typo
        // in one would break only one direction.
        case  LAYOUT_ACTIVITYUPLOADCACHERUNINGINFO: {
          if ("layout/activity_upload_cache_runing_info_0".equals(tag)) {
            return new ActivityUploadCacheRuningInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_cache_runing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // First fragment case, number 24. Fragments are looked up and tag-checked exactly like
        // activities.
        case  LAYOUT_FRAGMENTBENEFIT: {
          if ("layout/fragment_benefit_0".equals(tag)) {
            return new FragmentBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGO: {
          if ("layout/fragment_go_0".equals(tag)) {
            return new FragmentGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOBBY: {
          if ("layout/fragment_hobby_0".equals(tag)) {
            return new FragmentHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINES: {
          if ("layout/fragment_lines_0".equals(tag)) {
            return new FragmentLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPASSWORD: {
          if ("layout/fragment_login_password_0".equals(tag)) {
            return new FragmentLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYPWD: {
          if ("layout/fragment_modify_pwd_0".equals(tag)) {
            return new FragmentModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout/fragment_my_info_0".equals(tag)) {
            return new FragmentMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNICKNAME: {
          if ("layout/fragment_nickname_0".equals(tag)) {
            return new FragmentNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLINFO: {
          if ("layout/fragment_school_info_0".equals(tag)) {
            return new FragmentSchoolInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGPWD: {
          if ("layout/fragment_setting_pwd_0".equals(tag)) {
            return new FragmentSettingPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEX: {
          if ("layout/fragment_sex_0".equals(tag)) {
            return new FragmentSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSCODE: {
          if ("layout/fragment_smscode_0".equals(tag)) {
            return new FragmentSmscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smscode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPECIALITY: {
          if ("layout/fragment_speciality_0".equals(tag)) {
            return new FragmentSpecialityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speciality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // Included layouts are matched the same way as screens, each by its own resource id, its
        // own root tag string and its own binding class.
        case  LAYOUT_INCLUDERUNINFODETAIL: {
          if ("layout/include_runinfo_detail_0".equals(tag)) {
            return new IncludeRuninfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_runinfo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERUNINFOLINE: {
          if ("layout/include_runinfo_line_0".equals(tag)) {
            return new IncludeRuninfoLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_runinfo_line is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERUNINFOUSER: {
          if ("layout/include_runinfo_user_0".equals(tag)) {
            return new IncludeRuninfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_runinfo_user is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERUNNINGMAP: {
          if ("layout/include_running_map_0".equals(tag)) {
            return new IncludeRunningMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_running_map is invalid. Received: " + tag);
        }
        // Last case, number 45. An internal number with no case would skip the switch body and
        // reach the return null below.
        case  LAYOUT_LAYOUTITEMRUNINGINFO: {
          if ("layout/layout_item_runing_info_0".equals(tag)) {
            return new LayoutItemRuningInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_runing_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside the table, which look up to 0, and for any internal number
    // without a case. In both situations the caller receives null rather than an exception.
    return null;
  }

  /**
   * Variant that takes several root views. It returns null when views is null or empty and throws
   * when a known layout's first view has no tag. Otherwise it also returns null, since no layout
   * number is dispatched here, so it constructs no binding for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, returning 0 for a null tag or
   * for a tag not in the map. For example, "layout/fragment_go_0" gives R.layout.fragment_go,
   * while "layout/fragment_go_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for null, without touching the nested map class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer,
    // so the tag map is built on the first non-null lookup rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get gives null for an unknown tag. Checking for null before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id into its name through InnerBrLookup. Id 0 gives "_all". The
   * table holds only that single entry, so SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules whose layouts may also need binding. The androidx merged
   * mapper consults the mappers returned here, so a layout missing from this class's table can
   * still be resolved by one of them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added. Each call returns a new list holding new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a separate base module, referred to by its fully qualified class name.
    result.add(new com.solrimex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the tag-to-resource-id map, so the map is created only when getLayoutId first
   * reads it. Its keys must be exactly the strings that the switch in getDataBinder compares
   * against, and its values the resource ids that INTERNAL_LAYOUT_ID_LOOKUP maps. A layout present
   * in one table but not the other resolves in only one direction.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 45 gives the HashMap a table of 64 buckets with a resize threshold of
     * 64 × 0.75 = 48, so all 45 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key follows the pattern "layout/" + layout name + "_0", the same strings tested in
      // getDataBinder.
      sKeys.put("layout/activity_benefit_detail_0", com.ixlevex.runer.R.layout.activity_benefit_detail);
      sKeys.put("layout/activity_contact_0", com.ixlevex.runer.R.layout.activity_contact);
      sKeys.put("layout/activity_home_0", com.ixlevex.runer.R.layout.activity_home);
      sKeys.put("layout/activity_line_detail_0", com.ixlevex.runer.R.layout.activity_line_detail);
      sKeys.put("layout/activity_my_benefit_0", com.ixlevex.runer.R.layout.activity_my_benefit);
      sKeys.put("layout/activity_my_info_0", com.ixlevex.runer.R.layout.activity_my_info);
      sKeys.put("layout/activity_my_statistics_0", com.ixlevex.runer.R.layout.activity_my_statistics);
      sKeys.put("layout/activity_permission_setting_0", com.ixlevex.runer.R.layout.activity_permission_setting);
      sKeys.put("layout/activity_photo_0", com.ixlevex.runer.R.layout.activity_photo);
      sKeys.put("layout/activity_publish_0", com.ixlevex.runer.R.layout.activity_publish);
      sKeys.put("layout/activity_publish_result_0", com.ixlevex.runer.R.layout.activity_publish_result);
      sKeys.put("layout/activity_pwd_modify_0", com.ixlevex.runer.R.layout.activity_pwd_modify);
      sKeys.put("layout/activity_regist_0", com.ixlevex.runer.R.layout.activity_regist);
      sKeys.put("layout/activity_review_0", com.ixlevex.runer.R.layout.activity_review);
      sKeys.put("layout/activity_run_info_0", com.ixlevex.runer.R.layout.activity_run_info);
      sKeys.put("layout/activity_run_plan_0", com.ixlevex.runer.R.layout.activity_run_plan);
      sKeys.put("layout/activity_run_setting_0", com.ixlevex.runer.R.layout.activity_run_setting);
      sKeys.put("layout/activity_running_0", com.ixlevex.runer.R.layout.activity_running);
      sKeys.put("layout/activity_search_0", com.ixlevex.runer.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.ixlevex.runer.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.ixlevex.runer.R.layout.activity_splash);
      sKeys.put("layout/activity_upload_cache_runing_info_0", com.ixlevex.runer.R.layout.activity_upload_cache_runing_info);
      sKeys.put("layout/activity_web_0", com.ixlevex.runer.R.layout.activity_web);
      sKeys.put("layout/fragment_benefit_0", com.ixlevex.runer.R.layout.fragment_benefit);
      sKeys.put("layout/fragment_go_0", com.ixlevex.runer.R.layout.fragment_go);
      sKeys.put("layout/fragment_hobby_0", com.ixlevex.runer.R.layout.fragment_hobby);
      sKeys.put("layout/fragment_home_0", com.ixlevex.runer.R.layout.fragment_home);
      sKeys.put("layout/fragment_lines_0", com.ixlevex.runer.R.layout.fragment_lines);
      sKeys.put("layout/fragment_login_0", com.ixlevex.runer.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_password_0", com.ixlevex.runer.R.layout.fragment_login_password);
      sKeys.put("layout/fragment_modify_pwd_0", com.ixlevex.runer.R.layout.fragment_modify_pwd);
      sKeys.put("layout/fragment_my_0", com.ixlevex.runer.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_info_0", com.ixlevex.runer.R.layout.fragment_my_info);
      sKeys.put("layout/fragment_nickname_0", com.ixlevex.runer.R.layout.fragment_nickname);
      sKeys.put("layout/fragment_school_info_0", com.ixlevex.runer.R.layout.fragment_school_info);
      sKeys.put("layout/fragment_setting_pwd_0", com.ixlevex.runer.R.layout.fragment_setting_pwd);
      sKeys.put("layout/fragment_sex_0", com.ixlevex.runer.R.layout.fragment_sex);
      sKeys.put("layout/fragment_smscode_0", com.ixlevex.runer.R.layout.fragment_smscode);
      sKeys.put("layout/fragment_speciality_0", com.ixlevex.runer.R.layout.fragment_speciality);
      sKeys.put("layout/fragment_user_info_0", com.ixlevex.runer.R.layout.fragment_user_info);
      sKeys.put("layout/include_runinfo_detail_0", com.ixlevex.runer.R.layout.include_runinfo_detail);
      sKeys.put("layout/include_runinfo_line_0", com.ixlevex.runer.R.layout.include_runinfo_line);
      sKeys.put("layout/include_runinfo_user_0", com.ixlevex.runer.R.layout.include_runinfo_user);
      sKeys.put("layout/include_running_map_0", com.ixlevex.runer.R.layout.include_running_map);
      // Last of the 45 entries, matching the last case of the switch.
      sKeys.put("layout/layout_item_runing_info_0", com.ixlevex.runer.R.layout.layout_item_runing_info);
    }
  }

  /**
   * Holds the single pair of binding-variable id and name that convertBrIdToString reads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id present, and its name is "_all".
      sKeys.put(0, "_all");
    }
  }
}
