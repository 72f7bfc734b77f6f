package app.core.helpers;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galnotor.calltracker.TelecomLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the recent calls, newest first, each with the caller's name when known, the number, and
 * the location and network found from the number's last ten digits.
 */
public class CallLogFragment extends Fragment {

    /** Used when Android re-creates the fragment, as after a rotation. */
    public CallLogFragment() {
    }

    /** The host's form; the fragment reads its activity once attached, so a re-created one works the same. */
    public CallLogFragment(FragmentActivity activity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireActivity throws when the fragment is not attached; onCreateView runs only after
        // it is.
        FragmentActivity activity = requireActivity();
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, readCalls()));
        return listView;
    }

    // Sorted by date ascending and read from the last row back, at most 100 calls, as the call log
    // screen reads them.
    private List<String> readCalls() {
        List<String> rows = new ArrayList<>();
        // A null projection reads every column. Sorting by date ascending puts the newest call in
        // the last row.
        Cursor cursor = requireActivity().getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, "date");
        // A null cursor gives an empty list instead of an error.
        if (cursor == null) {
            return rows;
        }
        int nameColumn = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
        int numberColumn = cursor.getColumnIndex(CallLog.Calls.NUMBER);
        // moveToLast fails on an empty log, so no rows are read.
        if (cursor.moveToLast()) {
            do {
                String name = cursor.getString(nameColumn);
                String number = cursor.getString(numberColumn);
                StringBuilder row = new StringBuilder();
                // A caller with no cached name gets a row that starts with the number.
                if (name != null) {
                    row.append(name).append('\n');
                }
                row.append(number);
                // info is {network name, network type, location}. It is null when the number has
                // fewer than ten digits or the tables have no range for it.
                String[] info = TelecomLookup.lookupNumber(number);
                if (info != null) {
                    row.append("\nLocation : ").append(info[2]).append("\nNetwork : ").append(info[0])
                            .append(" (").append(info[1]).append(')');
                }
                // The loop ends after 100 rows or at the first, oldest row, whichever comes first.
                rows.add(row.toString());
            } while (rows.size() < 100 && cursor.moveToPrevious());
        }
        cursor.close();
        return rows;
    }
}
