/*
 * Robolectric tests for the code directory. CodeDirectoryHomeActivity opens AreaCodeSearchActivity
 * with a CodeType extra from 1 to 4. The search screen lists rows for that type and filters them
 * as text goes into searchEditText. The helpers read the screen through the activity's own fields:
 * row renders one adapter item to its two text lines, and type sets the search text. The state tab
 * adds a second level. Tapping a state narrows the list to that state's codes, and back returns to
 * the states before a later back finishes the activity.
 */
package com.galnotor.calltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galnotor.calltracker.codedirectory.AreaCodeSearchActivity;
import com.galnotor.calltracker.codedirectory.CodeDirectoryHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CodeDirectoryTest {

    /**
     * Depth-first search that returns the first view in layout order whose text equals the string
     * exactly, or null. contentEquals compares against the CharSequence without converting it.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AreaCodeSearchActivity open(int codeType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AreaCodeSearchActivity.class).putExtra("CodeType", codeType);
        return Robolectric.buildActivity(AreaCodeSearchActivity.class, intent).setup().get();
    }

    // The row's two texts.
    private static String row(AreaCodeSearchActivity search, int position) {
        // A null convertView makes the adapter inflate a fresh row, which works even though the
        // ListView has laid nothing out.
        View view = search.listView.getAdapter().getView(position, null, search.listView);
        // Each row is expected to use the platform two-line ids text1 and text2.
        return ((TextView) view.findViewById(android.R.id.text1)).getText() + " | "
                + ((TextView) view.findViewById(android.R.id.text2)).getText();
    }

    private static void type(AreaCodeSearchActivity search, String text) {
        // No looper idling follows, so the tests rely on the list being refiltered during setText
        // itself.
        search.searchEditText.setText(text);
    }

    @Test
    public void homeButtonsOpenEachCodeType() {
        CodeDirectoryHomeActivity home = Robolectric.buildActivity(CodeDirectoryHomeActivity.class).setup().get();
        String[] buttons = {"STD Codes", "ISD Codes", "PIN Codes", "Vehicle (RTO) Codes"};
        // The button whose label is at index i-1 must open CodeType i, so the labels are kept in
        // code-type order.
        for (int codeType = 1; codeType <= 4; codeType++) {
            withText(home.getWindow().getDecorView(), buttons[codeType - 1]).performClick();
            // Each click's intent is consumed in turn, so every iteration checks only the intent
            // from its own click.
            Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(AreaCodeSearchActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(codeType, intent.getIntExtra("CodeType", 0));
        }
    }

    @Test
    public void eachCodeTypeListsRealRowsAndTheSearchFilters() {
        // For each code type: the expected first row, a search fragment, and the single row that
        // fragment should leave. PIN rows show the code first, while STD rows show the place
        // first.
        String[][] firstRows = {{"Agartala | 0381", "Ahm", "Ahmedabad | 079"},
                {"Afghanistan | +93", "Cote d'I", "Cote d'Ivoire | +225"},
                {"744101 | Port Blair", "Kochi", "682001 | Kochi"},
                {"AN-01 | Port Blair", "MH-12", "MH-12 | Pune"}};
        for (int codeType = 1; codeType <= 4; codeType++) {
            AreaCodeSearchActivity search = open(codeType);
            String[] expected = firstRows[codeType - 1];
            // More than 30 rows shows that a full data set is loaded for each type.
            assertTrue(search.listView.getAdapter().getCount() > 30);
            assertEquals(expected[0], row(search, 0));

            type(search, expected[1]);
            assertEquals(1, search.listView.getAdapter().getCount());
            assertEquals(expected[2], row(search, 0));
        }
    }

    @Test
    public void stateTapFiltersAndBackReturnsToTheStates() {
        AreaCodeSearchActivity search = open(1);
        // tabTwo switches the STD list to states, expected to number 36.
        search.tabTwo.performClick();
        ListAdapter states = search.listView.getAdapter();
        assertEquals(36, states.getCount());

        // The lower-case input still matches the capitalised state name, so the filter ignores
        // case.
        type(search, "guj");
        assertEquals("Gujarat | GJ", row(search, 0));
        // The click goes to a detached row view, so the row must handle clicks through its own
        // listener rather than the ListView's item listener.
        search.listView.getAdapter().getView(0, null, search.listView).performClick();
        assertTrue(search.stateFiltered);
        // The tapped state narrows the list to four codes, starting with its first city.
        assertEquals(4, search.listView.getAdapter().getCount());
        assertEquals("Ahmedabad | 079", row(search, 0));

        // While stateFiltered is set, back clears it and restores the 36 states instead of
        // finishing.
        search.onBackPressed();
        assertFalse(search.stateFiltered);
        assertEquals(36, search.listView.getAdapter().getCount());
        assertFalse(search.isFinishing());

        search.tabOne.performClick();
        // Clearing the text drops the filter left by the state search, so the full code list
        // returns.
        type(search, "");
        assertTrue(search.listView.getAdapter().getCount() > 36);
        search.onBackPressed();
        assertTrue(search.isFinishing());
    }

    @Test
    public void isdTabTwoFindsACountryByItsCapital() {
        AreaCodeSearchActivity search = open(2);
        // For ISD the second tab is labelled Capital and matches on it. A row shows the capital,
        // then the country and dialling code.
        assertEquals("Capital", search.selectLabelTwo.getText().toString());
        search.tabTwo.performClick();
        type(search, "Canberra");
        assertEquals(1, search.listView.getAdapter().getCount());
        assertEquals("Canberra | Australia  +61", row(search, 0));
    }
}
