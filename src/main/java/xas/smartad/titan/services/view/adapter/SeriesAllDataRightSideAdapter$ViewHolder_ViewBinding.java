/*
 * Binds a standard series row's views to its holder the same way: each child is found by id in the
 * row view, type-checked and stored in a holder field, and unbind nulls those fields and the
 * target. Unlike the continue-watching binder, it binds a stream-options label and a menu layout.
 * It has no season-and-episode label or watch-progress views.
 */
package xas.smartad.titan.services.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.norebrand.epic.R;

import butterknife.internal.Utils;

public class SeriesAllDataRightSideAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null state is what makes a second
     * unbind throw.
     */
    public SeriesAllDataRightSideAdapter.ViewHolder target;

    public SeriesAllDataRightSideAdapter$ViewHolder_ViewBinding(SeriesAllDataRightSideAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // A lookup throws if an id is missing or the view has another class. The field-name string
        // only feeds that error message.
        viewHolder.SeriesName = Utils.findRequiredViewAsType(view, R.id.tv_series_name, "field 'SeriesName'", TextView.class);
        viewHolder.Movie = Utils.findRequiredViewAsType(view, R.id.rl_movie, "field 'Movie'", RelativeLayout.class);
        viewHolder.MovieImage = Utils.findRequiredViewAsType(view, R.id.iv_movie_image, "field 'MovieImage'", ImageView.class);
        viewHolder.cardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'cardView'", CardView.class);
        viewHolder.tvStreamOptions = Utils.findRequiredViewAsType(view, R.id.tv_streamOptions, "field 'tvStreamOptions'", TextView.class);
        viewHolder.ivFavourite = Utils.findRequiredViewAsType(view, R.id.iv_favourite, "field 'ivFavourite'", ImageView.class);
        viewHolder.llMenu = Utils.findRequiredViewAsType(view, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        viewHolder.cv_rating = Utils.findRequiredViewAsType(view, R.id.cv_rating, "field 'cv_rating'", CardView.class);
        viewHolder.tv_rating = Utils.findRequiredViewAsType(view, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    }

    @Override
    public void unbind() {
        SeriesAllDataRightSideAdapter.ViewHolder viewHolder = this.target;
        // Clears all nine view references. After this the holder's fields read null, so code using
        // them after unbind must check first.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.SeriesName = null;
            viewHolder.Movie = null;
            viewHolder.MovieImage = null;
            viewHolder.cardView = null;
            viewHolder.tvStreamOptions = null;
            viewHolder.ivFavourite = null;
            viewHolder.llMenu = null;
            viewHolder.cv_rating = null;
            viewHolder.tv_rating = null;
            return;
        }
        // Thrown on any unbind after the first, since target was set to null above.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
