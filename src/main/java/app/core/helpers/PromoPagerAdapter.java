/*
 * Supplies a pager with one picture page per app in the given list; each page is built when the
 * pager asks, keyed by the view itself, and removed when the pager drops it, while a tap sends the
 * user to that app's store entry.
 */
package app.core.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galnotor.calltracker.ExitItem;

import java.util.List;

/**
 * Promo pages of the publisher's apps; a tap opens that app's store page.
 */
public class PromoPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<ExitItem> items;

    /** The looping itself is the pager's, so isInfinite changes nothing here. */
    public PromoPagerAdapter(Context context, List<ExitItem> items, boolean isInfinite) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so reordering it changes which app each position shows.
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final ExitItem item = items.get(position);
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setImageResource(item.iconResId);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.packageName));
                // Needed because the context may not be an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app on the device
                }
            }
        });
        container.addView(page);
        // The view itself is the page key, which isViewFromObject checks by identity.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
