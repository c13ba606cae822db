package f.j.a.k.api;

/**
 * Common base of the API callback interfaces.
 */
public interface ApiBase {
}
