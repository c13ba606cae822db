package xas.smartad.titan.services.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norebrand.epic.R;

import iptv.player.app.media.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

import xas.smartad.titan.services.model.callback.GetEpisdoeDetailsCallback;
import xas.smartad.titan.services.model.callback.GetSeriesStreamCallback;

/**
 * The series screen's list: the continue-watching rows (recent watches) first, then the series.
 * Each row opens its popup menu, handled by SeriesAllDataRightSideAdapter$MenuClickListener.
 */
public class SeriesAllDataRightSideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_CONTINUE_WATCHING = 0;
    public static final int TYPE_SERIES = 1;

    public final Context context;
    public final DbHelper recentWatchDatabase;
    public List<GetEpisdoeDetailsCallback> episodes = new ArrayList<>();
    public ArrayList<GetSeriesStreamCallback> series = new ArrayList<>();

    public SeriesAllDataRightSideAdapter(Context context) {
        this.context = context;
        this.recentWatchDatabase = new DbHelper(context);
    }

    public static Context getContext(SeriesAllDataRightSideAdapter adapter) {
        return adapter.context;
    }

    public void setData(List<GetEpisdoeDetailsCallback> episodes, ArrayList<GetSeriesStreamCallback> series) {
        this.episodes = episodes;
        this.series = series;
        notifyDataSetChanged();
    }

    public static void addToFavourites(SeriesAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList items, List episodes, int viewType) {
        setFavourite(adapter, holder, position, items, episodes, viewType, true);
    }

    public static void removeFromFavourites(SeriesAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList items, List episodes, int viewType) {
        setFavourite(adapter, holder, position, items, episodes, viewType, false);
    }

    /** Stores the flag of the row's series (an episode's own series on a continue-watching row) and shows or hides its icon. */
    private static void setFavourite(SeriesAllDataRightSideAdapter adapter, RecyclerView.ViewHolder holder, int position, ArrayList items, List episodes, int viewType, boolean favourite) {
        String seriesId = viewType == TYPE_CONTINUE_WATCHING
                ? ((GetEpisdoeDetailsCallback) episodes.get(position)).getSeriesId()
                : ((GetSeriesStreamCallback) items.get(position)).getSeriesId();
        adapter.recentWatchDatabase.setFavourite(seriesId, favourite);
        ImageView icon = holder instanceof ViewHolder ? ((ViewHolder) holder).ivFavourite : ((ContinueWatchingViewHolder) holder).ivFavourite;
        icon.setVisibility(favourite ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        return position < episodes.size() ? TYPE_CONTINUE_WATCHING : TYPE_SERIES;
    }

    @Override
    public int getItemCount() {
        return episodes.size() + series.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_CONTINUE_WATCHING) {
            return new ContinueWatchingViewHolder(inflater.inflate(R.layout.series_continue_watching_row, parent, false));
        }
        return new ViewHolder(inflater.inflate(R.layout.series_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContinueWatchingViewHolder) {
            ContinueWatchingViewHolder row = (ContinueWatchingViewHolder) holder;
            GetEpisdoeDetailsCallback episode = episodes.get(position);
            row.SeriesName.setText(episode.getSeriesName());
            row.SeriesAndEpisode.setText(episode.getTitle());
            row.pb_recent_watch.setProgress(episode.getProgress());
            row.tv_rating.setText(episode.getRating());
            row.ivFavourite.setVisibility(episode.isFavourite() ? View.VISIBLE : View.GONE);
            row.cardView.setOnClickListener(v -> showMenu(v, holder, position, TYPE_CONTINUE_WATCHING, episode.isFavourite()));
        } else {
            ViewHolder row = (ViewHolder) holder;
            int index = position - episodes.size();
            GetSeriesStreamCallback item = series.get(index);
            row.SeriesName.setText(item.getName());
            row.tv_rating.setText(item.getRating());
            row.ivFavourite.setVisibility(item.isFavourite() ? View.VISIBLE : View.GONE);
            row.llMenu.setOnClickListener(v -> showMenu(v, holder, index, TYPE_SERIES, item.isFavourite()));
        }
    }

    private void showMenu(View anchor, RecyclerView.ViewHolder holder, int position, int viewType, boolean favourite) {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(R.menu.series_row_menu);
        Menu menu = popupMenu.getMenu();
        menu.findItem(R.id.nav_add_to_fav).setVisible(!favourite);
        menu.findItem(R.id.nav_remove_from_fav).setVisible(favourite);
        menu.findItem(R.id.menu_remove_from_continue_watching).setVisible(viewType == TYPE_CONTINUE_WATCHING);
        popupMenu.setOnMenuItemClickListener(new SeriesAllDataRightSideAdapter$MenuClickListener(this, holder, position, series, episodes, viewType));
        popupMenu.show();
    }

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
}
