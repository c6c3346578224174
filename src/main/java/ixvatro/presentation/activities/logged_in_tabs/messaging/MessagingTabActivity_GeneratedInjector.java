/*
 * Injection entry point that Hilt_MessagingTabActivity casts the activity component to.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging;

public interface MessagingTabActivity_GeneratedInjector {
    void injectMessagingTabActivity(MessagingTabActivity messagingTabActivity);
}
