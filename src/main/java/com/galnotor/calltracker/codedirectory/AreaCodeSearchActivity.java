/*
 * Shows a searchable list of codes read from a local SQLite database. The integer codeType from
 * the launching intent picks the table: 1 std, 2 isd, 4 rto, 3 pincode. The level field picks
 * between the code list (10) and the state list (11). Each edit in the search box calls
 * searchCodes, which builds a LIKE query for the current codeType and level and passes it to
 * loadCodes. A null query makes loadCodes run the default listing instead. At level 11, tapping a
 * state swaps in that state's codes and sets stateFiltered, so back first restores the full list
 * before leaving and showing the interstitial.
 */
package com.galnotor.calltracker.codedirectory;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import app.shared.common.codes.CodeCursorAdapter;
import app.shared.common.codes.DatabaseHelper;
import app.shared.common.codes.TabOneClickListener;
import app.shared.common.codes.TabTwoClickListener;

import com.google.android.gms.ads.AdView;
import com.galnotor.calltracker.R;
import com.galnotor.calltracker.util.AppUtils;

public class AreaCodeSearchActivity extends Activity {
    public DatabaseHelper dbHelper;
    /**
     * Readable handle opened in onCreate and closed in onDestroy; every query in this class runs
     * on it.
     */
    public SQLiteDatabase database;
    /**
     * Cursor behind the adapter now on screen; each reload closes it before assigning a new one,
     * and onDestroy closes the last one.
     */
    public Cursor cursor;
    public EditText searchEditText;
    public TextView headingLabel, selectLabelOne, selectLabelTwo;
    public RelativeLayout tabOne, tabTwo;
    public ListView listView;
    // level 10 lists the codes, level 11 lists the states
    public int codeType, level;
    // true while the code list is narrowed down to one state
    public boolean stateFiltered;

    /**
     * Created and loaded in onCreate; shown only through showInterstitialAd.
     */
    public InterstitialAd interstitialAd;

    /**
     * If the ad has not finished loading, nothing is shown and nothing is retried.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        AdView adView = findViewById(R.id.adView);
        adView.loadAd(AppUtils.buildAdRequest());

        selectLabelOne = findViewById(R.id.textViewSelect1);
        selectLabelTwo = findViewById(R.id.textViewSelect2);

        headingLabel = findViewById(R.id.textViewHeading);
        listView = findViewById(R.id.mainlistView);

        tabOne = findViewById(R.id.tabOne);
        tabTwo = findViewById(R.id.tabTwo);

        Intent intent = getIntent();
        // Falls back to 1 (the std table) when the extra is missing.
        codeType = intent.getIntExtra("CodeType", 1);
        // Opens on the code list, not the state list.
        level = 10;

        dbHelper = new DatabaseHelper(this);
        database = dbHelper.getReadableDatabase();

        searchEditText = findViewById(R.id.serachText);
        // Only afterTextChanged acts, so every keystroke runs a new query and replaces the cursor
        // and adapter.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                searchCodes(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        // codeType 1 keeps the layout's own labels, and the PIN type changes only the first label.
        if (codeType == 2) {
            selectLabelOne.setText(R.string.country);
            selectLabelTwo.setText(R.string.capital);
            headingLabel.setText(R.string.isd_code);
        } else if (codeType == 4) {
            headingLabel.setText(R.string.rto_code);
        } else if (codeType == 3) {

            selectLabelOne.setText(R.string.pin);
            headingLabel.setText(R.string.pin_code);
        }
        // A null query selects the default, unfiltered listing for the current type and level.
        loadCodes(null);
        stateFiltered = false;
        // No list-level click listener is set; the only row handling here is the onItemClick
        // override in the level 11 adapters.
        listView.setOnItemClickListener(null);
        // Tabs are wired only for the four known types, so any other codeType leaves them inert.
        if (codeType == 1 || codeType == 2 || codeType == 4 || codeType == 3) {
            tabOne.setOnClickListener(new TabOneClickListener(this));
            tabTwo.setOnClickListener(new TabTwoClickListener(this));
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_mediation_area_code));
        interstitialAd.loadAd(AppUtils.buildAdRequest());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cursor is closed before the database it was read from.
        if (cursor != null) {
            cursor.close();
        }
        if (database != null) {
            database.close();
        }
    }

    /**
     * Replaces the list contents for the current codeType and level; a non-null query is run
     * exactly as given, and null picks a per-table default. For example, codeType 4 at level 11
     * with null runs "select * from state"; tapping a row then loads rto rows for that state. An
     * unknown codeType, or an unmatched level, leaves the old cursor and adapter in place.
     */
    public final void loadCodes(String query) {
        if (codeType == 1) {
            if (level == 10) {
                closeCursor(cursor);
                if (query == null) {
                    cursor = database.rawQuery("select * from std ORDER BY district COLLATE NOCASE", new String[]{});
                } else {
                    cursor = database.rawQuery(query, new String[]{});
                }
                CodeCursorAdapter adapter =  new CodeCursorAdapter(this, 0, cursor, codeType, level);
                listView.setAdapter(adapter);
            } else if (level == 11) {
                closeCursor(cursor);
                if (query == null) {
                    cursor = database.rawQuery("select * from state", new String[]{});
                } else {
                    cursor = database.rawQuery(query, new String[]{});
                }

               // The tapped row's second text is bound as the state argument. The new adapter is
               // built with level 10, but the level field stays 11, so a later search still
               // queries the state table.
               CodeCursorAdapter adapter =new CodeCursorAdapter(this, 0, cursor, codeType, level) {
                    @Override
                    public void onItemClick(String textOne, String textTwo, int code) {
                        closeCursor(cursor);
                        cursor = database.rawQuery("select * from std where state=?", new String[]{textTwo});
                        CodeCursorAdapter adapter = new CodeCursorAdapter(AreaCodeSearchActivity.this, 0, cursor, codeType, 10);
                        listView.setAdapter(adapter);
                        stateFiltered = true;
                    }
                };
                listView.setAdapter(adapter);
            }
        } else if (codeType == 2) {
            // isd has no state list, so both levels list the isd table; only searchCodes orders
            // level 11 by capital.
            if (level == 10 || level == 11) {
                closeCursor(cursor);
                if (query == null) {
                    cursor = database.rawQuery("select * from isd ORDER BY country COLLATE NOCASE", new String[]{});
                } else {
                    cursor = database.rawQuery(query, new String[]{});
                }
                CodeCursorAdapter adapter = new CodeCursorAdapter(this, 0, cursor, codeType, level);
                listView.setAdapter(adapter);
            }
        } else if (codeType == 4) {
            if (level == 10) {
                closeCursor(cursor);
                if (query == null) {
                    cursor = database.rawQuery("select * from rto ORDER BY vhnum COLLATE NOCASE", new String[]{});
                } else {
                    cursor = database.rawQuery(query, new String[]{});
                }
                CodeCursorAdapter adapter = new CodeCursorAdapter(this, 0, cursor, codeType, level);
                listView.setAdapter(adapter);
            } else if (level == 11) {
                closeCursor(cursor);
                if (query == null) {
                    cursor = database.rawQuery("select * from state", new String[]{});
                } else {
                    cursor = database.rawQuery(query, new String[]{});
                }
                CodeCursorAdapter adapter = new CodeCursorAdapter(this, 0, cursor, codeType, level) {
                    @Override
                    public void onItemClick(String textOne, String textTwo, int code) {
                        closeCursor(cursor);
                        cursor = database.rawQuery("select * from rto where state=?", new String[]{textTwo});
                        CodeCursorAdapter adapter = new CodeCursorAdapter(AreaCodeSearchActivity.this, 0, cursor, codeType, 10);
                        listView.setAdapter(adapter);
                        stateFiltered = true;
                    }
                };
                listView.setAdapter(adapter);
            }
        }
        if (codeType == 3) {
            CodeCursorAdapter adapter;
            if (level == 10) {
                closeCursor(cursor);
                if (query == null) {
                    // The default PIN listing stops at 90000 rows, while search queries have no
                    // limit.
                    cursor = database.rawQuery("select * from pincode LIMIT 90000", new String[]{});
                } else {
                    cursor = database.rawQuery(query, new String[]{});
                }
                adapter = new CodeCursorAdapter(this, 0, cursor, codeType, level);
            } else if (level == 11) {
                closeCursor(cursor);
                if (query == null) {
                    cursor = database.rawQuery("select * from state", new String[]{});
                } else {
                    cursor = database.rawQuery(query, new String[]{});
                }
                adapter = new CodeCursorAdapter(this, 0, cursor, codeType, level) {
                    @Override
                    public void onItemClick(String textOne, String textTwo, int code) {
                        closeCursor(cursor);
                        cursor = database.rawQuery("select * from pincode where state=?", new String[]{textTwo});
                        CodeCursorAdapter adapter = new CodeCursorAdapter(AreaCodeSearchActivity.this, 0, cursor, codeType, 10);
                        listView.setAdapter(adapter);
                        stateFiltered = true;
                    }
                };
            }
            else {
                // adapter is assigned only in the two branches above, so this return keeps
                // setAdapter from using an unassigned variable.
                return;
            }
            listView.setAdapter(adapter);
        }
    }

    /**
     * Accepts null. It closes the given cursor but does not clear the cursor field.
     */
    public final void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Builds a LIKE query from the trimmed text for the current codeType and level, then reloads
     * through loadCodes. For example, typing " del " with codeType 1 at level 10 matches stdcode
     * or district containing "del". Empty text after trimming passes null, which restores the
     * default listing. An unmatched type or level returns without touching the list.
     */
    public final void searchCodes(Editable search) {
        String query = null;
        // quotes are doubled so the text stays inside the SQL string literal
        String searchString = search.toString().trim().replace("'", "''");
        if (searchString.length() == 0) {
            query = null;
        } else {
            if (codeType == 1) {
                if (level == 10) {
                    query = "select * from std where " + "stdcode like'%" + searchString + "%' OR " + "district like'%" + searchString + "%' ORDER BY district COLLATE NOCASE";
                } else if (level == 11) {
                    query = "select * from state where " + "state like'%" + searchString + "%' OR "
                            + "st like'%" + searchString + "%' ORDER BY state COLLATE NOCASE";
                } else {
                    return;
                }
            } else if (codeType == 2) {
                if (level == 10) {
                    query = "select * from isd where " + "isdcode like'%" + searchString + "%' OR " + "country like'%" + searchString + "%' ORDER BY country COLLATE NOCASE";
                } else if (level == 11) {
                    // At the state level, isd searches match capital instead of country.
                    query = "select * from isd where " + "isdcode like'%" + searchString + "%' OR " + "capital like'%" + searchString + "%' ORDER BY capital COLLATE NOCASE";
                } else {
                    return;
                }
            } else if (codeType == 4) {
                if (level == 10) {
                    // rto rows are matched only on vhnum.
                    query = "select * from rto where " + "vhnum like'%" + searchString + "%' ORDER BY vhnum COLLATE NOCASE";
                } else if (level == 11) {
                    query = "select * from state where " + "state like'%" + searchString + "%' OR "
                            + "st like'%" + searchString + "%' ORDER BY state COLLATE NOCASE";
                }else {
                    return;
                }
            } else if(codeType == 3) {
                if (level == 10) {
                    // PIN results are sorted by pin, not by district.
                    query = "select * from pincode where pin like'%" + searchString + "%' OR district like'%" + searchString + "%' ORDER BY pin COLLATE NOCASE";
                }
                else if (level == 11) {
                    query = "select * from state where " + "state like'%" + searchString + "%' OR "
                            + "st like'%" + searchString + "%' ORDER BY state COLLATE NOCASE";
                }else {
                    return;
                }
            } else {
                return;
            }
        }
        loadCodes(query);
    }

    /**
     * Back works in two steps. If a state filter is active, it reloads the default listing (the
     * state list, since level is still 11) and clears the flag. Otherwise it leaves the activity
     * and then tries to show the interstitial.
     */
    public void back(View view) {
        if (stateFiltered) {
            loadCodes(null);
            stateFiltered = false;
        } else {
            super.onBackPressed();
            showInterstitialAd();
        }
    }


    /**
     * Runs the same search as typing, on the box's current text.
     */
    public void btnSearchClick(View view) {
        searchCodes(searchEditText.getText());
    }

    @Override
    public void onBackPressed() {
        back(null);
    }

}
