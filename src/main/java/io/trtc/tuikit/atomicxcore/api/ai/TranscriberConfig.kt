package io.trtc.tuikit.atomicxcore.api.ai

/**
 * 语音转写配置。
 */
@Deprecated("Use TranscriptionConfig or InterpretationConfig instead")
data class TranscriberConfig(
    // 语音的语言类型
    var sourceLanguage: SourceLanguage = SourceLanguage.CHINESE_ENGLISH,
    // 目标翻译语言列表
    val translationLanguages: MutableList<TranslationLanguage> = ArrayList(),
)
