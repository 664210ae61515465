package com.ixlevex.runer.ui.regist.ui.login;

/**
 * Class exposing authenticated user details to the UI.
 */
class LoggedInUserView {
    /**
     * Holds only the display name, set once by the constructor.
     */
    private String displayName;

    LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }

    String getDisplayName() {
        return displayName;
    }
}
