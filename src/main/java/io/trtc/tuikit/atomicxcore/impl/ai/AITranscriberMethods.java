/*
 * Names the qualified API calls of the AI transcriber module as string constants. Each has the
 * form module prefix, a dot, then the action. They fall into transcription, interpretation,
 * realtime transcriber, module lifecycle, event and state-change groups.
 */
package io.trtc.tuikit.atomicxcore.impl.ai;

import org.jetbrains.annotations.NotNull;

public final class AITranscriberMethods {

    // ── Transcriber ────────────────────────────────────────────────────

    @NotNull
    private static final String START_TRANSCRIPTION = "AITranscriberModule.startTranscription";

    @NotNull
    private static final String UPDATE_TRANSCRIPTION = "AITranscriberModule.updateTranscription";

    @NotNull
    private static final String STOP_TRANSCRIPTION = "AITranscriberModule.stopTranscription";

    // ── Translator ─────────────────────────────────────────────────────

    @NotNull
    private static final String START_INTERPRETATION = "AITranscriberModule.startInterpretation";

    /**
     * Each group follows the same start, update and stop naming; this group covers interpretation.
     */
    @NotNull
    private static final String UPDATE_INTERPRETATION = "AITranscriberModule.updateInterpretation";

    @NotNull
    private static final String STOP_INTERPRETATION = "AITranscriberModule.stopInterpretation";

    /**
     * Only the interpretation group has a volume name; the transcription and realtime groups do
     * not.
     */
    @NotNull
    private static final String SET_INTERPRETATION_VOLUME = "AITranscriberModule.setInterpretationVolume";

    // ── RealtimeTranscriber ────────────────────────────────────────────

    @NotNull
    private static final String START_REALTIME_TRANSCRIBER = "AITranscriberModule.startRealtimeTranscriber";

    @NotNull
    private static final String UPDATE_REALTIME_TRANSCRIBER = "AITranscriberModule.updateRealtimeTranscriber";

    /**
     * The realtime names repeat the start, update and stop pattern with their own action words.
     */
    @NotNull
    private static final String STOP_REALTIME_TRANSCRIBER = "AITranscriberModule.stopRealtimeTranscriber";

    // ── Lifecycle ──────────────────────────────────────────────────────

    @NotNull
    private static final String CREATE_MODULE = "AITranscriberModule.createModule";

    /**
     * Pairs with CREATE_MODULE, and together they name the module's lifecycle calls.
     */
    @NotNull
    private static final String DESTROY_MODULE = "AITranscriberModule.destroyModule";

    // ── Event ──────────────────────────────────────────────────────────

    @NotNull
    private static final String EVENT = "AITranscriberModule.event";

    // ── State ──────────────────────────────────────────────────────────

    @NotNull
    private static final String STATE_CHANGED = "AITranscriberModule.stateChanged";
}
