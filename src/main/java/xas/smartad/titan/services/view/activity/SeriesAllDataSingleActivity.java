/*
 * Series screen activity. At launch it records whether the device is a TV, builds a vertical
 * RecyclerView with SeriesAllDataRightSideAdapter, and fills it from the database. refreshData is
 * the single reload path. The adapter's menu and dialog call it, and call onRecentWatchRemoved,
 * after they change favourites or continue-watching rows.
 */
package xas.smartad.titan.services.view.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.model.database.prefs.SharedPrefsHelper;
import app.main.core.util.constants.AppConstants;

import com.norebrand.epic.R;

import xas.smartad.titan.services.view.adapter.SeriesAllDataRightSideAdapter;

/**
 * The launcher: the series screen, listing the continue-watching rows and then the series.
 */
public class SeriesAllDataSingleActivity extends Activity {
    public SeriesAllDataRightSideAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For example, a uiMode of 0x24 masked with 0x0f gives 0x04, which is
        // UI_MODE_TYPE_TELEVISION, so "tv" is stored.
        boolean television = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        // The type is written before any dialog can open, because RemoveConfirmDialog reads it to
        // pick its layout.
        new SharedPrefsHelper(this).setDeviceType(television ? AppConstants.DEVICE_TYPE_TV : AppConstants.DEVICE_TYPE_MOBILE);
        setContentView(R.layout.activity_series_all_data_single);
        RecyclerView recyclerView = findViewById(R.id.rv_series);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SeriesAllDataRightSideAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter must be created first, because refreshData reads its DbHelper.
        refreshData();
    }

    /** Reloads both lists from the database. */
    public void refreshData() {
        // Reads both tables again and replaces the adapter's lists, so favourite icons and menus
        // follow the stored flags.
        adapter.setData(adapter.recentWatchDatabase.getRecentWatches(), adapter.recentWatchDatabase.getSeries());
    }

    public void onRecentWatchRemoved() {
        Toast.makeText(this, R.string.removed_from_continue_watching, Toast.LENGTH_SHORT).show();
    }
}
