package app.core.helpers;

import com.galnotor.calltracker.ExitItem;
import com.galnotor.calltracker.R;

import java.util.Arrays;
import java.util.List;

/**
 * The publisher's apps: the main menu's promo pages and the exit screen's recommendations.
 */
public class AppData {

    /**
     * Order matters: AppRecommender offers the first four that are not installed, in list order.
     * pageList writes through to this array, so shuffling pageList reorders it.
     */
    public static final ExitItem[] pageArray = {
            new ExitItem("com.galnotor.codedirectory", R.drawable.app_code_directory),
            new ExitItem("com.galnotor.callername", R.drawable.app_caller_name),
            new ExitItem("com.galnotor.callblocker", R.drawable.app_call_blocker),
            new ExitItem("com.galnotor.contactbackup", R.drawable.app_contact_backup),
            new ExitItem("com.galnotor.pincodefinder", R.drawable.app_pincode_finder),
    };

    /** A list backed by {@link #pageArray}: shuffling it reorders the array. */
    public static final List<ExitItem> pageList = Arrays.asList(pageArray);
}
