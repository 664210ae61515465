package com.ixlevex.runer.ui.regist.data;

import com.ixlevex.runer.ui.regist.data.model.LoggedInUser;

import java.io.IOException;

/**
 * Checks credentials. The app logs in against the server elsewhere, so there is no local
 * account source and every login here fails.
 */
public class LoginDataSource {
    public Result<LoggedInUser> login(String username, String password) {
        return new Result.Error<>(new IOException("No local account source"));
    }
}
