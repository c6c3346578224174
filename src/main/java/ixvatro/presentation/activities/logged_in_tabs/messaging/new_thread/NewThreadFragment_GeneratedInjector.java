/*
 * Injection entry point the component exposes to fill NewThreadFragment's fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread;

public interface NewThreadFragment_GeneratedInjector {
    void injectNewThreadFragment(NewThreadFragment newThreadFragment);
}
