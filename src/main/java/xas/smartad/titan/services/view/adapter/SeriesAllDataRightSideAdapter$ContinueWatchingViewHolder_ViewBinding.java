/*
 * Connects a continue-watching row's views to its holder. The constructor looks up each child of
 * the given row view by resource id, checks its type and stores it in the matching holder field.
 * unbind later clears those fields and the target reference so the holder stops pointing at the
 * views. The holder's fields are only valid between construction and the first unbind, and unbind
 * may succeed only once.
 */
package xas.smartad.titan.services.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.norebrand.epic.R;

import butterknife.internal.Utils;

public class SeriesAllDataRightSideAdapter$ContinueWatchingViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; unbind sets this to null, which is how a repeated unbind is
     * detected.
     */
    public SeriesAllDataRightSideAdapter.ContinueWatchingViewHolder target;

    public SeriesAllDataRightSideAdapter$ContinueWatchingViewHolder_ViewBinding(SeriesAllDataRightSideAdapter.ContinueWatchingViewHolder continueWatchingViewHolder, View view) {
        this.target = continueWatchingViewHolder;
        // Each lookup throws if the id is absent from the row view or the view found is not of the
        // requested class. The quoted field name is used only in that error's message. A layout
        // lacking any of these ten ids fails here, at construction, instead of leaving a field
        // null.
        continueWatchingViewHolder.SeriesName = Utils.findRequiredViewAsType(view, R.id.tv_series_name, "field 'SeriesName'", TextView.class);
        continueWatchingViewHolder.SeriesAndEpisode = Utils.findRequiredViewAsType(view, R.id.tv_season_and_episode, "field 'SeriesAndEpisode'", TextView.class);
        continueWatchingViewHolder.Movie = Utils.findRequiredViewAsType(view, R.id.rl_movie, "field 'Movie'", RelativeLayout.class);
        continueWatchingViewHolder.MovieImage = Utils.findRequiredViewAsType(view, R.id.iv_movie_image, "field 'MovieImage'", ImageView.class);
        continueWatchingViewHolder.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'cardView'", CardView.class);
        continueWatchingViewHolder.ivFavourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, "field 'ivFavourite'", ImageView.class);
        continueWatchingViewHolder.ll_pb_recent_watch = Utils.findRequiredViewAsType(view, R.id.ll_pb_recent_watch, "field 'll_pb_recent_watch'", LinearLayout.class);
        continueWatchingViewHolder.pb_recent_watch = Utils.findRequiredViewAsType(view, R.id.pb_recent_watch, "field 'pb_recent_watch'", ProgressBar.class);
        continueWatchingViewHolder.cv_rating = Utils.findRequiredViewAsType(view, R.id.cv_rating, "field 'cv_rating'", CardView.class);
        continueWatchingViewHolder.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    }

    @Override
    public void unbind() {
        SeriesAllDataRightSideAdapter.ContinueWatchingViewHolder continueWatchingViewHolder = this.target;
        // A non-null target means the bindings are still live.
        if (continueWatchingViewHolder != null) {
            // Target is cleared before the fields, so this binder cannot be unbound again even if
            // clearing were interrupted.
            this.target = null;
            continueWatchingViewHolder.SeriesName = null;
            continueWatchingViewHolder.SeriesAndEpisode = null;
            continueWatchingViewHolder.Movie = null;
            continueWatchingViewHolder.MovieImage = null;
            continueWatchingViewHolder.cardView = null;
            continueWatchingViewHolder.ivFavourite = null;
            continueWatchingViewHolder.ll_pb_recent_watch = null;
            continueWatchingViewHolder.pb_recent_watch = null;
            continueWatchingViewHolder.cv_rating = null;
            continueWatchingViewHolder.tv_rating = null;
            return;
        }
        // Reached on any unbind after the first. Because target is public, it is also reached if
        // other code nulled it.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
