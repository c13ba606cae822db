package xas.smartad.titan.services.model.callback;

/**
 * A recently watched episode, shown as a continue-watching row with its series' name, rating and
 * favourite flag.
 */
public class GetEpisdoeDetailsCallback {
    private final String id;
    private final String seriesId;
    private final String seriesName;
    private final String title;
    private final int progress;
    private final String rating;
    private final boolean favourite;

    /**
     * Filled by DbHelper.getRecentWatches. seriesName and rating are null when the watch's series
     * has no row.
     */
    public GetEpisdoeDetailsCallback(String id, String seriesId, String seriesName, String title, int progress, String rating, boolean favourite) {
        this.id = id;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.title = title;
        this.progress = progress;
        this.rating = rating;
        this.favourite = favourite;
    }

    public String getId() {
        return id;
    }

    /**
     * Favourites are keyed by this id, so toggling the flag on a continue-watching row changes it
     * for the whole series.
     */
    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    /** The episode's own title, such as "S01E02". */
    public String getTitle() {
        return title;
    }

    /** How much of the episode was watched, in percent. */
    public int getProgress() {
        return progress;
    }

    public String getRating() {
        return rating;
    }

    /**
     * This is the series' flag, not a flag of the episode itself.
     */
    public boolean isFavourite() {
        return favourite;
    }
}
