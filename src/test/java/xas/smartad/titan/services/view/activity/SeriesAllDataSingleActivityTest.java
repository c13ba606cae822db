/*
 * Drives SeriesAllDataSingleActivity under Robolectric against a seeded database. The list shows a
 * continue-watching row ahead of the series rows. Each row opens a popup menu whose visible items
 * depend on the row kind and favourite state, and the remove-from-continue-watching item opens a
 * confirmation dialog. Helpers force a RecyclerView layout so rows can be looked up, and they
 * advance the main looper after clicks so posted work has run before the assertions.
 */
package xas.smartad.titan.services.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.core.model.database.prefs.SharedPrefsHelper;
import app.main.core.util.constants.AppConstants;

import com.norebrand.epic.R;

import iptv.player.app.media.db.DbHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeriesAllDataSingleActivityTest {
    private DbHelper db;
    private SeriesAllDataSingleActivity activity;

    /** Two series, Beta a favourite, and one recent watch of Beta. */
    @Before
    public void seed() {
        // A new DbHelper on the same application context reads and writes the same database the
        // activity later loads from.
        db = new DbHelper(RuntimeEnvironment.getApplication());
        db.getWritableDatabase().execSQL("INSERT INTO series (series_id, name, rating, favourite) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                new Object[]{"1", "Alpha", "7.5", 0, "2", "Beta", "8.1", 1});
        // The recent watch points at series 2, Beta, so the continue-watching row shows Beta with
        // episode label S01E02.
        db.getWritableDatabase().execSQL("INSERT INTO recent_watch (id, series_id, title, progress) VALUES (?, ?, ?, ?)",
                new Object[]{"e1", "2", "S01E02", 40});
        // setup() runs the activity through create, start and resume, so the adapter is filled
        // before any test body runs.
        activity = Robolectric.buildActivity(SeriesAllDataSingleActivity.class).setup().get();
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rv_series);
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // the list is measured and laid out at 1080 by 1920 first to bind the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private Menu openMenu(int position, int id) {
        row(position).findViewById(id).performClick();
        // Continue-watching rows open their menu from card_view and series rows from ll_menu, as
        // the tests show.
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    private void click(int menuItemId) {
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(popupMenu.getMenu().findItem(menuItemId));
        // Advances the main looper clock 300 ms so work the menu click posted with a delay of up
        // to that long runs before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private Dialog openRemoveDialog() {
        openMenu(0, R.id.card_view);
        click(R.id.menu_remove_from_continue_watching);
        // Row 0 is the continue-watching row, the only kind whose menu shows the remove item.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startShowsTheRecentWatchThenTheSeries() {
        // 3 rows: the single recent watch, then Alpha and Beta. Default qualifiers make the stored
        // device type mobile.
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("Beta", text(0, R.id.tv_series_name));
        assertEquals("S01E02", text(0, R.id.tv_season_and_episode));
        assertEquals("Alpha", text(1, R.id.tv_series_name));
        assertEquals("Beta", text(2, R.id.tv_series_name));
        assertEquals(AppConstants.DEVICE_TYPE_MOBILE, new SharedPrefsHelper(activity).getDeviceType());
    }

    @Test
    public void addToFavouritesFromASeriesRow() {
        Menu menu = openMenu(1, R.id.ll_menu);
        assertTrue(menu.findItem(R.id.nav_add_to_fav).isVisible());
        assertFalse(menu.findItem(R.id.nav_remove_from_fav).isVisible());
        assertFalse(menu.findItem(R.id.menu_remove_from_continue_watching).isVisible());
        click(R.id.nav_add_to_fav);
        // Index 0 of getSeries is Alpha, the series behind row 1.
        assertTrue(db.getSeries().get(0).isFavourite());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.iv_favourite).getVisibility());
    }

    @Test
    public void removeFromFavouritesFromAContinueWatchingRow() {
        Menu menu = openMenu(0, R.id.card_view);
        assertFalse(menu.findItem(R.id.nav_add_to_fav).isVisible());
        assertTrue(menu.findItem(R.id.nav_remove_from_fav).isVisible());
        assertTrue(menu.findItem(R.id.menu_remove_from_continue_watching).isVisible());
        click(R.id.nav_remove_from_fav);
        // Beta is the series behind both row 0 and row 2, so both rows are expected to hide the
        // favourite icon.
        assertFalse(db.getSeries().get(1).isFavourite());
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_favourite).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.iv_favourite).getVisibility());
    }

    @Test
    public void removeFromContinueWatchingOnYes() {
        Dialog dialog = openRemoveDialog();
        assertEquals(activity.getString(R.string.you_want_to_remove_this_series_from_continue_watching),
                ((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        assertTrue(db.getRecentWatches().isEmpty());
        assertEquals(activity.getString(R.string.removed_from_continue_watching), ShadowToast.getTextOfLatestToast());
        // With the recent watch removed, only the two series rows remain, and Alpha moves up to
        // row 0.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals("Alpha", text(0, R.id.tv_series_name));
    }

    @Test
    public void noClosesTheDialogAndKeepsTheRecentWatch() {
        Dialog dialog = openRemoveDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
        assertEquals(1, db.getRecentWatches().size());
        // Row count stays 3 because the recent watch survives the No answer.
        assertEquals(3, activity.adapter.getItemCount());
    }

    @Test
    @Config(qualifiers = "television")
    public void televisionGetsTheTvDialogLayout() {
        // The television qualifier makes the activity store the TV device type, which selects the
        // larger dialog layout.
        assertEquals(AppConstants.DEVICE_TYPE_TV, new SharedPrefsHelper(activity).getDeviceType());
        TextView message = openRemoveDialog().findViewById(R.id.txt_dia);
        // The text size comes back in pixels; dividing by scaledDensity turns it into sp, expected
        // to be 22.
        assertEquals(22f, message.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }

    @Test
    public void focusSwapsTheButtonBackgrounds() {
        Dialog dialog = openRemoveDialog();
        View yes = dialog.findViewById(R.id.btn_yes);
        View no = dialog.findViewById(R.id.btn_no);
        View yesLayout = dialog.findViewById(R.id.ll_yes_button_main_layout);
        View noLayout = dialog.findViewById(R.id.ll_no_button_main_layout);
        yes.getOnFocusChangeListener().onFocusChange(yes, true);
        // The focused button's layout gets blue_btn_effect, and losing focus restores
        // black_button_dark. Each button changes only its own layout.
        assertEquals(R.drawable.blue_btn_effect, shadowOf(yesLayout.getBackground()).getCreatedFromResId());
        yes.getOnFocusChangeListener().onFocusChange(yes, false);
        no.getOnFocusChangeListener().onFocusChange(no, true);
        assertEquals(R.drawable.black_button_dark, shadowOf(yesLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.blue_btn_effect, shadowOf(noLayout.getBackground()).getCreatedFromResId());
        no.getOnFocusChangeListener().onFocusChange(no, false);
        assertEquals(R.drawable.black_button_dark, shadowOf(noLayout.getBackground()).getCreatedFromResId());
    }
}
