/*
 * Signs a user in over two network calls and reports every outcome to the screen through a
 * listener. `login` checks the inputs and the network. `authenticate` sends the credentials to a
 * server chosen from a prefix on the username; on success it stores the token, server and email in
 * `userRepo` and calls `fetchUserData`. `fetchUserData` loads the profile into `userRepo`, starts
 * analytics, registers for notifications, and prepares the filter preset before signalling
 * success. `setListener` must be called before `login`, or every alert and progress change is
 * silently dropped.
 */
package ixvatro.presentation.activities.login

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.launch
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.communication.RestClient
import ixvatro.data.webservice._old_services.util.SendRequestException
import ixvatro.data.webservice._old_services.util.StringUtil
import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator
import ixvatro.data.webservice.authorized.user.old.FetchUserDataBody
import ixvatro.data.webservice.authorized.user.old.UserAPI
import ixvatro.data.webservice.authorized.user.old.model.WS_UserResponse
import ixvatro.data.webservice.authorized.user.old.model.WS_User
import ixvatro.data.webservice.unauthorized.UnauthorizedServiceGenerator
import ixvatro.data.webservice.unauthorized.authenticate.AuthAPI
import ixvatro.data.webservice.unauthorized.authenticate.FetchAuthBody
import ixvatro.data.webservice.unauthorized.authenticate.ServerMode
import ixvatro.data.webservice.unauthorized.authenticate.model.WS_AuthData
import ixvatro.data.webservice.unauthorized.authenticate.model.WS_AuthResponse
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger
import ixvatro.domain.usecases.filters_preset.CreateDefaultFiltersPresetUseCase
import ixvatro.util.PendoUtil
import ixvatro.util.PrefUtil
import ixvatro.util.SystemUtil
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Built by dependency injection, so all five collaborators arrive through the constructor;
 * `ixvatroRepo` is a public val, so callers outside the class can reach it as well.
 */
class LoginViewModel
@Inject
constructor(private val createDefaultFiltersPresetUseCase: CreateDefaultFiltersPresetUseCase,
            private val userRepo: UserCredentialRepo,
            val ixvatroRepo: IxvatroRepo,
            private val application: Application,
            private val appSharedPreferences: AppSharedPreferences
) :
        ViewModel() {
    // Stays null until `setListener` runs, and every UI call below checks it first. An alert or
    // progress update sent before then produces nothing visible.
    private var eventListener: ViewModelOneTimeEventListener? = null

    // Sets the `TEMPtoogle` preference before invoking the use case, inside `viewModelScope`, so
    // the work is cancelled if this ViewModel is cleared first.
    fun createDefaultFiltersPresetUseCase() {
        viewModelScope.launch {
            appSharedPreferences.TEMPtoogle = true
            createDefaultFiltersPresetUseCase.invoke()
        }
    }

    // The unchecked cast throws `ClassCastException` for any activity that does not implement
    // `ViewModelOneTimeEventListener`.
    fun setListener(activity: AppCompatActivity) {
        eventListener = activity as ViewModelOneTimeEventListener
    }

    // With no listener attached, the alert is discarded rather than queued.
    fun sendAlertMessage(title: String?, message: String?) {
        if (eventListener != null) {
            eventListener!!.showAlert(title, message)
        }
    }

    fun login(username: String, password: String, customServerUrl: String) {
        if (StringUtil.isNullOrEmpty(username) && StringUtil.isNullOrEmpty(password)) {
            sendAlertMessage("Sign In Error", "Please enter both email address and password")
        } else if (StringUtil.isNullOrEmpty(username)) {
            sendAlertMessage("Sign In Error", "Please enter email address")
        } else if (StringUtil.isNullOrEmpty(password)) {
            sendAlertMessage("Sign In Error", "Please enter password")
        } else {
            val cm =
                    application.applicationContext
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as
                            ConnectivityManager
            // `activeNetworkInfo` is null when no network is active; a network that is still
            // connecting is accepted as connected.
            val activeNetwork = cm.activeNetworkInfo
            val isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting

            if (isConnected) {
                authenticate(username, password, customServerUrl)
            } else {
                sendAlertMessage("Connection Error", "Check your network settings and try again")
            }
        }
    }

    // Sends the credentials asynchronously. On success it persists the auth data and chains into
    // `fetchUserData`; error bodies, missing bodies and transport failures each end with the
    // progress indicator hidden and a "Sign In Error" alert.
    private fun authenticate(
            usernameUnstripped: String,
            password: String,
            customServerUrl: String
    ) {
        // Progress is shown before the request is queued, and each error branch in the callback
        // hides it again.
        if (eventListener != null) {
            eventListener!!.showProgressIndicator(true)
        }
        // The server mode must be read from the unstripped name, because `stripUsername` removes
        // the very prefix `determineServerMode` inspects.
        val mode = determineServerMode(usernameUnstripped)
        val username = stripUsername(usernameUnstripped)
        // `customServerUrl` is passed whatever the mode turns out to be; the generator receives
        // both and decides how to use them.
        val authAPI =
                UnauthorizedServiceGenerator.createService(
                        AuthAPI::class.java,
                        application,
                        mode,
                        customServerUrl
                )
        val requestBody: FetchAuthBody = FetchAuthBody(username, password)
        val call = authAPI.getAuth(requestBody)
        call.enqueue(
                object : Callback<WS_AuthResponse> {
                    override fun onResponse(
                            call: Call<WS_AuthResponse>,
                            response: Response<WS_AuthResponse>
                    ) {
                        try {
                            val data = response.body()
                            // A successful HTTP status with a null body makes `data!!` throw, and
                            // the outer catch turns that into "Unknown error". A status of 200
                            // whose `statusCode` is not `"OK"` falls into the else branch. There
                            // `errorBody()` is null on a successful response, so the `!!` throws
                            // and the outer catch again reports "Unknown error".
                            if (response.isSuccessful && data!!.statusCode == "OK") {
                                val authData: WS_AuthData? = data.data
                                // The repository is written only when the data object, the token
                                // and the server are all non-null; otherwise nothing further
                                // happens in this callback.
                                if (authData != null &&
                                                authData.authToken != null &&
                                                authData.server != null
                                ) {
                                    // These values are stored before `fetchUserData` is called.
                                    // The email saved is the stripped username, with no server
                                    // prefix.
                                    userRepo.authToken = authData.authToken
                                    userRepo.serverUrl = authData.server
                                    userRepo.email = username

                                    fetchUserData()
                                }
                            } else {
                                try {
                                    // A null error body throws here, which is handled by the outer
                                    // `NullPointerException` catch rather than the catches
                                    // beneath.
                                    val responseBody: ResponseBody = response.errorBody()!!
                                    val jObject = JSONObject(responseBody.string())
                                    // Reading a missing `statusCode` key throws `JSONException`,
                                    // which is caught below and reported as "Unknown error".
                                    val errorMessage = jObject["statusCode"].toString()
                                    // INVALID_LOGIN gets its own message. Other error codes, an
                                    // unreadable body, or malformed JSON report an unknown error,
                                    // and the progress indicator is hidden.
                                    if (errorMessage == "INVALID_LOGIN") {
                                        if (eventListener != null) {
                                            eventListener!!.showProgressIndicator(false)
                                        }
                                        sendAlertMessage(
                                                "Sign In Error",
                                                "Invalid Email Address or Password"
                                        )
                                    } else {
                                        eventListener?.showProgressIndicator(false)
                                        sendAlertMessage("Sign In Error", "Unknown error")
                                    }
                                } catch (eBody: IOException) {
                                    eventListener?.showProgressIndicator(false)
                                    sendAlertMessage("Sign In Error", "Unknown error")
                                } catch (e: JSONException) {
                                    eventListener?.showProgressIndicator(false)
                                    sendAlertMessage("Sign In Error", "Unknown error")
                                }
                            }
                        } catch (nullPointerException: NullPointerException) {
                            if (eventListener != null) {
                                eventListener!!.showProgressIndicator(false)
                            }
                            sendAlertMessage("Sign In Error", "Unknown error")
                        }
                    }

                    // Reached when no HTTP response arrived at all, for example when the
                    // connection fails, as opposed to the server rejecting the login.
                    override fun onFailure(call: Call<WS_AuthResponse>, t: Throwable) {
                        if (eventListener != null) {
                            eventListener!!.showProgressIndicator(false)
                        }
                        sendAlertMessage("Sign In Error", "Failed sending authorization credentials")
                    }
                }
        )
    }

    // Public, and relies on the token and server that `authenticate` stored beforehand. It posts
    // device details, copies the returned user profile into `userRepo`, then runs the
    // filter-preset setup, whose callbacks either signal `successfullyAuthenticated` or show
    // "Failed Fetch". Errors are also logged as failed logins with the request body.
    fun fetchUserData() {
        val authorizedUserAPI = AuthorizedServiceGenerator.createService(
                UserAPI::class.java,
                application
        )

        val sharedPreferences = userRepo.sharedApplicationPreferences
        // When no registration id has been saved under `gcm_registration_id`, the fixed fallback
        // string is sent instead.
        val registrationId = sharedPreferences.getString(
                "gcm_registration_id",
                "7777777"
        )
        val profileId: String = SystemUtil.getProfileId(application)
        // `versionName` stays empty if the package lookup throws, because the exception is
        // swallowed.
        var versionName = ""
        try {
            val pInfo: PackageInfo = application.packageManager.getPackageInfo(
                    application.applicationContext.packageName,
                    0
            )
            versionName = pInfo.versionName
        } catch (ignored: Exception) {}

        // Fields in order: the platform constant, the flavor package name, the registration id,
        // the profile id, the app version and the dispatch-data flag from preferences.
        val fetchUserDataBody: FetchUserDataBody = FetchUserDataBody(
                "ANDROID",
                SystemUtil.getAppFlavorPackageName(application),
                registrationId,
                profileId,
                versionName,
                PrefUtil.shouldIncludeDispatchDataOnLogin(application)
        )

        val call: Call<WS_UserResponse> = authorizedUserAPI.getUserData(fetchUserDataBody)
        call.enqueue(
                object : Callback<WS_UserResponse> {
                    override fun onResponse(
                            call: Call<WS_UserResponse>,
                            response: Response<WS_UserResponse>
                    ) {
                        try {
                            val data = response.body()
                            // Any responseType other than "Success" hides the progress indicator
                            // and shows a fetch failure alert.
                            if (data!!.responseType == "Success") {
                                val userDataWrapper = data.getData()
                                val user: WS_User = userDataWrapper.getUser()

                                // Overwrites the server URL stored during `authenticate` with the
                                // one returned in the user data.
                                userRepo.serverUrl = userDataWrapper.getServer()
                                userRepo.serviceTier = userDataWrapper.getServiceTier()
                                userRepo.companyId = userDataWrapper.getCompanyId()
                                userRepo.driverId = user.driverId
                                userRepo.setUserLevel(user.userLevel)
                                userRepo.personId = user.personId
                                userRepo.fleetId = user.fleetId
                                userRepo.firstName = user.firstName
                                userRepo.lastName = user.lastName
                                userRepo.setDispatchEnabled(user.dispatchEnabled)
                                userRepo.geofencesDisabled =
                                        userDataWrapper.disableMobileGeofences

                                // Runs after every `userRepo` field above has been set, since the
                                // session is given the repository itself.
                                PendoUtil.startSession(application, userRepo)

                                // The notification registration body carries only the auth token
                                // that was stored during `authenticate`.
                                val notifBody = JSONObject()
                                notifBody.put("authToken", userRepo.authToken)
                                // A new single-thread executor is created on every successful
                                // fetch so the blocking post runs off the calling thread. A
                                // `SendRequestException` is only printed, so registration failure
                                // never blocks the login.
                                val executor: ExecutorService = Executors.newFixedThreadPool(1)
                                executor.execute(
                                        Runnable {
                                            try {
                                                RestClient.postJsonWithNoUserPass(
                                                        application,
                                                        "/ibis/rest/mobile/notifications/register",
                                                        notifBody
                                                )
                                            } catch (e: SendRequestException) {
                                                e.printStackTrace()
                                            }
                                        }
                                )

                                //attempt to setup the tracker and driver filter options for the database
                                ixvatroRepo.checkAndSetupDefaultFilterPreset(
                                        object : IxvatroRepo.DatabaseSetupDelegate {
                                            // Once a new preset exists, the tracker and driver
                                            // options are fetched. Only a successful fetch reaches
                                            // `successfullyAuthenticated`, and that path does not
                                            // hide the progress indicator here.
                                            override fun onSucceededCreatingInitialFilter() {
                                                ixvatroRepo.fetchAndUpdateTrackerAndDriverFilterOptions(
                                                        object : IxvatroRepo.TrackerFetchCallback {
                                                            // Reuses the preset-failure alert text even though
                                                            // this is the options fetch failing.
                                                            override fun onFailed() {
                                                                sendAlertMessage(
                                                                        "Failed Fetch",
                                                                        "Failed creating user filter"
                                                                )
                                                                if (eventListener != null) {
                                                                    eventListener!!.showProgressIndicator(
                                                                            false
                                                                    )
                                                                }
                                                            }

                                                            override fun onSuccess(trackerModelList: List<Tracker>) {
                                                                if (eventListener != null) {
                                                                    eventListener!!.successfullyAuthenticated()
                                                                }
                                                            }
                                                        }
                                                )
                                            }

                                            // When the preset cannot be created, no options fetch
                                            // is attempted and the login stops with an alert.
                                            override fun onFailedCreatingInitialFilter() {
                                                sendAlertMessage(
                                                        "Failed Fetch",
                                                        "Failed creating user filter"
                                                )
                                                if (eventListener != null) {
                                                    eventListener!!.showProgressIndicator(false)
                                                }
                                            }

                                            override fun onDatabaseFilterAlreadyCreated() {
                                                //tracker filters were already setup, so just
                                                //go ahead and update the options and log the user in
                                                ixvatroRepo.fetchAndUpdateTrackerAndDriverFilterOptions(
                                                        object : IxvatroRepo.TrackerFetchCallback {
                                                            // Handled the same way as the options-fetch failure
                                                            // after a new preset, so both paths show the same
                                                            // message to the user.
                                                            override fun onFailed() {
                                                                sendAlertMessage(
                                                                        "Failed Fetch",
                                                                        "Failed creating user filter"
                                                                )
                                                                if (eventListener != null) {
                                                                    eventListener!!.showProgressIndicator(
                                                                            false
                                                                    )
                                                                }
                                                            }

                                                            // Success here and after a new preset both lead to
                                                            // the same single listener call.
                                                            override fun onSuccess(trackerModelList: List<Tracker>) {
                                                                if (eventListener != null) {
                                                                    eventListener!!.successfullyAuthenticated()
                                                                }
                                                            }
                                                        }
                                                )
                                            }
                                        }
                                )
                            } else {
                                // Any `responseType` other than `"Success"` is logged together
                                // with the full response, so the rejection can be analysed later.
                                sendAlertMessage("Failed Fetch", "Failed to fetch user data.")
                                eventListener?.showProgressIndicator(false)
                                JalsaniaGAEventLogger.logFailedLogin(application, fetchUserDataBody, response)
                            }
                        } catch (npe: NullPointerException) {
                            //report the failed login to analytics along with the request and response
                            sendAlertMessage("Failed Fetch", "Failed to fetch user data.")
                            if (eventListener != null) {
                                eventListener!!.showProgressIndicator(false)
                            }
                            JalsaniaGAEventLogger.logFailedLogin(application, fetchUserDataBody, response)
                        } catch (e: JSONException) {
                            // Handled identically to the null case: an alert, hidden progress and
                            // an analytics record with the response.
                            sendAlertMessage("Failed Fetch", "Failed to fetch user data.")
                            if (eventListener != null) {
                                eventListener!!.showProgressIndicator(false)
                            }
                            JalsaniaGAEventLogger.logFailedLogin(application, fetchUserDataBody, response)
                        }
                    }

                    // No response exists on a transport failure, so null is logged in its place
                    // alongside the request body.
                    override fun onFailure(call: Call<WS_UserResponse>, t: Throwable) {
                        if (eventListener != null) {
                            eventListener!!.showProgressIndicator(false)
                        }
                        sendAlertMessage("Sign In Error", "Failed sending user data")
                        JalsaniaGAEventLogger.logFailedLogin(application, fetchUserDataBody, null)
                    }
                }
        )
    }

    companion object {
        @JvmStatic
        fun determineServerMode(usernameUnstripped: String): ServerMode {
            var usernameUnstripped = usernameUnstripped
            // A name of two characters or fewer, including a bare `"s:"`, is always sent to
            // production, because a prefix with nothing after it does not count.
            if (usernameUnstripped.length <= 2) {
                return ServerMode.PRODUCTION
            }
            usernameUnstripped = usernameUnstripped.substring(0, 2)
            return when (usernameUnstripped) {
                "s:", "s~" -> ServerMode.STAGING
                "d:", "d~" -> ServerMode.DEMO
                "u:", "u~" -> ServerMode.CUSTOM
                else -> ServerMode.PRODUCTION
            }
        }

        /**
         * Uses the same six prefixes and the same length guard as `determineServerMode`, so the
         * two lists must be changed together or the mode and the stripped name will disagree. For
         * example, `"d~ann@x"` becomes `"ann@x"`, while `"x:ann"` and `"s:"` are returned
         * unchanged.
         */
        @JvmStatic
        fun stripUsername(usernameUnstripped: String): String {
            var usernameUnstripped = usernameUnstripped
            if (usernameUnstripped.length <= 2) {
                return usernameUnstripped
            }
            val identifier = usernameUnstripped.substring(0, 2)
            val strip = identifier == "s:" ||
                    identifier == "s~" ||
                    identifier == "d:" ||
                    identifier == "d~" ||
                    identifier == "u:" ||
                    identifier == "u~"

            if (strip) {
                // Exactly two characters are removed and nothing is trimmed, so `"s: bob"` becomes
                // `" bob"` with its leading space.
                usernameUnstripped = usernameUnstripped.substring(2)
            }
            return usernameUnstripped
        }
    }
}
