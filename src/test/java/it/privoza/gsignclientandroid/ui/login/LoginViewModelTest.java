/*
 * Feeds username and password pairs to a LoginViewModel built by its factory, then reads back the
 * form state it publishes after each change.
 */
package it.privoza.gsignclientandroid.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.privoza.gsignclientandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login form's rules, as LoginActivity drives them. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    private final LoginViewModel model = new LoginViewModelFactory().create(LoginViewModel.class);

    /**
     * The state is read straight from the LiveData right after the change, with no observer
     * attached.
     */
    private LoginFormState form(String username, String password) {
        model.loginDataChanged(username, password);
        return model.getLoginFormState().getValue();
    }

    @Test
    public void formErrorsComeOneAtATime() {
        // The blank username fails like mario@; '  abc12 ' fails while abc123 passes, so the
        // surrounding spaces don't count toward the password.
        assertEquals(Integer.valueOf(R.string.invalid_username), form("mario@", "segreta1").getUsernameError());
        assertEquals(Integer.valueOf(R.string.invalid_username), form("   ", "12").getUsernameError());
        LoginFormState shortPassword = form("mario", "  abc12 ");
        assertNull(shortPassword.getUsernameError());
        assertEquals(Integer.valueOf(R.string.invalid_password), shortPassword.getPasswordError());
        assertTrue(form("mario.rossi@example.it", "abc123").isDataValid());
    }
}
