package com.solrato.safe.flutter;

/**
 * Declares no members and holds no state.
 */
public final class EmptyPlaceholder {}
