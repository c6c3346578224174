/*
 * Builds navigation actions out of the message-thread screen. One is a no-argument action to the
 * new-thread screen; the other goes to a selected thread and carries its id. The argument holder
 * keeps the id in a map and copies it into a Bundle under "threadId" when navigation asks for
 * arguments. It compares and hashes by id and action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class MessagingThreadFragmentDirections {
    private MessagingThreadFragmentDirections() {
    }

    public static NavDirections toNewThreadFragment() {
        return new ActionOnlyNavDirections(R.id.to_newThreadFragment);
    }

    /**
     * Builds the action that carries an argument; setThreadId can replace the id later and returns
     * the same object for chaining.
     */
    public static ToSelectedMessageThreadFragment toSelectedMessageThreadFragment(long threadId) {
        return new ToSelectedMessageThreadFragment(threadId);
    }

    public static class ToSelectedMessageThreadFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. The key is always present, because the constructor and
         * the setter both put it and nothing removes it, so the getters' unboxing never sees null.
         */
        private final HashMap arguments = new HashMap();

        private ToSelectedMessageThreadFragment(long threadId) {
            this.arguments.put("threadId", threadId);
        }

        public ToSelectedMessageThreadFragment setThreadId(long threadId) {
            this.arguments.put("threadId", threadId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("threadId")) {
                // The stored value is a boxed Long, so this cast unboxes it before putLong.
                long threadId = (long) this.arguments.get("threadId");
                __outBundle.putLong("threadId", threadId);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_selectedMessageThreadFragment;
        }

        public long getThreadId() {
            return (long) this.arguments.get("threadId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSelectedMessageThreadFragment that = (ToSelectedMessageThreadFragment) object;
            // Two actions are equal only when both hold the key, carry the same thread id and
            // share the same action id.
            if (this.arguments.containsKey("threadId") != that.arguments.containsKey("threadId")) {
                return false;
            }
            if (getThreadId() != that.getThreadId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the 64-bit id into an int by XOR of its high and low halves. For example, id 5
            // gives 31*1+5 = 36, then 31*36+actionId = 1116+actionId.
            result = 31 * result + (int) (getThreadId() ^ (getThreadId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSelectedMessageThreadFragment(actionId=" + getActionId() + "){"
                    + "threadId=" + getThreadId()
                    +"}";
        }
    }
}
