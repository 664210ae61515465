/*
 * Validates a login form and performs the login, publishing both outcomes through LiveData for a
 * UI to observe. loginDataChanged is called as the fields change and pushes a LoginFormState
 * carrying at most one error. login asks the repository synchronously and pushes a LoginResult
 * holding either a LoggedInUserView or an error string id. Both use setValue, so both must be
 * called on the main thread.
 */
package com.ixlevex.runer.ui.regist.ui.login;

import android.util.Patterns;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixlevex.runer.R;
import com.ixlevex.runer.ui.regist.data.LoginRepository;
import com.ixlevex.runer.ui.regist.data.Result;
import com.ixlevex.runer.ui.regist.data.model.LoggedInUser;

public class LoginViewModel extends ViewModel {

    private MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    private MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    private LoginRepository loginRepository;

    LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    /**
     * Blocks until the repository answers. A Success yields the display name wrapped for the UI,
     * and any other Result maps to login_failed.
     */
    public void login(String username, String password) {
        Result<LoggedInUser> result = loginRepository.login(username, password);

        if (result instanceof Result.Success) {
            LoggedInUser data = ((Result.Success<LoggedInUser>) result).getData();
            loginResult.setValue(new LoginResult(new LoggedInUserView(data.getDisplayName())));
        } else {
            loginResult.setValue(new LoginResult(R.string.login_failed));
        }
    }

    /**
     * The username is checked before the password, so a bad username hides any password error
     * until it is fixed.
     */
    public void loginDataChanged(String username, String password) {
        if (!isUserNameValid(username)) {
            loginFormState.setValue(new LoginFormState(R.string.invalid_username, null));
        } else if (!isPasswordValid(password)) {
            loginFormState.setValue(new LoginFormState(null, R.string.invalid_password));
        } else {
            loginFormState.setValue(new LoginFormState(true));
        }
    }

    // A placeholder username validation check
    private boolean isUserNameValid(String username) {
        // Null is invalid. Text containing '@' must match the full email pattern, and anything
        // else needs only one non-blank character: "bob" passes, "   " fails.
        if (username == null) {
            return false;
        }
        if (username.contains("@")) {
            return Patterns.EMAIL_ADDRESS.matcher(username).matches();
        } else {
            return !username.trim().isEmpty();
        }
    }

    // A placeholder password validation check
    private boolean isPasswordValid(String password) {
        // "  abcde " trims to five characters and is rejected; "abcdef" is accepted.
        return password != null && password.trim().length() > 5;
    }
}
