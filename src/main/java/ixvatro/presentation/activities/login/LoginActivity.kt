/*
 * Drives the login screen: it forwards the entered credentials to LoginViewModel and reacts to
 * that view model's one-time events for alerts, the progress bar and a successful sign-in. After
 * sign-in, a manager account first asks the RMA service for devices to handle and is sent to
 * DeviceSunsettingActivity when there are any. Every other path, including a failed or unreadable
 * response, ends in the initial logged-in tab activity. The shared-element enter transition hides
 * the input fields while it runs, fades them back in when it ends, and then asks for location
 * permission.
 */
package ixvatro.presentation.activities.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Transition
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.ActivityLoginBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import ixvatro.data.database.PreferenceTabItem
import ixvatro.data.database.UserRole
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.util.AlertUtil
import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator
import ixvatro.data.webservice.authorized.rma_devices.DeviceSunsetResponse
import ixvatro.data.webservice.authorized.rma_devices.RMA_API
import ixvatro.presentation.activities.device_sunsetting.DeviceSunsettingActivity
import ixvatro.presentation.activities.forgot_password.ForgotPasswordActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(R.layout.activity_login),
    Transition.TransitionListener,
    ViewModelOneTimeEventListener {

    private val binding: ActivityLoginBinding by viewBinding(ActivityLoginBinding::bind)

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.createDefaultFiltersPresetUseCase()

        window.sharedElementEnterTransition.addListener(this)
        // Registers this activity as the receiver of showAlert, showProgressIndicator and
        // successfullyAuthenticated from the view model.
        viewModel.setListener(this)

        binding.loginUsernameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val sText: String = s.toString()
                // The custom server field appears when the username begins with u~ or u:, such as
                // u~name, and is hidden again only once the text is shorter than two characters.
                if (sText.length >= 2) {
                    val sub = sText.substring(0, 2)
                    if (sub == "u~" || sub == "u:") {
                        binding.customServer.visibility = View.VISIBLE
                    }
                } else {
                    binding.customServer.visibility = View.GONE
                }
            }
        })

        binding.loginButton.setOnClickListener {
            // The custom server text is sent on every login, even while the field is hidden.
            viewModel.login(
                username = binding.loginUsernameEdit.text.toString(),
                password = binding.loginPasswordEdit.text.toString(),
                customServerUrl = binding.customServer.text.toString())
        }

        binding.loginForgotPasswordButton.setOnClickListener {
            val username = binding.loginUsernameEdit.text.toString()
            val forgotPasswordIntent = Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
            // ForgotPasswordActivity receives the typed username and custom server under the keys
            // username and customServer.
            forgotPasswordIntent.putExtra("username", username)
            forgotPasswordIntent.putExtra("customServer", binding.customServer.text.toString())
            forgotPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(forgotPasswordIntent)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The window enter transition is cleared once the window is attached; the shared element
        // enter transition is a separate property and still runs.
        window.enterTransition = null
    }

    override fun showAlert(title: String, message: String) {
        AlertUtil.showErrorAlert(this, title, message)
    }

    override fun showProgressIndicator(isVisible: Boolean) {
        if (isVisible) {
            binding.loginProgressBar.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the bar's layout space, so the form does not shift
            // when the bar toggles.
            binding.loginProgressBar.visibility = View.INVISIBLE
        }
    }

    override fun successfullyAuthenticated() {
        // The industry selection sync starts for every role, before any navigation decision.
        IxvatroRepo.getInstance(application).syncIndustrySelectionData()

        // Managers check whether they have RMA devices to handle before entering the app
        val userCredSvc = UserCredentialRepo.getInstance(application)
        val userRole = userCredSvc.loggedInUserRole

        // Only managers make the extra network call; every other role goes straight to the tabs.
        if(userRole == UserRole.Manager) {
            val rmaApi = AuthorizedServiceGenerator.createService(RMA_API::class.java, application)
            val call = rmaApi.getRMADevices()

            call.enqueue(object : Callback<DeviceSunsetResponse> {
                override fun onResponse(call: Call<DeviceSunsetResponse>, response: Response<DeviceSunsetResponse>) {
                    if(response.isSuccessful) {
                        try {
                            val rmaDevicesResponse = response.body()

                            // A null body or null rmaDeviceCount throws here and lands in the
                            // catch, which opens the tabs; a count of 3 opens the sunsetting
                            // screen, a count of 0 opens the tabs.
                            if (rmaDevicesResponse!!.rmaDeviceCount!! > 0) {
                                val intent = Intent(this@LoginActivity, DeviceSunsettingActivity::class.java)
                                // If the body is not Serializable, this cast throws inside the
                                // try, which again leads to the tabs.
                                intent.putExtra("RMA_Response", rmaDevicesResponse as Serializable)
                                // Clearing the task removes this login activity from the back
                                // stack, so this path does not call finish().
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(intent)
                            } else
                                navigateToLoggedInTabs()
                        } catch (e: Exception) {
                            navigateToLoggedInTabs()
                        }
                    } else
                        navigateToLoggedInTabs()
                }

                override fun onFailure(call: Call<DeviceSunsetResponse>, t: Throwable) {
                    // A network failure does not block sign-in; the user goes to the tabs.
                    navigateToLoggedInTabs()
                }
            })
        } else
            navigateToLoggedInTabs()
    }

    private fun navigateToLoggedInTabs() {
        val intentForInitialActivity = PreferenceTabItem.createIntentForInitialActivity(this)
        // NEW_TASK together with CLEAR_TASK starts a fresh task, so Back cannot return to the
        // login screen.
        intentForInitialActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intentForInitialActivity)
        finish()
    }

    override fun onTransitionStart(transition: Transition) {
        // The fields stay fully transparent while the shared element moves in.
        binding.loginButton.alpha = 0f
        binding.loginUsernameEdit.alpha = 0f
        binding.loginPasswordEdit.alpha = 0f
    }

    override fun onTransitionEnd(transition: Transition) {
        binding.loginButton.alpha = 1f
        binding.loginUsernameEdit.alpha = 1f
        binding.loginPasswordEdit.alpha = 1f

        // A single 1000 ms fade from 0 to 1 is shared by all three views, so they appear together.
        val animation = AlphaAnimation(0f, 1f)
        animation.duration = 1000
        animation.repeatCount = 0
        binding.loginButton.startAnimation(animation)
        binding.loginUsernameEdit.startAnimation(animation)
        binding.loginPasswordEdit.startAnimation(animation)

        // The request runs only while fine location is not granted, and asks for both fine and
        // coarse location at once with request code 0.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 0
            )
        }
    }

    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}

    override fun onDestroy() {
        // The progress bar is hidden before super.onDestroy tears the activity down.
        binding.loginProgressBar.visibility = View.INVISIBLE
        super.onDestroy()
    }
}
