/*
 * Handles Firebase Cloud Messaging events: it stores refreshed registration tokens and turns each
 * data message into a system notification. onMessageReceived reads the type, text and object id
 * from the data map, then chooses a notification id and a tap target. While logged in, most types
 * get a plain Intent, and types 3, 4 and 8 get a navigation deep-link PendingIntent instead; while
 * logged out, every message opens the login screen. Both generateNotification overloads make sure
 * the channel exists, then post through the shared builder. Login state comes from the auth token
 * in the injected preferences, and the driver role comes from the credential repo.
 */
package ixvatro.data.webservice.firebase

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.RemoteMessage
import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverManagementTabActivity
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.SelfDriverManagementTabActivity
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity
import ixvatro.presentation.activities.login.LoginActivity
import ixvatro.util.PrefUtil

import timber.log.Timber

@AndroidEntryPoint
class FirebaseMessaging : Hilt_FirebaseMessaging() {

    /**
     * Injected by Hilt when the service is created. It provides the auth token that decides
     * routing and receives the refreshed registration token.
     */
    @Inject
    lateinit var appPref: AppSharedPreferences

    /**
     * Used only through isDriver(), to choose between the self and manager driver-management
     * screens.
     */
    @Inject
    lateinit var userRepo: UserCredentialRepo

    companion object {
        /**
         * Notification ids also work as replacement keys: posting with an id that is already
         * showing replaces that notification. So types 1 and 2 share one slot, and types 4 to 8
         * share another.
         */
        const val GENERIC_NOTIFICATION_ID = 0
        const val VEHICLE_NOTIFICATION_ID = 1
        const val MESSAGE_NOTIFICATION_ID = 2
        const val WORK_ORDER_NOTIFICATION_ID = 3
        const val ALERT_NOTIFICATION_ID = 4

        const val KEY_JALSANIA_MESSAGE_TYPE = "type"
        const val KEY_JALSANIA_MESSAGE_TEXT = "text"
        const val KEY_JALSANIA_OBJECT_ID = "objectId"
        /**
         * Used both for the channel created on Android O and later and for the builder, so both
         * must name the same channel.
         */
        const val CHANNEL_ID = "my_channel_01"
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Overwrites any previously stored token with the new one.
        appPref.propertyRegistrationId = token
    }

    /** The message payload is split into three parts, all with associated keys:
     *   messageType --> integer type of the message
     *   messageText --> free form string
     *   associatedObjectId --> nullable long, correlates to object defined by messageType
     */
    @SuppressLint("NewApi")
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // A message with an empty data map skips all parsing and posts no notification.
        if (message.data.isNotEmpty()) {
            // A missing or empty type falls back to 0, the generic case. A non-numeric value makes
            // toInt() throw NumberFormatException, which ends the handler before anything is
            // posted.
            val messageType = if (message.data[KEY_JALSANIA_MESSAGE_TYPE].isNullOrEmpty()) 0 else message.data[KEY_JALSANIA_MESSAGE_TYPE]!!.toInt()
            val messageText = message.data[KEY_JALSANIA_MESSAGE_TEXT] ?: ""
            // Follows the same rule as the type: "" gives null, "42" gives 42L, and non-numeric
            // text throws.
            val associatedObjectId: Long? = if (message.data[KEY_JALSANIA_OBJECT_ID].isNullOrEmpty()) null else message.data[KEY_JALSANIA_OBJECT_ID]?.toLong()
            // Declared as a val with no initializer, so every branch below must assign it exactly
            // once; the compiler checks this.
            val notificationId: Int
            // Stays null for types 3, 4 and 8 while logged in, which sends those types to the
            // PendingIntent path further down.
            var notificationIntent: Intent? = null

            // A non-null auth token counts as logged in.
            if (appPref.authToken != null) {
                when (messageType) {
                    0 -> {
                        notificationId = GENERIC_NOTIFICATION_ID
                        notificationIntent = Intent(this, MapTabActivity::class.java)
                    }
                    1 -> {
                        notificationId = VEHICLE_NOTIFICATION_ID
                        notificationIntent = createVehicleAssignedIntent()
                    }
                    2 -> {
                        notificationId = VEHICLE_NOTIFICATION_ID
                        notificationIntent = createVehicleUnassignedIntent()
                    }
                    3 -> {
                        notificationId = MESSAGE_NOTIFICATION_ID
                    }
                    // For example, type 6 posts under id 3 and opens the dispatch tab with a plain
                    // Intent. Types 4 and 8 use the same id 3 but deep-link to one specific job.
                    5, 6, 7 -> {
                        notificationId = WORK_ORDER_NOTIFICATION_ID
                        notificationIntent = Intent(this, DispatchTabActivity::class.java)
                    }
                    9 -> {
                        notificationId = ALERT_NOTIFICATION_ID
                        notificationIntent = createAlertReceivedIntent(associatedObjectId)
                    }
                    4, 8 -> {
                        notificationId = WORK_ORDER_NOTIFICATION_ID
                    }
                    else -> {
                        notificationId = GENERIC_NOTIFICATION_ID
                        notificationIntent = Intent(this, MapTabActivity::class.java)
                    }
                }
            } else {
                // User is logged out: the notification opens the login screen, and dispatch data is flagged for the next login
                println("user is logged out")
                notificationId = GENERIC_NOTIFICATION_ID
                notificationIntent = Intent(this, LoginActivity::class.java)
                // Types 3 through 8 set the dispatch-data flag; types 0, 1, 2 and 9 do not.
                if (messageType == 3 || workOrdersChanged(messageType)) {
                    println("Got a message received or a work orders changed...adding the include dispatch data on login.")
                    PrefUtil.turnOnDispatchData(applicationContext)
                    println("wrote the login shared preference")
                }
            }

            if (notificationIntent != null) {
                generateNotification(notificationId, messageText, notificationIntent)
            } else {
                // Only ids 2 and 3 can reach this point, because only types 3, 4 and 8 leave the
                // intent null while logged in.
                when (notificationId) {
                    MESSAGE_NOTIFICATION_ID -> {
                        generateNotification(notificationId, messageText, createMessageReceivedPendingIntent(associatedObjectId))
                    }
                    WORK_ORDER_NOTIFICATION_ID -> {
                        generateNotification(notificationId, messageText, createWorkOrderReceivedPendingIntent(associatedObjectId))
                    }
                    else -> {
                        Timber.e("Notification error, id = $notificationId")
                    }
                }
            }
        } else {
            Log.d("MPAndroidChart", "Got message type: ")
        }
    }

    /**
     * Drivers get their own management tab and other users get the manager tab. The unassigned
     * variant below chooses the same way.
     */
    private fun createVehicleAssignedIntent(): Intent =
            if (userRepo.isDriver()) Intent(this, SelfDriverManagementTabActivity::class.java)
            else Intent(this, DriverManagementTabActivity::class.java)

    private fun createVehicleUnassignedIntent(): Intent =
            if (userRepo.isDriver()) Intent(this, SelfDriverManagementTabActivity::class.java)
            else Intent(this, DriverManagementTabActivity::class.java)

    /**
     * Builds a deep link to the thread screen of the messaging graph, with threadId as its
     * argument. A null id is still put into the bundle as a null value.
     */
    private fun createMessageReceivedPendingIntent(associatedObjectId: Long?): PendingIntent =
            NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.messaging_navigation_graph)
                    .setDestination(R.id.selectedMessageThreadFragment)
                    .setComponentName(MessagingTabActivity::class.java)
                    .setArguments(bundleOf("threadId" to associatedObjectId))
                    .createPendingIntent()

    /**
     * Works like the message deep link, but opens one dispatch job, with workOrderId as its
     * argument.
     */
    private fun createWorkOrderReceivedPendingIntent(associatedObjectId: Long?): PendingIntent =
            NavDeepLinkBuilder(this)
                    .setGraph(R.navigation.dispatch_navigation_graph)
                    .setDestination(R.id.selectedDispatchJobFragment)
                    .setComponentName(DispatchTabActivity::class.java)
                    .setArguments(bundleOf("workOrderId" to associatedObjectId))
                    .createPendingIntent()


    /** Creates an intent that points to the AlertsTabActivity
     * @param[associatedObjectId] optional parameter, if supplied and non-zero, it is passed
     *  as the "alertmap" extra to select what to display on the map.
     * */
    private fun createAlertReceivedIntent(associatedObjectId: Long?): Intent {
        val alertMapNavIntent = Intent(this, AlertsTabActivity::class.java)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                if (associatedObjectId != null && associatedObjectId != 0L) {
                    putExtra("alertmap", associatedObjectId)
                }
            }

        return alertMapNavIntent
    }

    /**
     * Posts a notification whose tap launches notificationIntent on top of that activity's
     * declared parent activities, so Back goes to the parent instead of leaving the app.
     */
    private fun generateNotification(notificationId: Int, msg: String, notificationIntent: Intent) {
        val mNotifyMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = getString(R.string.channel_name)

        val importance = NotificationManager.IMPORTANCE_HIGH
        // Channels exist only from Android O on. Creating a channel with an id that already exists
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mNotifyMgr.createNotificationChannel(mChannel)
        }

        // The PendingIntent below uses request code 0 with FLAG_UPDATE_CURRENT. So when a later
        // notification targets the same activity, the earlier notification's PendingIntent gets
        // the later extras.
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this).apply {
            // Add the intent, which inflates the back stack
            addNextIntentWithParentStack(notificationIntent)
        }
        // Get the PendingIntent containing the entire back stack
        val resultPendingIntent: PendingIntent? =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

        val mBuilder = factoryNotificationBuilder(msg)
        mBuilder.setContentIntent(resultPendingIntent)
        mNotifyMgr.notify(notificationId, mBuilder.build())
    }

    /**
     * Overload for the deep-link path: the PendingIntent from NavDeepLinkBuilder already carries
     * its own back stack, so it is attached as it is.
     */
    private fun generateNotification(notificationId: Int, msg: String, pendingIntent: PendingIntent) {
        val mNotifyMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val name = getString(R.string.channel_name)

        val importance = NotificationManager.IMPORTANCE_HIGH
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mNotifyMgr.createNotificationChannel(mChannel)
        }

        val mBuilder = factoryNotificationBuilder(msg)
        mBuilder.setContentIntent(pendingIntent)
        mNotifyMgr.notify(notificationId, mBuilder.build())
    }

    /**
     * Shared by both overloads. BigTextStyle lets long text expand, and auto-cancel removes the
     * notification when it is tapped.
     */
    private fun factoryNotificationBuilder(msg: String): NotificationCompat.Builder {
        val mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                .setContentText(msg)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(applicationContext, R.color.notification_icon_color))
                .setAutoCancel(true)

        // This priority controls heads-up display before Android O; from O on, the channel
        // importance set earlier applies instead.
        mBuilder.priority = NotificationCompat.PRIORITY_HIGH
        return mBuilder
    }

    /**
     * True for types 4 through 8. It is used only on the logged-out path, to decide whether to
     * flag dispatch data for the next login.
     */
    private fun workOrdersChanged(messageType: Int) =
            messageType == 4
                || messageType == 8
                || messageType == 5
                || messageType == 6
                || messageType == 7
}
