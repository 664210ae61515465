/*
 * Holds the outcome of checking the login form: either resource ids of the field errors, with the
 * form never valid, or a plain validity flag with no errors.
 */
package com.ixlevex.runer.ui.regist.ui.login;

import androidx.annotation.Nullable;

/**
 * Validation state of the login form: string resource ids of the field errors, if any.
 */
class LoginFormState {
    @Nullable
    private final Integer usernameError;
    @Nullable
    private final Integer passwordError;
    private final boolean isDataValid;

    /**
     * A form built with errors is always invalid, and either id may still be null.
     */
    LoginFormState(@Nullable Integer usernameError, @Nullable Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.isDataValid = false;
    }

    LoginFormState(boolean isDataValid) {
        this.usernameError = null;
        this.passwordError = null;
        this.isDataValid = isDataValid;
    }

    @Nullable
    Integer getUsernameError() {
        return usernameError;
    }

    @Nullable
    Integer getPasswordError() {
        return passwordError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
