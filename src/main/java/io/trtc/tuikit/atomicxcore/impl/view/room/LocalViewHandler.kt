package io.trtc.tuikit.atomicxcore.impl.view.room

// Answers the engine's local view query with the current local view pointer.
internal object LocalViewHandler : (String) -> String {
  /**
   * Reads the pointer at query time, so it reflects the latest local init.
   */
  override fun invoke(arg: String): String {
    return """{"view":"${getLocalViewId()}"}"""
  }
}
