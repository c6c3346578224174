/*
 * Injection entry point the fragment's component exposes to fill MessagingThreadFragment's fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread;

public interface MessagingThreadFragment_GeneratedInjector {
    void injectMessagingThreadFragment(MessagingThreadFragment messagingThreadFragment);
}
