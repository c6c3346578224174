/*
 * Builds the navigation action from the new-thread screen to the recipients screen, carrying a
 * sendToAll flag. The flag sits in a map until navigation asks for arguments, when it is copied
 * into a Bundle under "sendToAll". Equality and hashing use the flag and the action id.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ixvatro.R;

import java.util.HashMap;

public class NewThreadFragmentDirections {
    private NewThreadFragmentDirections() {
    }

    public static ToRecipientsFragment toRecipientsFragment(boolean sendToAll) {
        return new ToRecipientsFragment(sendToAll);
    }

    public static class ToRecipientsFragment implements NavDirections {
        /**
         * The key is always present, because the constructor and the setter both put it and
         * nothing removes it, so getSendToAll() never unboxes null.
         */
        private final HashMap arguments = new HashMap();

        private ToRecipientsFragment(boolean sendToAll) {
            this.arguments.put("sendToAll", sendToAll);
        }

        /**
         * Overwrites the flag and returns this, so calls can chain before navigating.
         */
        public ToRecipientsFragment setSendToAll(boolean sendToAll) {
            this.arguments.put("sendToAll", sendToAll);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("sendToAll")) {
                boolean sendToAll = (boolean) this.arguments.get("sendToAll");
                __outBundle.putBoolean("sendToAll", sendToAll);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.to_recipientsFragment;
        }

        public boolean getSendToAll() {
            return (boolean) this.arguments.get("sendToAll");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToRecipientsFragment that = (ToRecipientsFragment) object;
            if (this.arguments.containsKey("sendToAll") != that.arguments.containsKey("sendToAll")) {
                return false;
            }
            if (getSendToAll() != that.getSendToAll()) {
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
            // The flag maps to 1 or 0. For example, true gives 31*1+1 = 32, then 31*32+actionId =
            // 992+actionId.
            result = 31 * result + (getSendToAll() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToRecipientsFragment(actionId=" + getActionId() + "){"
                    + "sendToAll=" + getSendToAll()
                    +"}";
        }
    }
}
