package xas.smartad.titan.services.view.adapter;

import android.os.Handler;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.norebrand.epic.R;

import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import xas.smartad.titan.services.view.activity.SeriesAllDataSingleActivity;

/**
 * Handles the popup menu of one row. It keeps the holder, position and lists it was made with, so
 * the actions work on the row as it was when the menu opened.
 */
public class SeriesAllDataRightSideAdapter$MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SeriesAllDataRightSideAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final ArrayList items;
    public final List episodes;
    public final int extra;

    public SeriesAllDataRightSideAdapter$MenuClickListener(SeriesAllDataRightSideAdapter adapter,
                                                           RecyclerView.ViewHolder holder,
                                                           int position,
                                                           ArrayList continueWatchingItems,
                                                           List episodes,
                                                           int extra) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.items = continueWatchingItems;
        this.episodes = episodes;
        this.extra = extra;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The cast to SeriesAllDataSingleActivity throws if the adapter's context is any other
        // kind.
        if (itemId == R.id.menu_remove_from_continue_watching) {
            new SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog(this, (SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.adapter)).show();
        } else if (itemId != R.id.nav_add_to_fav) {
            if (itemId != R.id.nav_remove_from_fav) {
                return false;
            }
            SeriesAllDataRightSideAdapter.removeFromFavourites(this.adapter, this.holder, this.position, this.items, this.episodes, this.extra);
            // The 300 ms delay gives the favourite change time to finish before the adapter
            // refreshes.
            new Handler().postDelayed(new SeriesAllDataRightSideAdapter$MenuClickListener$DelayedRefreshRunnable(this), 300);
            if (!(SeriesAllDataRightSideAdapter.getContext(this.adapter) instanceof SeriesAllDataSingleActivity)) {
                return false;
            }
            ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.adapter)).refreshData();
        } else {
            SeriesAllDataRightSideAdapter.addToFavourites(this.adapter, this.holder, this.position, this.items, this.episodes, this.extra);
            new Handler().postDelayed(new SeriesAllDataRightSideAdapter$MenuClickListener$RefreshRunnable(this), 300);
            if (!(SeriesAllDataRightSideAdapter.getContext(this.adapter) instanceof SeriesAllDataSingleActivity)) {
                return false;
            }
            ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.adapter)).refreshData();
        }
        // Every path returns false, even after handling the click.
        return false;
    }
}
