/*
 * Keeps one shared repository and passes each login straight to the data source it was first built
 * with, returning that source's Result unchanged.
 */
package com.ixlevex.runer.ui.regist.data;

import com.ixlevex.runer.ui.regist.data.model.LoggedInUser;

/**
 * Requests authentication from the data source.
 */
public class LoginRepository {
    private static volatile LoginRepository instance;

    private final LoginDataSource dataSource;

    private LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Later calls return the first instance and ignore their argument.
     */
    public static LoginRepository getInstance(LoginDataSource dataSource) {
        if (instance == null) {
            instance = new LoginRepository(dataSource);
        }
        return instance;
    }

    public Result<LoggedInUser> login(String username, String password) {
        return dataSource.login(username, password);
    }
}
