/*
 * Shared base for registration fragments, giving them the Bundle key for UserInfo.
 */
package com.ixlevex.runer.ui.regist;

import com.ixlevex.runer.base.BaseFragment;

public abstract class RegistBaseFragment extends BaseFragment {
    public static final String KEY_USER_INFO = "userinfo";
}
