package app.shared.common.codes;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * One row of two texts for each code or state; a tap on a row calls {@link #onItemClick}.
 * Code types: 1 STD, 2 ISD, 3 PIN, 4 RTO; level 10 lists the codes, 11 the states (for ISD, the
 * countries by capital).
 */
public class CodeCursorAdapter extends CursorAdapter {

    /**
     * 1 STD, 2 ISD, 3 PIN; any other value shows the RTO columns.
     */
    private final int codeType;
    private final int level;

    public CodeCursorAdapter(Context context, int flags, Cursor cursor, int codeType, int level) {
        super(context, cursor, flags);
        this.codeType = codeType;
        this.level = level;
    }

    /** Called when a row is tapped; for a state row, textTwo is the state's code. */
    public void onItemClick(String textOne, String textTwo, int code) {
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final String textOne;
        final String textTwo;
        // ISD is checked first because its level 11 rows are countries by capital, not states.
        if (codeType == 2) {
            String code = "+" + text(cursor, "isdcode");
            textOne = level == 11 ? text(cursor, "capital") : text(cursor, "country");
            // Example: isdcode 91 shows as +91. At level 11 the country and the code share the
            // second line, two spaces apart.
            textTwo = level == 11 ? text(cursor, "country") + "  " + code : code;
        } else if (level == 11) {
            textOne = text(cursor, "state");
            textTwo = text(cursor, "st");
        } else if (codeType == 1) {
            textOne = text(cursor, "district");
            textTwo = text(cursor, "stdcode");
        } else if (codeType == 3) {
            textOne = text(cursor, "pin");
            textTwo = text(cursor, "district");
        } else {
            textOne = text(cursor, "vhnum");
            textTwo = text(cursor, "place");
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(textOne);
        ((TextView) view.findViewById(android.R.id.text2)).setText(textTwo);
        // Read now because the cursor moves on as other rows bind; the click must keep this row's
        // position.
        final int position = cursor.getPosition();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(textOne, textTwo, position);
            }
        });
    }

    /**
     * Throws when the column is missing, so a mismatch between code type and table fails at bind
     * time.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
