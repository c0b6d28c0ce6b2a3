package preview;

/**
 * Empty interface that declares no methods, so it serves only as a type.
 */
public interface PreviewCallback {

}
