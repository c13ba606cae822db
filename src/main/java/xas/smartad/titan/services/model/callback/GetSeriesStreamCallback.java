/*
 * Immutable row model for one series. DbHelper.getSeries builds one from each row of the series
 * table, and the adapter binds its name, rating and favourite icon.
 */
package xas.smartad.titan.services.model.callback;

/**
 * A series as the series screen lists it.
 */
public class GetSeriesStreamCallback {
    private final String seriesId;
    private final String name;
    private final String rating;
    /**
     * Holds the stored flag as it was when the row was read; setFavourite in the adapter changes
     * the database, not this field.
     */
    private final boolean favourite;

    public GetSeriesStreamCallback(String seriesId, String name, String rating, boolean favourite) {
        this.seriesId = seriesId;
        this.name = name;
        this.rating = rating;
        this.favourite = favourite;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public String getRating() {
        return rating;
    }

    public boolean isFavourite() {
        return favourite;
    }
}
