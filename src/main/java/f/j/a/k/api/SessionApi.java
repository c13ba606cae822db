package f.j.a.k.api;

/**
 * Base of the API interfaces that act for a logged-in session.
 */
public interface SessionApi {
}
