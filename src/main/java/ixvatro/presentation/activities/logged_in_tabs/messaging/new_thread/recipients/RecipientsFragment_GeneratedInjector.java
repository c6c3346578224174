package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients;

/**
 * Generated entry point to be implemented by {@link ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsFragment}. Call
 * {@link #injectRecipientsFragment(RecipientsFragment)} to perform field injection.
 */
public interface RecipientsFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of RecipientsFragment.
   */
  void injectRecipientsFragment(RecipientsFragment recipientsFragment);
}
