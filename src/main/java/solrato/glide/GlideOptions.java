package solrato.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, as Glide's annotation processor would generate it for the app
 * module: RequestOptions under the app's own name. GlideRequests wraps any other options in it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
