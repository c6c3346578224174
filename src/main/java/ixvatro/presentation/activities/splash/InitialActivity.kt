/*
 * Splash screen that shows the app version and decides where the user goes next. Each resume
 * checks the network, then Google Play services, then whether the credential repo holds an auth
 * token; without a token, login opens after a one-second delay. With a token, it sets up the
 * default filter preset and fetches tracker and driver filter options through IxvatroRepo
 * callbacks, and any failure there leads to login. On success, managers are first asked for
 * devices due for sunsetting and may be sent to the sunsetting screen; other users, and every
 * failed or empty sunset check, end in the logged-in tabs.
 */
package ixvatro.presentation.activities.splash

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixvatro.R
import com.ixvatro.databinding.ActivityInitialBinding

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

import ixvatro.data.database.PreferenceTabItem
import ixvatro.data.database.UserRole
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.util.AlertUtil
import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator
import ixvatro.data.webservice.authorized.rma_devices.DeviceSunsetResponse
import ixvatro.data.webservice.authorized.rma_devices.RMA_API
import ixvatro.presentation.activities.device_sunsetting.DeviceSunsettingActivity
import ixvatro.presentation.activities.login.LoginActivity
import ixvatro.util.PendoUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class InitialActivity : Hilt_InitialActivity(R.layout.activity_initial) {

    private val binding by viewBinding(ActivityInitialBinding::bind)
    private val viewModel by viewModels<InitialViewModel>()

    /**
     * Ties the Play services error dialog to the result handled in onActivityResult.
     */
    private val REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001
    /**
     * Set only on the signed-out route, and read by onStop.
     */
    private var finishWhenStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view-model calls run before any network or sign-in check, so they happen even when
        // offline.
        viewModel.turnOnTempToogle()
        viewModel.createDefaultFiltersPreset()
        try {
            // The label reads as the version name followed by the code in brackets, e.g. name N
            // and code C show "N (C)".
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.versionCode
            binding.versionTextSplash.text = "$versionName ($versionCode)"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back from settings or a Play services dialog
        // repeats the whole check.
        val connMgr = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        // A null active network makes this false and leads to the connection alert; a link that is
        // still connecting already counts as online.
        if (networkInfo?.isConnectedOrConnecting == true) {
            // On false, the helper has already shown a dialog or alert, so nothing else is started
            // here.
            if (isGooglePlayServicesAvailable(this, 0)) {
                val userCredentialRepo = UserCredentialRepo.getInstance(application)

                // We are signed in
                if (userCredentialRepo.authToken != null) {
                    PendoUtil.startSession(application, userCredentialRepo)

                    // Kept so the anonymous callback objects below can reach the activity, since
                    // this inside them means the callback itself.
                    val thisActivity: AppCompatActivity = this

                    val ixvatroRepo = IxvatroRepo.getInstance(application)
                    // Of the three outcomes, both success cases fetch the filter options and end
                    // in the same navigation; only failure to create the filter goes straight to
                    // login.
                    ixvatroRepo.checkAndSetupDefaultFilterPreset(object : IxvatroRepo.DatabaseSetupDelegate {
                            override fun onSucceededCreatingInitialFilter() {
                                ixvatroRepo.fetchAndUpdateTrackerAndDriverFilterOptions(object : IxvatroRepo.TrackerFetchCallback {
                                    override fun onFailed() {
                                        // Failure routes wait one second, then open login with the
                                        // logo shared under the transition name "logo"; they do
                                        // not set finishWhenStopped, so the splash stays in the
                                        // back stack.
                                        Handler().postDelayed({
                                            val i = Intent(thisActivity, LoginActivity::class.java)
                                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(thisActivity, binding.loginLogo, "logo")
                                            startActivity(i, options.toBundle())
                                        }, 1000)
                                    }

                                    override fun onSuccess(trackers: List<Tracker>) {
                                        checkForSunsetDevicesAndNavigate()
                                    }
                                })
                            }

                            override fun onFailedCreatingInitialFilter() {
                                Handler().postDelayed({
                                    val i = Intent(thisActivity, LoginActivity::class.java)
                                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(thisActivity, binding.loginLogo, "logo")
                                    startActivity(i, options.toBundle())
                                }, 1000)
                            }

                            override fun onDatabaseFilterAlreadyCreated() {
                                ixvatroRepo.fetchAndUpdateTrackerAndDriverFilterOptions(object : IxvatroRepo.TrackerFetchCallback {
                                    override fun onFailed() {
                                        Handler().postDelayed({
                                            val i = Intent(thisActivity, LoginActivity::class.java)
                                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(thisActivity, binding.loginLogo, "logo")
                                            startActivity(i, options.toBundle())
                                        }, 1000)
                                    }

                                    override fun onSuccess(trackers: List<Tracker>) {
                                        checkForSunsetDevicesAndNavigate()
                                    }
                                })
                            }
                        })
                }
                // We are not signed in yet
                else {
                    // Same delayed login route, but the flag is set so onStop closes the splash
                    // once login covers it.
                    Handler().postDelayed({
                        val i = Intent(this, LoginActivity::class.java)
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.loginLogo, "logo")
                        startActivity(i, options.toBundle())
                        finishWhenStopped = true
                    }, 1000)
                }
            }
        } else {
            // Nothing else is scheduled when offline; the check runs again on the next resume.
            AlertUtil.showErrorAlert(this, "Connection Error", "Check your network settings and try again")
        }
    }

    /**
     * Finishes only once login covers the splash, so the logo transition still runs, and Back from
     * login then leaves the app instead of returning here to reroute.
     */
    override fun onStop() {
        super.onStop()
        if (finishWhenStopped) finish()
    }

    /**
     * Check for play services.
     *
     * @return true if we can use play services, false if play services is unavailable or the user cancels.
     */
    private fun isGooglePlayServicesAvailable(activity: Activity, attempt: Int): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        // Any result other than SUCCESS returns false after whatever dialog or alert applies.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // User either has outdated play services or no play services.
                // If play services is invalid, check again up to three more times before showing alert.
                if (result == ConnectionResult.SERVICE_INVALID) {
                    // Starting from 0, the recursion checks at attempts 1, 2 and 3, so the status
                    // is read four times in a row before the alert appears at attempt 3.
                    if (attempt < 3) {
                        return isGooglePlayServicesAvailable(activity, attempt + 1)
                    } else {
                        showGooglePlayServicesAlert()
                    }
                } else {
                    // Show dialog to let the user know they can update play services.
                    val d = googleAPI.getErrorDialog(activity, result, REQUEST_CODE_RECOVER_PLAY_SERVICES) { finish() }
                    d?.show()
                }
            } else {
                showGooglePlayServicesAlert()
            }
            return false
        }
        return true
    }

    private fun showGooglePlayServicesAlert() {
        // The alert cannot be dismissed without its callback, which finishes the splash, so the
        // user cannot continue without Play services.
        AlertUtil.showAlertWithCallBackNotCancellable(this, "Error", "Google Play Services is either missing or unavailable." + "\n\nPlease try again in a few minutes.") { finish() }
    }

    /**
     * Only a cancelled recovery closes the app; any other result does nothing here, and the
     * following onResume checks Play services again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {

            REQUEST_CODE_RECOVER_PLAY_SERVICES -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    Toast.makeText(this, "Google Play Services must be installed.", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, intent)
            }
        }
    }

    /**
     * The industry selection sync is started for every role before navigating; only the Manager
     * role asks the server about devices to sunset.
     */
    fun checkForSunsetDevicesAndNavigate() {
        val ixvatroRepo = IxvatroRepo.getInstance(application)
        ixvatroRepo.syncIndustrySelectionData()

        val userCredentialRepository = UserCredentialRepo.getInstance(application)

        if (userCredentialRepository.loggedInUserRole == UserRole.Manager) {
            val service = AuthorizedServiceGenerator.createService(RMA_API::class.java, application)
            val call = service.rmaDevices
            call.enqueue(object : Callback<DeviceSunsetResponse> {
                override fun onResponse(call: Call<DeviceSunsetResponse>, response: Response<DeviceSunsetResponse>) {
                    if (response.isSuccessful) {
                        try {
                            // A null body or a null device count throws here, and the catch below
                            // sends the user to the tabs instead.
                            val rmaResponse = response.body()!!

                            // A count of 2 opens the sunsetting screen; a count of 0 goes to the
                            // tabs.
                            if (rmaResponse.rmaDeviceCount!! > 0) {
                                val intent = Intent(this@InitialActivity, DeviceSunsettingActivity::class.java)
                                // The sunsetting screen must read the response under this exact
                                // key.
                                intent.putExtra("RMA_Response", rmaResponse as Serializable)
                                // Clearing the task removes the splash as well, so no finish call
                                // is needed on this route.
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } else {
                                navigateToLoggedInTabs()
                            }
                        } catch (e: Exception) {
                            navigateToLoggedInTabs()
                        }
                    } else {
                        navigateToLoggedInTabs()
                    }
                }

                override fun onFailure(call: Call<DeviceSunsetResponse>, t: Throwable) {
                    navigateToLoggedInTabs()
                }
            })
        } else {
            navigateToLoggedInTabs()
        }
    }

    private fun navigateToLoggedInTabs() {
        // The destination intent is built by PreferenceTabItem; this activity only adds the task
        // flags.
        val i = PreferenceTabItem.createIntentForInitialActivity(this)
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        // Finishing closes the splash even if the flags leave it in place, so Back cannot return
        // to the splash screen.
        finish()
    }
}
