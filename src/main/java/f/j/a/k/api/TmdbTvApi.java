/*
 * Receiver for TV metadata: show search, show info, casts and trailers each arrive as one response
 * object, using the same cast and trailer types as movies.
 */
package f.j.a.k.api;

import xas.smartad.titan.services.model.callback.SearchTMDBTVShowsCallback;
import xas.smartad.titan.services.model.callback.TMDBCastsCallback;
import xas.smartad.titan.services.model.callback.TMDBTVShowsInfoCallback;
import xas.smartad.titan.services.model.callback.TMDBTrailerCallback;

public interface TmdbTvApi extends ApiBase {
    void onTvCasts(TMDBCastsCallback tMDBCastsCallback);

    void onTvSearch(SearchTMDBTVShowsCallback searchTMDBTVShowsCallback);

    void onTvShowInfo(TMDBTVShowsInfoCallback tMDBTVShowsInfoCallback);

    void onTvTrailer(TMDBTrailerCallback tMDBTrailerCallback);
}
