/*
 * Callback contract for channel actions: channel-group fetch, login by token or by a package list,
 * channel removal, and saving or updating favourites given as string lists.
 */
package f.j.a.k.api;

import java.util.ArrayList;

import xas.smartad.titan.services.model.callback.LoginCallback;

public interface ChannelApi extends ApiBase {
    void fetchChannelGroup(String value);

    void loginWithPackages(LoginCallback loginCallback, String value, ArrayList<String> values);

    void loginWithToken(LoginCallback loginCallback, String value);

    void removeChannel(String value);

    void saveFavorites(ArrayList<String> values, String usernameUI);

    void updateFavorites(ArrayList<String> values, String value);
}
