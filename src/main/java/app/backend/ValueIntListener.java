package app.backend;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Applies a loaded value as the ad frequency only when it is all decimal digits.
 */
public final class ValueIntListener implements ValueEventListener {
    final String key;

    ValueIntListener(String key) {
        this.key = key;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Object value = dataSnapshot.getValue();
            if (value == null) {
                return;
            }
            if (this.key == null) {
                return;
            }
            String text = value.toString();
            // the value is applied only when every character is a decimal digit
            boolean allDigits = false;
            int index = 0;
            int length = text.length();
            while (true) {
                if (index >= length) {
                    allDigits = true;
                    break;
                } else if (text.charAt(index) < '0' || text.charAt(index) > '9') {
                    break;
                } else {
                    index++;
                }
            }
            // An empty string passes the loop, and ten or more digits can overflow int; parseInt
            // throws for both, and the value is left unapplied.
            try {
                if (allDigits) {
                    GameSettings.setAdFrequency(Integer.parseInt(value.toString()));
                }
            } catch (NumberFormatException ignored) {
            }
        }
    }
}
