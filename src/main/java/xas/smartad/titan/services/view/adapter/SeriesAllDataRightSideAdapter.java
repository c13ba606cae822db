/*
 * RecyclerView adapter that shows two lists as one: recent-watch episodes take the first positions
 * and series follow them. A tap opens a popup menu offering add to favourites, remove from
 * favourites, or, on continue-watching rows only, remove from continue watching. MenuClickListener
 * carries the tapped row's position, list and type into those actions. It writes the change
 * through the adapter's DbHelper, then asks the activity to reload, and also posts a delayed
 * redraw. RemoveConfirmDialog asks before deleting a recent watch and picks its layout from the
 * stored device type.
 */
package xas.smartad.titan.services.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.main.core.model.database.prefs.SharedPrefsHelper;
import app.main.core.util.constants.AppConstants;

import butterknife.ButterKnife;

import com.norebrand.epic.R;

import iptv.player.app.media.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

import xas.smartad.titan.services.model.callback.GetEpisdoeDetailsCallback;
import xas.smartad.titan.services.model.callback.GetSeriesStreamCallback;
import xas.smartad.titan.services.view.activity.SeriesAllDataSingleActivity;

/**
 * The series screen's list: the continue-watching rows (recent watches) first, then the series.
 * Each row opens its popup menu, handled by MenuClickListener.
 */
public class SeriesAllDataRightSideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getItemViewType and passed to onCreateViewHolder, showMenu and
     * setFavourite to tell which list a position belongs to.
     */
    public static final int TYPE_CONTINUE_WATCHING = 0;
    public static final int TYPE_SERIES = 1;

    public final Context context;
    /**
     * Opened once per adapter; the activity also reads both lists through this field in
     * refreshData.
     */
    public final DbHelper recentWatchDatabase;
    /**
     * The two lists start empty, so the adapter reports zero rows until setData is called.
     */
    public List<GetEpisdoeDetailsCallback> episodes = new ArrayList<>();
    public ArrayList<GetSeriesStreamCallback> series = new ArrayList<>();

    public SeriesAllDataRightSideAdapter(Context context) {
        this.context = context;
        this.recentWatchDatabase = new DbHelper(context);
    }

    /**
     * Static accessor used by the nested classes. Their casts to SeriesAllDataSingleActivity
     * assume the adapter was built with that activity.
     */
    public static Context getContext(SeriesAllDataRightSideAdapter adapter) {
        return adapter.context;
    }

    public void setData(List<GetEpisdoeDetailsCallback> episodes, ArrayList<GetSeriesStreamCallback> series) {
        this.episodes = episodes;
        this.series = series;
        // Both lists are replaced by reference and every row is rebound. A listener made before
        // this call keeps the lists it was given.
        notifyDataSetChanged();
    }

    public static void addToFavourites(SeriesAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList<GetSeriesStreamCallback> series, List<GetEpisdoeDetailsCallback> episodes, int viewType) {
        setFavourite(adapter, holder, position, series, episodes, viewType, true);
    }

    public static void removeFromFavourites(SeriesAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList<GetSeriesStreamCallback> series, List<GetEpisdoeDetailsCallback> episodes, int viewType) {
        setFavourite(adapter, holder, position, series, episodes, viewType, false);
    }

    /** Stores the flag of the row's series (an episode's own series on a continue-watching row) and shows or hides its icon. */
    private static void setFavourite(SeriesAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList<GetSeriesStreamCallback> series, List<GetEpisdoeDetailsCallback> episodes, int viewType, boolean favourite) {
        // The position here is an index into the chosen list itself, not an adapter position. For
        // a series row, onBindViewHolder has already subtracted the episode count.
        String seriesId = viewType == TYPE_CONTINUE_WATCHING
                ? episodes.get(position).getSeriesId()
                : series.get(position).getSeriesId();
        adapter.recentWatchDatabase.setFavourite(seriesId, favourite);
        // Any holder that is not a ViewHolder is cast to ContinueWatchingViewHolder. The icon
        // changes at once, before the lists are reloaded.
        ImageView icon = holder instanceof ViewHolder ? ((ViewHolder) holder).ivFavourite : ((ContinueWatchingViewHolder) holder).ivFavourite;
        icon.setVisibility(favourite ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 2 episodes and 3 series, positions 0 and 1 are continue watching and
        // positions 2 to 4 are series.
        return position < episodes.size() ? TYPE_CONTINUE_WATCHING : TYPE_SERIES;
    }

    @Override
    public int getItemCount() {
        // Both lists must be non-null, or this and getItemViewType fail.
        return episodes.size() + series.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_CONTINUE_WATCHING) {
            // Continue-watching rows use their own layout and holder. onBindViewHolder tells the
            // two apart by holder class, not by view type.
            return new ContinueWatchingViewHolder(inflater.inflate(R.layout.series_continue_watching_row, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.series_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContinueWatchingViewHolder) {
            ContinueWatchingViewHolder row = (ContinueWatchingViewHolder) holder;
            // Episode rows use the adapter position directly, because episodes come first.
            GetEpisdoeDetailsCallback episode = episodes.get(position);
            row.SeriesName.setText(episode.getSeriesName());
            row.SeriesAndEpisode.setText(episode.getTitle());
            row.pb_recent_watch.setProgress(episode.getProgress());
            row.tv_rating.setText(episode.getRating());
            row.ivFavourite.setVisibility(episode.isFavourite() ? View.VISIBLE : View.GONE);
            // The click handler captures this bind's position and favourite flag. A later change
            // is picked up only when the row is bound again.
            row.cardView.setOnClickListener(v -> showMenu(v, holder, position, TYPE_CONTINUE_WATCHING, episode.isFavourite()));
        } else {
            ViewHolder row = (ViewHolder) holder;
            // Turns the adapter position into an index into the series list. With 2 episodes,
            // position 3 becomes index 1.
            int index = position - episodes.size();
            GetSeriesStreamCallback item = series.get(index);
            row.SeriesName.setText(item.getName());
            row.tv_rating.setText(item.getRating());
            row.ivFavourite.setVisibility(item.isFavourite() ? View.VISIBLE : View.GONE);
            // Series rows open the menu from llMenu, while continue-watching rows open it from the
            // whole card.
            row.llMenu.setOnClickListener(v -> showMenu(v, holder, index, TYPE_SERIES, item.isFavourite()));
        }
    }

    /**
     * Builds a fresh popup menu for each tap and passes it the list-relative position.
     */
    private void showMenu(View anchor, RecyclerView.ViewHolder holder, int position, int viewType, boolean favourite) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(R.menu.series_row_menu);
        Menu menu = popupMenu.getMenu();
        // Only one of add and remove is shown, based on the flag captured at bind time.
        menu.findItem(R.id.nav_add_to_fav).setVisible(!favourite);
        menu.findItem(R.id.nav_remove_from_fav).setVisible(favourite);
        menu.findItem(R.id.menu_remove_from_continue_watching).setVisible(viewType == TYPE_CONTINUE_WATCHING);
        // The listener receives the current list references, so its position must be read against
        // those same lists.
        popupMenu.setOnMenuItemClickListener(new MenuClickListener(this, holder, position, series, episodes, viewType));
        popupMenu.show();
    }

    /**
     * Holder for a series row; the constructor hands the holder and its row view to
     * ButterKnife.bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView SeriesName;
        public RelativeLayout Movie;
        public ImageView MovieImage;
        public CardView cardView;
        public TextView tvStreamOptions;
        public ImageView ivFavourite;
        public LinearLayout llMenu;
        public CardView cv_rating;
        public TextView tv_rating;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a continue-watching row, which adds the episode title and a watch-progress bar to
     * the series fields.
     */
    public static class ContinueWatchingViewHolder extends RecyclerView.ViewHolder {
        public TextView SeriesName;
        public TextView SeriesAndEpisode;
        public RelativeLayout Movie;
        public ImageView MovieImage;
        public CardView cardView;
        public ImageView ivFavourite;
        public LinearLayout ll_pb_recent_watch;
        public ProgressBar pb_recent_watch;
        public CardView cv_rating;
        public TextView tv_rating;

        public ContinueWatchingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Carries one tap's context (adapter, holder, list-relative position, both lists and row type)
     * into the chosen menu action.
     */
    public static class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
        public final SeriesAllDataRightSideAdapter adapter;
        public final RecyclerView.ViewHolder holder;
        public final int position;
        public final ArrayList<GetSeriesStreamCallback> series;
        public final List<GetEpisdoeDetailsCallback> episodes;
        public final int viewType;

        public MenuClickListener(SeriesAllDataRightSideAdapter adapter,
                                RecyclerView.ViewHolder holder,
                                int position,
                                ArrayList<GetSeriesStreamCallback> series,
                                List<GetEpisdoeDetailsCallback> episodes,
                                int viewType) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
            this.series = series;
            this.episodes = episodes;
            this.viewType = viewType;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.menu_remove_from_continue_watching) {
                // Only opens the dialog; the recent watch is deleted only if the user confirms.
                new RemoveConfirmDialog(this, (SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.adapter)).show();
            } else if (itemId != R.id.nav_add_to_fav) {
                if (itemId != R.id.nav_remove_from_fav) {
                    return false;
                }
                SeriesAllDataRightSideAdapter.removeFromFavourites(this.adapter, this.holder, this.position, this.series, this.episodes, this.viewType);
                // The redraw runs 300 ms later on a Handler bound to the current thread's Looper,
                // after the immediate reload below.
                new Handler().postDelayed(new DelayedRefreshRunnable(this), 300);
                // The reload below runs only when the adapter's context is the series activity;
                // otherwise only the delayed redraw follows.
                if (!(SeriesAllDataRightSideAdapter.getContext(this.adapter) instanceof SeriesAllDataSingleActivity)) {
                    return false;
                }
                ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.adapter)).refreshData();
            } else {
                // Same order as the removal branch: store the flag, post a 300 ms redraw, then
                // reload through the activity if there is one.
                SeriesAllDataRightSideAdapter.addToFavourites(this.adapter, this.holder, this.position, this.series, this.episodes, this.viewType);
                new Handler().postDelayed(new RefreshRunnable(this), 300);
                if (!(SeriesAllDataRightSideAdapter.getContext(this.adapter) instanceof SeriesAllDataSingleActivity)) {
                    return false;
                }
                ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.adapter)).refreshData();
            }
            // Every path through this method returns false, including the handled actions.
            return false;
        }

        /**
         * Posted after a favourite is removed, so the adapter redraws its rows once the removal is
         * done.
         */
        public static class DelayedRefreshRunnable implements Runnable {
            /**
             * Kept so run() can reach the adapter through the listener.
             */
            public final MenuClickListener menuListener;

            public DelayedRefreshRunnable(MenuClickListener menuClickListener) {
                this.menuListener = menuClickListener;
            }

            @Override
            public void run() {
                this.menuListener.adapter.notifyDataSetChanged();
            }
        }

        /**
         * Posted after a favourite is added, so the adapter redraws its rows after the change has
         * been made.
         */
        public static class RefreshRunnable implements Runnable {
            public final MenuClickListener menuListener;

            public RefreshRunnable(MenuClickListener menuClickListener) {
                this.menuListener = menuClickListener;
            }

            @Override
            public void run() {
                this.menuListener.adapter.notifyDataSetChanged();
            }
        }

        /**
         * Confirmation dialog for removing one recent watch. It deletes the episode at the
         * listener's position in the listener's episode list.
         */
        public static class RemoveConfirmDialog extends Dialog implements View.OnClickListener {
            public TextView yesButton;
            public TextView noButton;
            public TextView messageText;
            public LinearLayout noButtonLayout;
            public LinearLayout yesButtonLayout;
            public final MenuClickListener menuListener;

            public RemoveConfirmDialog(MenuClickListener menuClickListener, Activity activity) {
                // The dialog is created on the activity, so the cast at the call site requires the
                // adapter's context to be SeriesAllDataSingleActivity.
                super(activity);
                this.menuListener = menuClickListener;
            }

            /**
             * Static accessors used by ButtonFocusListener to reach the two button layouts.
             */
            public static LinearLayout getNoButtonLayout(RemoveConfirmDialog dialog) {
                return dialog.noButtonLayout;
            }

            public static LinearLayout getYesButtonLayout(RemoveConfirmDialog dialog) {
                return dialog.yesButtonLayout;
            }

            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.btn_no) {
                    // dismiss() also runs at the end of this method, after either button.
                    dismiss();
                } else if (id == R.id.btn_yes) {
                    try {
                        // Deletes by the episode's id, read from the list captured when the menu
                        // opened. If that lookup or the delete throws, the catch block shows an
                        // error toast instead of the refresh.
                        this.menuListener.adapter.recentWatchDatabase.deleteRecentWatch(SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter), this.menuListener.episodes.get(this.menuListener.position).getId());
                        if (SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter) instanceof SeriesAllDataSingleActivity) {
                            ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter)).onRecentWatchRemoved();
                        }
                        // The list is reloaded 100 ms later through ActivityRefreshRunnable, which
                        // checks the context type again.
                        new Handler().postDelayed(new ActivityRefreshRunnable(this), 100);
                    } catch (Exception e) {
                        Toast.makeText(getContext(), R.string.could_not_remove_from_continue_watching, Toast.LENGTH_SHORT).show();
                    }
                }
                dismiss();
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Picks the TV layout only when the stored type equals "tv"; a missing value
                // defaults to mobile and gives the standard layout.
                setContentView(new SharedPrefsHelper(SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter)).getDeviceType().equals(AppConstants.DEVICE_TYPE_TV) ? R.layout.custom_alert_layout_tv : R.layout.custom_alert_layout);
                this.yesButton = (TextView) findViewById(R.id.btn_yes);
                this.noButton = (TextView) findViewById(R.id.btn_no);
                this.noButtonLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
                this.yesButtonLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
                this.messageText = (TextView) findViewById(R.id.txt_dia);
                this.messageText.setText(SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter).getResources().getString(R.string.you_want_to_remove_this_series_from_continue_watching));
                this.yesButton.setOnClickListener(this);
                this.noButton.setOnClickListener(this);
                // Each button has its own focus listener holding that button, so the button's tag
                // decides which layout is highlighted.
                this.yesButton.setOnFocusChangeListener(new ButtonFocusListener(this, this.yesButton));
                this.noButton.setOnFocusChangeListener(new ButtonFocusListener(this, this.noButton));
            }

            /**
             * Runs the delayed reload that follows a confirmed removal. It does nothing when the
             * context is not the series activity.
             */
            public static class ActivityRefreshRunnable implements Runnable {
                public final RemoveConfirmDialog dialog;

                public ActivityRefreshRunnable(RemoveConfirmDialog dialog) {
                    this.dialog = dialog;
                }

                @Override
                public void run() {
                    if (SeriesAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter) instanceof SeriesAllDataSingleActivity) {
                        ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter)).refreshData();
                    }
                }
            }

            /**
             * Changes the background of the no or yes layout as its button gains or loses focus on
             * TV remotes.
             */
            public static class ButtonFocusListener implements View.OnFocusChangeListener {
                public final RemoveConfirmDialog dialog;
                public View view;

                public ButtonFocusListener(
                        RemoveConfirmDialog removeConfirmDialog,
                        View view) {
                    this.dialog = removeConfirmDialog;
                    this.view = view;
                }

                // Tag "1" highlights the "no" button layout, tag "2" the "yes" button layout.
                @Override
                @SuppressLint({"ResourceType"})
                public void onFocusChange(View view, boolean hasFocus) {
                    String noButtonTag = "1";
                    // Starts as the unfocused background. Only a focused button with tag "2"
                    // switches it before the yes layout is painted.
                    int i = R.drawable.black_button_dark;
                    if (hasFocus) {
                        View button = this.view;
                        // A null view, a missing tag or any other tag falls through to the tag "2"
                        // check below.
                        if (button != null && button.getTag() != null && this.view.getTag().equals(noButtonTag)) {
                            i = R.drawable.blue_btn_effect;
                            RemoveConfirmDialog.getNoButtonLayout(this.dialog).setBackgroundResource(i);
                            return;
                        }
                    } else {
                        View button = this.view;
                        if (button != null && button.getTag() != null && this.view.getTag().equals(noButtonTag)) {
                            i = R.drawable.black_button_dark;
                            RemoveConfirmDialog.getNoButtonLayout(this.dialog).setBackgroundResource(i);
                            return;
                        }
                    }
                    View button = this.view;
                    // Tags other than "1" and "2" change no background.
                    if (button != null && button.getTag() != null && this.view.getTag().equals("2")) {
                        if (hasFocus) {
                            i = R.drawable.blue_btn_effect;
                        }
                        RemoveConfirmDialog.getYesButtonLayout(this.dialog).setBackgroundResource(i);
                    }
                }
            }
        }
    }
}
