package xas.smartad.titan.services.model.callback;

/** A response type that the API interfaces name; it carries no fields here. */
public class LiveStreamCategoriesCallback {
}
