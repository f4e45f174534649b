package app.backend;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Copies a loaded value into GameSettings under the listener's key; errors are ignored.
 */
public final class ValueLoadListener implements ValueEventListener {
    final String key;

    ValueLoadListener(String key) {
        this.key = key;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // When a value exists it is stored in the remote values and the unread flag is set to 1
        // only if absent.
        if (dataSnapshot.exists()) {
            Object value = dataSnapshot.getValue();
            if (value == null) {
                return;
            }
            String currentKey = this.key;
            if (currentKey == null) {
                return;
            }
            GameSettings.getRemoteValues().put(currentKey, value.toString());
            if (GameSettings.getRemoteValueUnread().get(currentKey) == null) {
                GameSettings.getRemoteValueUnread().put(currentKey, 1);
            }
            return;
        }
        // When no value exists the missing values entry for the key is set to 1.
        String currentKey = this.key;
        if (currentKey != null) {
            GameSettings.getMissingRemoteValues().put(currentKey, 1);
        }
    }
}
