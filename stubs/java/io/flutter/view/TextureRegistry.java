// Stand-in for the Flutter embedding (io.flutter.view.TextureRegistry): only the type is used.
package io.flutter.view;

public interface TextureRegistry {
}
