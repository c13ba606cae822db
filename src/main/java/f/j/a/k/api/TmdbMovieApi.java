/*
 * Receiver for movie metadata lookups: movie search, cast info, cast list, genres, person details
 * and trailers each arrive as one response object. Cast info and cast list share the same response
 * type, so they differ only by method.
 */
package f.j.a.k.api;

import xas.smartad.titan.services.model.callback.SearchTMDBMoviesCallback;
import xas.smartad.titan.services.model.callback.TMDBCastsCallback;
import xas.smartad.titan.services.model.callback.TMDBGenreCallback;
import xas.smartad.titan.services.model.callback.TMDBPersonInfoCallback;
import xas.smartad.titan.services.model.callback.TMDBTrailerCallback;

public interface TmdbMovieApi extends ApiBase {
    void onMovieSearch(SearchTMDBMoviesCallback searchTMDBMoviesCallback);

    void onTmdbCastInfo(TMDBCastsCallback tMDBCastsCallback);

    void onTmdbCastList(TMDBCastsCallback tMDBCastsCallback);

    void onTmdbGenres(TMDBGenreCallback tMDBGenreCallback);

    void onTmdbPerson(TMDBPersonInfoCallback tMDBPersonInfoCallback);

    void onTmdbTrailer(TMDBTrailerCallback tMDBTrailerCallback);
}
