/*
 * Collects school, faculty, major and grade for a UserInfo passed in the arguments. Options come
 * from getInitData into option. The school picker sets school, which feeds the faculty picker;
 * that picker sets faculty, which is used to resolve the typed major to an id. Choosing a school
 * clears faculty and major, and choosing a faculty clears major. With an empty id the flow
 * continues to UserInfoFragment; otherwise the edited UserInfo is returned as a fragment result.
 */
package com.ixlevex.runer.ui.regist;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.R;
import com.ixlevex.runer.databinding.FragmentSchoolInfoBinding;
import com.ixlevex.runer.ui.popup.PickerPopupWindow;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.request.bean.UserInfoOption;
import com.jalrarix.arequest.ARequest;
import com.jalrarix.arequest.utils.ARequestUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//学校信息
public class SchoolInfoFragment extends RegistBaseFragment {
    FragmentSchoolInfoBinding binding;
    UserInfo info;
    UserInfoOption option;

    /**
     * Chosen school and faculty objects. Their child lists drive the faculty picker and the major
     * id lookup.
     */
    UserInfoOption.School school;
    UserInfoOption.Faculty faculty;
    PickerPopupWindow pickerPopupWindow;

    /**
     * Grade years: the current year and the five before it, newest first, built in initViews.
     */
    public List<String> mclass;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_school_info;
    }

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {

        click(binding.mSchoolLayout).subscribe(unit -> {

            // Without options, the tap only starts a fetch and shows a toast. The user must tap
            // again after the fetch completes.
            if (option == null) {
                requestOption();
                ToastUtils.showShort("正在获取参数");
                return;
            }
            if (option == null) return;
            if (option.school == null || option.school.size() == 0) {
                ToastUtils.showShort("暂无可选");
                return;
            }
            // One popup serves both pickers, so each open replaces its data and its select
            // listener.
            pickerPopupWindow.setData(option.school);
            pickerPopupWindow.showAtBottom(this);
            pickerPopupWindow.setOnDataSelectListener((integer, data) -> {


                binding.mSchool.setText(data.toString());
                info.school = data.toString();
                info.school_id = ((UserInfoOption.School) data).id;
                // The picker's index is applied to option.school, the same list that was set as
                // the popup data.
                school = option.school.get(integer);
                // A new school invalidates the earlier faculty and major, so both are cleared in
                // info, on screen and in the faculty used for the major lookup.
                faculty = null;
                info.faculty_id="";
                info.faculty="";
                binding.mDepartment.setText("");
                info.major="";
                binding.mMajor.setText("");
            });

        });

        click(binding.mDepartmentLayout).subscribe(unit -> {

            if (school == null) {
                ToastUtils.showShort("请先选择学校");
                return;
            }
            if (school.child == null || school.child.size() == 0) {
                ToastUtils.showShort("暂无可选");
                return;
            }
            pickerPopupWindow.setData(school.child);
            pickerPopupWindow.showAtBottom(this);
            pickerPopupWindow.setOnDataSelectListener((integer, data) -> {
                binding.mDepartment.setText(data.toString());
                info.faculty = data.toString();
                info.faculty_id = ((UserInfoOption.Faculty) data).id;
                // faculty is taken by index from school.child, the list the picker just showed.
                // The major is cleared because majors come from the faculty.
                faculty = school.child.get(integer);
                info.major="";
                binding.mMajor.setText("");
            });

        });

        click(binding.mNext).subscribe(unit -> {

            info.major = binding.mMajor.getText().toString().trim();
            info.grade = binding.mClass.getText().toString().trim();



            // "0" is kept when no faculty or major list is known, the major is empty, or no name
            // matches. With duplicate names the last match wins.
            String major_id = "0";
            if (faculty != null && faculty.child != null && !TextUtils.isEmpty(info.major)) {
                for (UserInfoOption.Major major : faculty.child) {
                    if (info.major.equals(major.major_name)) {
                        major_id = major.id;
                    }
                }
            }

            // The resolved id is stored on the application object, not on info.
            MyApplication.getInstance().major_id = major_id;

            // A non-empty id means an existing profile is being edited, so the result goes back to
            // the caller. Otherwise registration continues.
            if (!TextUtils.isEmpty(info.id)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(KEY_USER_INFO, info);
                setFragmentResult(RESULT_OK, bundle);
                pop();
            } else {
                start(UserInfoFragment.newInstance(info));

            }
        });

    }


    private void requestOption() {

        ARequest.create(RequestService.class).getInitData()
                .compose(ARequestUtil.asyncWithErrorInFragment(lifecycle(), 1, this::onRxError))
                .subscribe(response -> {
                    option = response.data;
                    // When editing, the saved school and faculty names are matched against the
                    // fresh options to restore school and faculty. This lets the faculty picker
                    // and the major lookup work without picking again. With repeated names the
                    // last match wins, and an unmatched name leaves the field as it was.
                    if (!TextUtils.isEmpty(info.id) && response.data.school != null) {
                        for (UserInfoOption.School item : response.data.school) {

                            if (item.school_name.equals(info.school)) {
                                school = item;
                            }
                        }

                        if (school != null && school.child != null) {
                            for (UserInfoOption.Faculty faculty : school.child) {
                                if (faculty.faculty_name.equals(info.faculty)) {
                                    this.faculty = faculty;
                                }
                            }
                        }

                    }

                });

    }

    @Override
    protected void initViews() {

        pickerPopupWindow = new PickerPopupWindow(getActivity());

        mclass = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        for (int i = 0; i < 6; i++) {
            mclass.add((year - i) + "");
        }
        binding.mSchool.setText(info.school);
        binding.mDepartment.setText(info.faculty);
        binding.mMajor.setText(info.major);
        binding.mClass.setText(info.grade);
        binding.mNext.setText(TextUtils.isEmpty(info.id) ? "下一步" : "完成");


        // Options are fetched once during setup. A later school tap fetches again only if option
        // is still null.
        requestOption();
    }

    @Override
    protected void getData() {
        info = (UserInfo) getArguments().getSerializable(KEY_USER_INFO);
        // The phone number is overwritten from the application's current user, which must be set
        // before this screen opens.
        info.iphone = MyApplication.getInstance().userInfo.iphone;
    }

    public static SchoolInfoFragment newInstance(UserInfo info) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_USER_INFO, info);
        SchoolInfoFragment fragment = new SchoolInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
