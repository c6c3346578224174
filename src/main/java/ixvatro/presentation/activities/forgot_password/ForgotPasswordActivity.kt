/*
 * Walks the user through a password reset on one screen by swapping between two inflated layouts
 * with setContentView. Two values carry the flow. The uuid is sent with both requests. The
 * emailAddress is set only once the code request succeeds, so it also marks that the second layout
 * should show. Both are written to the saved instance state and read back in onCreate, so a
 * recreated activity resumes the same reset. Each button press builds a fresh Retrofit service
 * from the intent extras and disables its button until whichever callback runs turns it back on.
 */
package ixvatro.presentation.activities.forgot_password

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.ixvatro.R
import com.ixvatro.databinding.FragmentForgotPasswordBinding
import com.ixvatro.databinding.FragmentNewPasswordBinding

import java.util.UUID

import ixvatro.data.webservice._old_services.util.AlertUtil
import ixvatro.data.webservice._old_services.util.StringUtil
import ixvatro.data.webservice.unauthorized.UnauthorizedServiceGenerator
import ixvatro.data.webservice.unauthorized.authenticate.AuthAPI
import ixvatro.data.webservice.unauthorized.forgot_password.ForgotPasswordBody
import ixvatro.data.webservice.unauthorized.forgot_password.WS_GenerateForgotResponse
import ixvatro.data.webservice.unauthorized.save_new_password.SaveNewPasswordBody
import ixvatro.data.webservice.unauthorized.save_new_password.WS_SaveNewPasswordResponse
import ixvatro.presentation.activities.login.LoginViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Resets a forgotten password in two steps: the first asks the server to email a code for the
 * address, the second sends that code with the new password. Both requests carry the same uuid,
 * which ties the code to this reset. The server is chosen from the username's prefix as on the
 * login screen (extras "username" and, for a custom server, "customServer").
 */
class ForgotPasswordActivity : AppCompatActivity() {

    /**
     * Both layouts are inflated once and kept, so switching roots with setContentView reuses the
     * same views and listeners instead of inflating again.
     */
    private lateinit var forgotPasswordBinding: FragmentForgotPasswordBinding
    private lateinit var newPasswordBinding: FragmentNewPasswordBinding

    /**
     * Taken from saved state before a new one is drawn, because the code request already sent this
     * value; a fresh uuid after recreation would differ from the one the emailed code was
     * requested with.
     */
    private lateinit var uuid: String
    /**
     * Null until the code request succeeds; non-null means the second step is showing, and it
     * supplies the address named in that step's prompt.
     */
    private var emailAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a first launch savedInstanceState is null, so both safe calls give null and a random
        // uuid is made; after a rotation both saved values come back unchanged.
        uuid = savedInstanceState?.getString(UUID_KEY) ?: UUID.randomUUID().toString()
        emailAddress = savedInstanceState?.getString(EMAIL_KEY)

        forgotPasswordBinding = FragmentForgotPasswordBinding.inflate(layoutInflater)
        newPasswordBinding = FragmentNewPasswordBinding.inflate(layoutInflater)

        // With no username extra an empty string is passed on, so the email field starts from
        // LoginViewModel.stripUsername of that empty value.
        val username = intent.getStringExtra("username") ?: ""
        forgotPasswordBinding.forgotPasswordEmailAddressEdit.setText(LoginViewModel.stripUsername(username))

        forgotPasswordBinding.forgotPasswordSendPasswordButton.setOnClickListener { sendCode() }
        newPasswordBinding.forgotPasswordSavePasswordButton.setOnClickListener { saveNewPassword() }

        // Each layout has its own back and support buttons, so both bindings need every listener
        // even though only one root is shown at a time.
        forgotPasswordBinding.forgotPasswordBackToLoginButton.setOnClickListener { finish() }
        newPasswordBinding.forgotPasswordBackToLoginButton.setOnClickListener { finish() }
        forgotPasswordBinding.emailSupport.setOnClickListener { emailSupport() }
        newPasswordBinding.emailSupport.setOnClickListener { emailSupport() }

        // A code already sent before a recreation keeps the user on the second step.
        if (emailAddress != null) {
            showNewPasswordStep()
        } else {
            setContentView(forgotPasswordBinding.root)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the two values onCreate reads back; a null emailAddress is stored too, and
        // onCreate takes it as still being on the first step.
        outState.putString(UUID_KEY, uuid)
        outState.putString(EMAIL_KEY, emailAddress)
    }

    /**
     * Builds the service on every call from the intent extras: the server mode comes from
     * LoginViewModel.determineServerMode of the username, and customServer is passed as is, null
     * when the extra is absent.
     */
    private fun createAuthAPI(): AuthAPI {
        val username = intent.getStringExtra("username") ?: ""
        return UnauthorizedServiceGenerator.createService(
            AuthAPI::class.java,
            application,
            LoginViewModel.determineServerMode(username),
            intent.getStringExtra("customServer")
        )
    }

    private fun sendCode() {
        val email = forgotPasswordBinding.forgotPasswordEmailAddressEdit.text.toString().trim()
        // The address is trimmed first, so input of only spaces counts as empty and no request is
        // sent.
        if (StringUtil.isNullOrEmpty(email)) {
            AlertUtil.showErrorAlert(this, "Forgot Password", "Please enter email address")
            return
        }

        // Disabled so repeated taps cannot send several code requests while one is pending; both
        // onResponse and onFailure enable it again.
        forgotPasswordBinding.forgotPasswordSendPasswordButton.isEnabled = false
        val body = ForgotPasswordBody(uuid, email, getString(R.string.product))
        createAuthAPI().forgotPassword(body).enqueue(object : Callback<WS_GenerateForgotResponse> {
            override fun onResponse(call: Call<WS_GenerateForgotResponse>, response: Response<WS_GenerateForgotResponse>) {
                forgotPasswordBinding.forgotPasswordSendPasswordButton.isEnabled = true
                // Success needs an HTTP 2xx and a body whose statusCode is "OK"; a missing body
                // makes the safe call null, which fails the comparison, so for example a 200 with
                // statusCode "ERROR" shows the alert below.
                if (response.isSuccessful && response.body()?.statusCode == "OK") {
                    // Set before the step switch because showNewPasswordStep reads it for its
                    // prompt and onSaveInstanceState stores it so this step is restored.
                    emailAddress = email
                    showNewPasswordStep()
                } else {
                    AlertUtil.showErrorAlert(this@ForgotPasswordActivity, "Forgot Password", "Unable to send a reset code to $email")
                }
            }

            // Reached when no usable response came back, such as with no network, as opposed to a
            // server reply that was not OK.
            override fun onFailure(call: Call<WS_GenerateForgotResponse>, t: Throwable) {
                forgotPasswordBinding.forgotPasswordSendPasswordButton.isEnabled = true
                AlertUtil.showErrorAlert(this@ForgotPasswordActivity, "Connection Error", "Check your network settings and try again")
            }
        })
    }

    private fun showNewPasswordStep() {
        // Runs both after a successful request and from onCreate on restore, so the prompt takes
        // the address from emailAddress rather than from the edit text, which may have changed
        // since.
        newPasswordBinding.enterNewPasswordText.text = "Enter the code sent to $emailAddress and your new password"
        setContentView(newPasswordBinding.root)
    }

    private fun saveNewPassword() {
        val code = newPasswordBinding.newPasswordCode.text.toString().trim()
        val password = newPasswordBinding.newPasswordText.text.toString()
        val repeatedPassword = newPasswordBinding.repeatPasswordText.text.toString()

        // Checks stop at the first failure in this order, so an empty code is reported even when
        // the passwords also differ. The password is not trimmed, so spaces count and must match
        // exactly in the repeat.
        if (StringUtil.isNullOrEmpty(code)) {
            AlertUtil.showErrorAlert(this, "New Password", "Please enter the code from the email")
            return
        } else if (StringUtil.isNullOrEmpty(password)) {
            AlertUtil.showErrorAlert(this, "New Password", "Please enter a new password")
            return
        } else if (password != repeatedPassword) {
            AlertUtil.showErrorAlert(this, "New Password", "Passwords are not the same")
            return
        }

        newPasswordBinding.forgotPasswordSavePasswordButton.isEnabled = false
        // Sends the same uuid as the code request together with the trimmed code, which is what
        // ties the code to this reset.
        createAuthAPI().changePassword(SaveNewPasswordBody(uuid, code, password)).enqueue(object : Callback<WS_SaveNewPasswordResponse> {
            override fun onResponse(call: Call<WS_SaveNewPasswordResponse>, response: Response<WS_SaveNewPasswordResponse>) {
                newPasswordBinding.forgotPasswordSavePasswordButton.isEnabled = true
                if (response.isSuccessful && response.body()?.statusCode == "OK") {
                    // Back to the login screen that started this one.
                    AlertUtil.showAlertWithCallBackNotCancellable(
                        this@ForgotPasswordActivity,
                        "Password Saved",
                        "Sign in with your new password"
                    ) { finish() }
                } else {
                    // Every unsuccessful or non-OK reply ends here with this message, whatever the
                    // server's reason.
                    AlertUtil.showErrorAlert(this@ForgotPasswordActivity, "New Password", "The code is not valid. Please check it and try again")
                }
            }

            override fun onFailure(call: Call<WS_SaveNewPasswordResponse>, t: Throwable) {
                newPasswordBinding.forgotPasswordSavePasswordButton.isEnabled = true
                AlertUtil.showErrorAlert(this@ForgotPasswordActivity, "Connection Error", "Check your network settings and try again")
            }
        })
    }

    private fun emailSupport() {
        // Opens a mail app addressed to the support address from resources; with no app for
        // mailto, startActivity throws and a long toast shows the address instead.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email_address)))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.support_email_address), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        /**
         * Saved-state keys shared by onSaveInstanceState and onCreate; changing one side alone
         * loses the state on recreation.
         */
        private const val UUID_KEY = "forgot_password_uuid"
        private const val EMAIL_KEY = "forgot_password_email"
    }
}
