package com.ixlevex.runer;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.ixlevex.runer.utils.dao.DaoHelper;
import com.ixlevex.runer.utils.dao.DaoMaster;
import com.ixlevex.runer.utils.dao.DaoSession;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;

/**
 * Holds the app-wide state: the signed-in user, registration values in progress, the log switch
 * and the local database.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public UserInfo userInfo;
    /**
     * Password and major chosen during registration, kept until the last step sends them.
     */
    public String pwd;
    public String major_id;
    /**
     * Shows the location log on the running screen.
     */
    public boolean LOG;

    private DaoSession mDaoSession;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        ARequest.init(this, getString(R.string.server_url));
        userInfo = UserInfoSpUtils.getUserInfo();
        mDaoSession = new DaoMaster(new DaoHelper(this, "runer.db", null).getWritableDb()).newSession();
    }

    /**
     * A stored user counts only once it has an id; registration saves one with just the phone.
     */
    public boolean isLogin() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.id);
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
