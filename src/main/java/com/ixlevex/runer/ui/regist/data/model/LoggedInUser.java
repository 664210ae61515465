package com.ixlevex.runer.ui.regist.data.model;

/**
 * A user who logged in through LoginRepository.
 */
public class LoggedInUser {
    private final String displayName;

    public LoggedInUser(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
