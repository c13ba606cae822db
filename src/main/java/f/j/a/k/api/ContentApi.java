/*
 * Receiver for catalogue content: live, VOD and series each have a categories callback and a
 * streams callback that take lists of result objects, plus separate error callbacks carrying only
 * a message, including category, EPG and stream errors.
 */
package f.j.a.k.api;

import java.util.List;

import xas.smartad.titan.services.model.callback.GetSeriesStreamCallback;
import xas.smartad.titan.services.model.callback.GetSeriesStreamCategoriesCallback;
import xas.smartad.titan.services.model.callback.LiveStreamCategoriesCallback;
import xas.smartad.titan.services.model.callback.LiveStreamsCallback;
import xas.smartad.titan.services.model.callback.VodCategoriesCallback;
import xas.smartad.titan.services.model.callback.VodStreamsCallback;

public interface ContentApi extends SessionApi {
    /**
     * Error callbacks take only a message, so the failed request is known only by which method is
     * called.
     */
    void onCategoryError(String message);

    void onEpgError(String message);

    void onLiveCategories(List<LiveStreamCategoriesCallback> list);

    void onLiveError(String message);

    void onLiveStreams(List<LiveStreamsCallback> list);

    void onSeriesCategories(List<GetSeriesStreamCategoriesCallback> list);

    void onSeriesError(String message);

    void onSeriesStreams(List<GetSeriesStreamCallback> list);

    void onStreamError(String message);

    void onVodCategories(List<VodCategoriesCallback> list);

    void onVodError(String message);

    void onVodStreams(List<VodStreamsCallback> list);
}
