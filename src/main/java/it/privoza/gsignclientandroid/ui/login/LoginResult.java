package it.privoza.gsignclientandroid.ui.login;

import androidx.annotation.Nullable;

/**
 * Outcome of a login for the UI: exactly one of success (the user details) or error (the message
 * to show) is set.
 */
class LoginResult {
    @Nullable
    private final LoggedInUserView success;
    @Nullable
    private final String error;

    LoginResult(@Nullable String error) {
        this.success = null;
        this.error = error;
    }

    LoginResult(@Nullable LoggedInUserView success) {
        this.success = success;
        this.error = null;
    }

    @Nullable
    LoggedInUserView getSuccess() {
        return success;
    }

    @Nullable
    String getError() {
        return error;
    }
}
