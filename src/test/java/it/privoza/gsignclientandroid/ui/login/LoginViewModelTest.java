package it.privoza.gsignclientandroid.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.privoza.gsignclientandroid.R;
import it.privoza.gsignclientandroid.testing.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login form's rules and the login through LoginRepository, as LoginActivity drives them. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    private final LoginViewModel model = new LoginViewModelFactory().create(LoginViewModel.class);

    private LoginFormState form(String username, String password) {
        model.loginDataChanged(username, password);
        return model.getLoginFormState().getValue();
    }

    @Test
    public void formErrorsComeOneAtATime() {
        assertEquals(Integer.valueOf(R.string.invalid_username), form("mario@", "segreta1").getUsernameError());
        assertEquals(Integer.valueOf(R.string.invalid_username), form("   ", "12").getUsernameError());
        LoginFormState shortPassword = form("mario", "  abc12 ");
        assertNull(shortPassword.getUsernameError());
        assertEquals(Integer.valueOf(R.string.invalid_password), shortPassword.getPasswordError());
        assertTrue(form("mario.rossi@example.it", "abc123").isDataValid());
    }

    @Test
    public void loginReportsTheServerErrorOrTheUser() throws Exception {
        BackendStub.start();
        model.login("operatore@example.it", "sbagliata", 1);
        assertEquals("Password errata", model.getLoginResult().getValue().getError());

        model.login("operatore@example.it", "Firma-2024", 1);
        LoginResult result = model.getLoginResult().getValue();
        assertNull(result.getError());
        assertEquals("operatore@example.it", result.getSuccess().getEmail());
        assertFalse(result.getSuccess().getLogoEnteUrl().isEmpty());
    }
}
