/*
 * Collects sex and birthday for the UserInfo passed in the arguments, either as a registration
 * step or as an edit of an existing profile. getData reads the UserInfo, initViews builds the two
 * picker popups and shows any values already set, and addListener wires the rows and the next
 * button; the click handlers need the popups that initViews creates. Each pick is written straight
 * into the shared info object. A non-empty info.id marks an edit: next then returns info as a
 * fragment result and pops, otherwise it pushes HobbyFragment with the same object.
 */
package com.ixlevex.runer.ui.regist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ixlevex.runer.R;
import com.ixlevex.runer.databinding.FragmentSexBinding;
import com.ixlevex.runer.ui.popup.DatePickerPopupWindow;
import com.ixlevex.runer.ui.popup.PickerPopupWindow;
import com.ixlevex.runer.utils.request.bean.UserInfo;

import java.util.Arrays;

/**
 * 完善个人资料
 */
public class SexFragment extends RegistBaseFragment {

    /**
     * Choices offered by the sex picker; the chosen string itself is what ends up in info.sex.
     */
    public static final String[] sex = {"男", "女"};


    FragmentSexBinding binding;
    DatePickerPopupWindow datePickerPopupWindow;


    PickerPopupWindow pickerPopupWindow;


    UserInfo info;

    @Override
    protected void findViews() {
        binding = getBinding();
    }

    @Override
    protected void addListener() {

        click(binding.mSexLayout).subscribe(unit -> {
            pickerPopupWindow.setData(Arrays.asList(sex));
            pickerPopupWindow.showAtBottom(this);
            // The select listener is set each time the row is tapped; the picked item's string
            // becomes both info.sex and the label.
            pickerPopupWindow.setOnDataSelectListener((position, item) -> {
                info.sex = item.toString();
                binding.mSex.setText(info.sex);
            });
        });

        click(binding.mBirthdayLayout).subscribe(unit -> {
            datePickerPopupWindow.showAtBottom(this);
            datePickerPopupWindow.setOnDateSelectListener((year, month, day) -> {
                // Builds the birthday text from the picker's numbers, e.g. 2000, 5, 3 gives
                // "2000年5月3", with no character after the day.
                info.birthday = (year + "年" + month + "月" + day);
                binding.mBirthday.setText(info.birthday);
            });
        });

        click(binding.mNext).subscribe(unit -> {


            // Sex is required only while its row is visible; birthday is not checked at all.
            if (binding.mSexLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(info.sex)) {
                ToastUtils.showShort("请选择性别");
                return;
            }

            if (!TextUtils.isEmpty(info.id)) {

                Bundle bundle = new Bundle();
                // The result carries the same edited info object back to the caller under
                // KEY_USER_INFO.
                bundle.putSerializable(KEY_USER_INFO, info);
                setFragmentResult(RESULT_OK, bundle);
                pop();
            } else {
                start(HobbyFragment.newInstance(info));
            }


        });
    }


    @Override
    protected void initViews() {
        pickerPopupWindow = new PickerPopupWindow(getActivity());
        datePickerPopupWindow = new DatePickerPopupWindow(getActivity());


        if (!TextUtils.isEmpty(info.sex))
            binding.mSex.setText(info.sex);
        if (!TextUtils.isEmpty(info.birthday))
            binding.mBirthday.setText(info.birthday);

        // The label follows the same id check as the next handler: next step for new users, done
        // for edits.
        binding.mNext.setText(TextUtils.isEmpty(info.id) ? "下一步" : "完成");


    }

    @Override
    protected void getData() {
        info = (UserInfo) getArguments().getSerializable(KEY_USER_INFO);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_sex;
    }

    public static SexFragment newInstance(UserInfo info) {

        Bundle args = new Bundle();
        args.putSerializable(KEY_USER_INFO, info);
        SexFragment fragment = new SexFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
