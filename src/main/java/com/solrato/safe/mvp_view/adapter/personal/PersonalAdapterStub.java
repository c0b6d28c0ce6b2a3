/*
 * Declares an empty final class that has no members and no behavior.
 */
package com.solrato.safe.mvp_view.adapter.personal;

public final class PersonalAdapterStub {
}
